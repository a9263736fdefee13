// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.*;

public class Bukkit {

	static StandInServer server;

	public static Server getServer() { return server; }
	public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
	public static ConsoleCommandSender getConsoleSender() { return server.console; }
}
