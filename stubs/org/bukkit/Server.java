// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {
	PluginManager getPluginManager();

	int broadcastMessage(String message);

	ScoreboardManager getScoreboardManager();

	BukkitScheduler getScheduler();
}
