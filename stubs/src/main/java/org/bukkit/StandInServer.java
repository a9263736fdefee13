// Stand-in for a Minecraft server running Votifier: loads the plug-in, takes console lines.
package org.bukkit;

import com.vexsoftware.votifier.model.*;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	ConsoleCommandSender console = message -> System.out.println("[Console] " + message);
	Map<String, Player> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	Map<String, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin;

	public StandInServer(File plugins) throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line = ""; !line.equals("stop") && in.hasNextLine();) {
			server.run(line = in.nextLine());
		}
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ", 2);
		String rest = words[words.length - 1];
		if (words[0].equals("join")) {
			players.put(rest, new Player() {
				int level;

				public String getName() { return rest; }
				public void sendMessage(String message) { System.out.println("[" + rest + "] " + message); }
				public void giveExpLevels(int amount) { System.out.println("[Server] " + rest + " is now level " + (level += amount)); }
			});
		} else if (words[0].equals("vote")) {
			Object event = new VotifierEvent(new Vote(rest));
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Handlers run in getMethods order; Bukkit orders them by priority.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		} else if (line.equals("stop")) {
			plugin.onDisable();
		} else if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else if (players.containsKey(words[0])) {
			dispatchCommand(players.get(words[0]), rest.substring(1));
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
			return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		// Other commands are only echoed and count as handled, where Bukkit returns false for an
		// unknown one.
		System.out.println("[Server] " + commandLine);
		return true;
	}

	public PluginManager getPluginManager() { return this; }
	/**
	 * The plugin is ignored; Bukkit keeps handlers per plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public int broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
		return players.size();
	}

	/**
	 * Exact match only; Bukkit also matches a name prefix, ignoring case.
	 */
	public Player getPlayer(String name) { return players.get(name); }
}
