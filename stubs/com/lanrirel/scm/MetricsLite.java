// Stand-in for bStats' MetricsLite: sends nothing.
package com.lanrirel.scm;

import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {
	public MetricsLite(JavaPlugin plugin) {
	}
}
