/*
 * Toggles two per-player flags through the spy and hidechat commands and hands itself to
 * ChatListener, which reads those flags on each command and chat event. Each flag is set to true
 * on first use and flips on every later call. Senders without the matching permission get no
 * reply. No entry is ever removed from either map.
 */
package com.lanrirel.scm;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SCM extends JavaPlugin {

	/**
	 * Keyed by sender, so the console can also hold a flag, though the listener only checks online
	 * players.
	 */
	HashMap<CommandSender, Boolean> spying = new HashMap<CommandSender, Boolean>();
	/**
	 * Concurrent because the async chat event iterates it off the main thread while commands write
	 * to it.
	 */
	ConcurrentHashMap<Player, Boolean> hidden = new ConcurrentHashMap<Player, Boolean>();
	@Override
	public void onEnable() {
		new MetricsLite(this);
		getServer().getPluginManager().registerEvents(new ChatListener(this), this);
	}

	@Override
	public void onDisable() {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("spy")) {
			if (!sender.hasPermission("spy.see")) {
				return true;
			}
			// With any arguments, spy does nothing and still returns true.
			if (args.length == 0) {
				if (!spying.containsKey(sender)) {
					spying.put(sender, true);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&3[&bSpyChat&3] &aYou are currently spying on all commands."));
				} else {
					if (spying.get(sender) == true) {
						spying.put(sender, false);
						sender.sendMessage(
								ChatColor.translateAlternateColorCodes('&', "&3[&bSpyChat&3] &aYou have stopped spying."));
					} else{
						spying.put(sender, true);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSpyChat&3] &aYou are currently spying on all commands."));
					}
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("hidechat")) {
			// The console cannot hold a hidden flag, since this map is keyed by Player.
			if(!(sender instanceof Player)) {
				sender.sendMessage("Only players can hide chat.");
				return true;
			}
			
			Player player = (Player) sender;
			
			if (!sender.hasPermission("spy.hide")) {
				return true;
			}
			
			if (!hidden.containsKey(sender)) {
				hidden.put(player, true);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSpyChat&3] &aChat has been hidden."));
			} else {
				if (hidden.get(sender) == true) {
					hidden.put(player, false);
					sender.sendMessage(
							ChatColor.translateAlternateColorCodes('&', "&3[&bSpyChat&3] &aChat will be shown again."));
				} else{
					hidden.put(player, true);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bSpyChat&3] &aChat has been hidden."));
				}
			}
			
		}
		
		
		return true;
	}
	

	
}
