// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/** The unit vector that points where yaw (0 = +z, turning towards -x) and pitch (up is negative) look. */
	public Vector getDirection() {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		double horizontal = Math.cos(pitchRadians);
		return new Vector(-horizontal * Math.sin(yawRadians), -Math.sin(pitchRadians), horizontal * Math.cos(yawRadians));
	}

	/**
	 * Bukkit's form is Location{world=…,x=…}, with yaw and pitch.
	 */
	@Override
	public String toString() {
		return world.getName() + " " + x + "," + y + "," + z;
	}
}
