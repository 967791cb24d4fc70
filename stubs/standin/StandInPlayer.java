// Stand-in for the game server's player (not a real one): keeps and prints what the plug-in sets on it.
package standin;

import java.lang.reflect.Proxy;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class StandInPlayer implements Player {
	private final StandInServer server;
	final String name;
	private final Location location;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight;
	public float flySpeed = 0.1f, walkSpeed = 0.2f;
	public StandInScoreboard scoreboard;

	StandInPlayer(StandInServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return server.world;
	}

	/** Makes a projectile of the asked type at the player's location, moving with the velocity, in the world. */
	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> type, Vector velocity) {
		String description = type.getSimpleName() + " at " + location + " moving " + velocity;
		T projectile = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> switch (method.getName()) {
		case "getLocation" -> location;
		case "getWorld" -> server.world;
		case "toString" -> description;
		default -> null;
		}));
		server.world.entities.add(projectile);
		server.out.println(name + " launched " + projectile);
		return projectile;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		server.changed(this, "game mode", mode);
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		server.changed(this, "allow-flight", flight);
	}

	@Override
	public void setFlySpeed(float value) {
		flySpeed = value;
		server.changed(this, "fly speed", value);
	}

	/**
	 * Any value is kept, while the real player rejects speeds outside -1 to 1.
	 */
	@Override
	public void setWalkSpeed(float value) {
		walkSpeed = value;
		server.changed(this, "walk speed", value);
	}

	@Override
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	@Override
	public String toString() {
		return name;
	}

	/** Prints the sidebar: its title, then its entries from the highest score down. */
	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = (StandInScoreboard) scoreboard;
		this.scoreboard.sidebar().forEach(line -> server.out.println(name + "'s sidebar: " + line));
	}
}
