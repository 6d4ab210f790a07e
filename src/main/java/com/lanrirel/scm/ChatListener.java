/*
 * Reads the flag maps owned by SCM to relay each player's command to online holders of spy.see
 * whose spying flag is true, and to strip players whose hidden flag is true from each chat
 * message's recipients.
 */
package com.lanrirel.scm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatListener implements Listener {
	SCM plugin;

	public ChatListener(SCM plugin) {
		this.plugin = plugin;
	}

	/**
	 * Commands already cancelled by earlier listeners are skipped, so spies see only those that go
	 * ahead.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onCommand(PlayerCommandPreprocessEvent e) {

		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("spy.see") && plugin.spying.containsKey(p)) {
				if (plugin.spying.get(p) == true) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&c[&3" + e.getPlayer().getName() + "&c] &7" + e.getMessage()));
				}
			}
		}
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		for(Player p : plugin.hidden.keySet()) {
			if(plugin.hidden.get(p)==true) {
				e.getRecipients().remove(p);
			}
		}
	}
}
