// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit;

public interface World {
	String getName();

	void setTime(long time);

	void setPVP(boolean pvp);
}
