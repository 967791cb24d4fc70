// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.projectiles.ProjectileSource;

public interface HumanEntity extends Entity, ProjectileSource {
	void setGameMode(GameMode mode);
}
