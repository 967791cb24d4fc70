// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.scoreboard;

public interface Objective {
	void setDisplaySlot(DisplaySlot slot);

	void setDisplayName(String displayName);

	Score getScore(String entry);

	Scoreboard getScoreboard();
}
