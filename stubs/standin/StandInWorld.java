// Stand-in for the game server's world (not a real one): keeps and prints what the plug-in sets on it.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Entity;

public class StandInWorld implements World {
	private final StandInServer server;
	public long time;
	public boolean pvp = true;
	public final List<Entity> entities = new ArrayList<>();

	StandInWorld(StandInServer server) {
		this.server = server;
	}

	@Override
	public void setTime(long time) {
		this.time = time;
		server.changed(getName(), "time", time);
	}

	@Override
	public void setPVP(boolean pvp) {
		this.pvp = pvp;
		server.changed(getName(), "PVP", pvp);
	}

	@Override
	public String getName() {
		// Always "world" in this stub, unlike Bukkit's per-world names.
		return "world";
	}
}
