// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.HashSet;

public class CommandSender {
	String name;
	public HashSet<String> granted = new HashSet<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Treats "*" as every permission; Bukkit itself does not.
		return granted.contains("*") || granted.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
