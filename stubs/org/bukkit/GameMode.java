// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
