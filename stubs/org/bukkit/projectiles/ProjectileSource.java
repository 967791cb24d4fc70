// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;
import org.bukkit.util.Vector;

public interface ProjectileSource {
	<T extends Projectile> T launchProjectile(Class<? extends T> projectile, Vector velocity);
}
