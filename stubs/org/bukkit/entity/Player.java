// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity {
	void setAllowFlight(boolean flight);

	void setFlySpeed(float value);

	void setWalkSpeed(float value);

	boolean performCommand(String command);

	void setScoreboard(Scoreboard scoreboard);
}
