// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	public static Iterable<Player> getOnlinePlayers() {
		// Holds every named player; nobody ever logs off.
		return server.players.values();
	}
}
