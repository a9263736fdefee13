// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Flat keys; Bukkit splits dotted paths.
 */
public class FileConfiguration extends HashMap<String, Object> {

	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
}
