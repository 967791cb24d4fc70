// Stand-in for the game server (not a real one): loads the plug-in from its plugin.yml the way a server does,
// lets one player type commands, Tab completions and chat at it on standard input, and runs its timers.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.event.world.WorldUnloadEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, ScoreboardManager, BukkitScheduler {
	final PrintStream out;
	public final StandInWorld world = new StandInWorld(this);
	public final StandInPlayer player;
	private final JavaPlugin plugin;
	private final Set<String> commands;
	/** The server's own console, which types commands too. */
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		@Override
		public String toString() {
			return "CONSOLE";
		}
	};
	private final List<Handler> handlers = new ArrayList<>();
	/** The server's one main thread: commands, events and timers take turns on it. */
	private final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();

	/** Reads plugin.yml from the classpath, creates the main class and hands it this server, a logger and plugins/<name>/. */
	public StandInServer(File serverFolder, String playerName, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		commands = ((Map<String, ?>) description.get("commands")).keySet();
		player = new StandInPlayer(this, playerName, new Location(world, 0.5, 64, 0.5, -90, -30));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new Logger(name, null) {
			@Override
			public void log(LogRecord record) {
				out.println("[" + name + "] " + record.getMessage());
			}
		}, new File(serverFolder, "plugins/" + name));
	}

	/** Enables the plug-in, then the player joins; returns once the timers due at once have run. */
	public void start() throws Exception {
		onMainThread(() -> {
			plugin.onEnable();
			callEvent(new PlayerJoinEvent(player, player.name + " joined the game"));
			return null;
		});
		onMainThread(() -> null);
	}

	/** A line that the player typed: a command, a Tab completion (the line ends in a Tab) or chat; or "console /" and a command. */
	public void type(String line) throws Exception {
		onMainThread(() -> {
			if (line.endsWith("\t")) {
				TabCompleteEvent event = new TabCompleteEvent(player, line.substring(0, line.length() - 1), new ArrayList<>());
				callEvent(event);
				out.println("Completions: " + String.join(" ", event.getCompletions()));
			} else if (line.startsWith("console /")) {
				dispatch(console, line.substring("console /".length()));
			} else if (line.startsWith("/")) {
				player.performCommand(line.substring(1));
			} else {
				PlayerChatEvent event = new PlayerChatEvent(player, line);
				callEvent(event);
				broadcastMessage("<" + player.name + "> " + event.getMessage());
			}
			return null;
		});
	}

	/** Unloads the world, disables the plug-in and stops the timers. */
	public void stop() throws Exception {
		onMainThread(() -> {
			callEvent(new WorldUnloadEvent(world));
			plugin.onDisable();
			return null;
		});
		mainThread.shutdownNow();
	}

	private void onMainThread(Callable<Void> work) throws Exception {
		mainThread.submit(work).get();
	}

	/** Prints a change that the plug-in made to the player or the world. */
	void changed(Object owner, String what, Object value) {
		out.println(owner + "'s " + what + " is now " + value);
	}

	/**
	 * An unknown label, or a false from onCommand, prints nothing more. Bukkit would send an
	 * unknown-command message or the plugin.yml usage.
	 */
	boolean dispatch(CommandSender sender, String commandLine) {
		out.println(sender + " issued server command: /" + commandLine);
		String[] words = commandLine.split(" ");
		String label = words[0].toLowerCase();
		return commands.contains(label) && plugin.onCommand(sender, new Command(label) {
		}, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private record Handler(Listener listener, Method method) {
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Always returns 1 for the one player, while Bukkit returns how many received it.
	 */
	@Override
	public int broadcastMessage(String message) {
		player.sendMessage(message);
		out.println(message);
		return 1;
	}

	@Override
	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	@Override
	public Scoreboard getNewScoreboard() {
		return new StandInScoreboard();
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	/** A tick is 50 ms. */
	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		mainThread.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
		return new BukkitTask() {
		};
	}

	/** The server folder is the working directory; the first argument names the player. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		StandInServer server = new StandInServer(new File("."), args.length > 0 ? args[0] : "Steve", out);
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.equals("/stop"); line = in.readLine()) {
			server.type(line);
		}
		server.stop();
	}
}
