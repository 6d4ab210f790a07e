// Stand-in for a Bukkit server: starts plugin.yml's main class, then plays each argument.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	LinkedHashMap<String, Player> players = new LinkedHashMap<>();
	LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	void call(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				// Handlers run in registration order, and priority and ignoreCancelled are
				// ignored, unlike Bukkit.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		String main = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).findWithinHorizon("(?<=main: )\\S+", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		CommandSender console = new CommandSender("CONSOLE");
		console.granted.add("*");
		for (String line : args) {
			CommandSender sender = console;
			int c = line.indexOf(": ");
			if (line.startsWith("op ")) {
				String[] w = (line + " *").split(" ");
				server.players.computeIfAbsent(w[1], Player::new).granted.add(w[2]);
				continue;
			}
			if (c > 0) {
				Player p = server.players.computeIfAbsent(line.substring(0, c), Player::new);
				sender = p;
				line = line.substring(c + 2);
				if (!line.startsWith("/")) {
					AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(new LinkedHashSet<>(server.players.values()));
					server.call(chat);
					for (Player to : chat.getRecipients()) {
						// The chat format is fixed here, while Bukkit formats through the event.
						to.sendMessage("<" + p.getName() + "> " + line);
					}
					continue;
				}
				server.call(new PlayerCommandPreprocessEvent(p, line));
				line = line.substring(1);
			}
			String[] words = line.split(" ");
			// Every command goes to this one plugin, even ones that plugin.yml never declares,
			// which Bukkit would not dispatch.
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
