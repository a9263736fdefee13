// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit defines many more constants.
	 */
	BLACK('0'), GOLD('6'), YELLOW('e'), WHITE('f'), BOLD('l'), RESET('r');

	char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
