// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Bukkit's Server declares far more.
 */
public interface Server {

	PluginManager getPluginManager();

	int broadcastMessage(String message);

	Player getPlayer(String name);
}
