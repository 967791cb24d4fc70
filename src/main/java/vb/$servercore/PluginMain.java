/*
 * Bukkit plugin that gives players commands for projectiles, flight, movement speed, game mode,
 * world time, weather and PVP, along with help pages, chat emoji substitution, tab completions and
 * a sidebar scoreboard for each player. onEnable stores the singleton, registers this same object
 * as its event listener, copies Config.yml out of the jar if it is absent, and schedules a
 * repeating broadcast. Every themed message reads Config.yml from the data folder again at the
 * moment it is sent, rewrites #RRGGBB codes with HEX_PATTERN and then translates & colour codes,
 * so edits to the file show up without a restart. onCommand dispatches on the command name through
 * one chain of ifs, and argument matching there and in the listeners goes through checkEquals.
 */
package vb.$servercore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.DragonFireball;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LargeFireball;
import org.bukkit.entity.LlamaSpit;
import org.bukkit.entity.Player;
import org.bukkit.entity.ShulkerBullet;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.event.world.WorldUnloadEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class PluginMain extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable and read through getInstance. Every config read in this class resolves the
	 * data folder through it, so it is null and unusable until the plugin has been enabled.
	 */
	private static PluginMain instance;
	// Matches #RRGGBB so it can be rewritten to the &x&R&R&G&G&B&B hex colour form
	public static Pattern HEX_PATTERN = Pattern.compile("#([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])");

	/**
	 * The order of steps matters. instance is assigned before anything calls getInstance, and
	 * createResourceFile runs before the timer is built because the timer's period is read from
	 * Config.yml immediately. An exception while scheduling is printed and enabling still
	 * completes, only without announcements.
	 */
	@Override
	public void onEnable() {
		instance = this;
		// Registering this object as the listener is what makes every @EventHandler method further
		// down receive events.
		getServer().getPluginManager().registerEvents(this, this);
		// Copies only when no Config.yml exists in the data folder, so a file an admin has edited
		// is never overwritten on a later start.
		createResourceFile("Config.yml");
		try {
			// The task body reads AnnounceMessage again on every run, so a text change in
			// Config.yml shows at the next broadcast. The period, by contrast, is fixed when the
			// timer is scheduled below.
			BukkitRunnable announceTask = new BukkitRunnable() {
				public void run() {
					try {
						// Example: an AnnounceMessage of '#ff8800Vote!' becomes
						// '&x&f&f&8&8&0&0Vote!' after the hex rewrite, and the & codes then become
						// section-sign colour codes. A missing key broadcasts the text 'null',
						// because String.valueOf prints a null value that way.
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("AnnounceMessage")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					} catch (Exception ex) {
						// Catching here keeps a failed file read or bad value from escaping run,
						// and each later run tries again with a fresh read.
						ex.printStackTrace();
					}
				}
			};
			// The period is 1200 ticks times AnnounceDelay. At Bukkit's 20 ticks per second that
			// is AnnounceDelay minutes, so 2.5 gives 3000 ticks, or 150 seconds, and the long cast
			// truncates 0.01 to 12 ticks. An initial delay of 0 sends the first announcement at
			// the first scheduler tick. If the key is missing or not a number, the cast or
			// doubleValue throws before runTaskTimer is reached, and the outer catch leaves no
			// timer scheduled.
			announceTask.runTaskTimer(getInstance(), 0,
					(long) (1200 * (((Number) (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("AnnounceDelay")).doubleValue())));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The line goes through the plugin logger, so the & codes are translated before
			// logging. Like every other step here, a failure is printed and swallowed.
			getInstance().getLogger().info(ChatColor.translateAlternateColorCodes('&', "&eServercore enabled!"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only writes a log line, using the same colour translation as the enable message.
	 */
	@Override
	public void onDisable() {
		try {
			getInstance().getLogger().info(ChatColor.translateAlternateColorCodes('&', "&eServercore disabled!"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dispatch is a chain of name checks, and each one ends in return true, so Bukkit never falls
	 * back to printing a command's usage text. Every branch wraps its work in try/catch and prints
	 * stack traces instead of telling the sender something failed. Only commandArgs[0] is ever
	 * examined; further arguments are ignored.
	 */
	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] commandArgs) {
		// Non-player senders are refused every command except the four that only send text. The
		// anchored, case-insensitive match lets 'Socials' through but not 'socialsx'. This gate is
		// what keeps the later casts to Player, Entity, HumanEntity and ProjectileSource from
		// failing on a console sender.
		if (!(commandSender instanceof Player) && !command.getName().matches("(?i)projectilelist|socials|emojis|servercore")) {
			commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cOnly players can use this command!"));
			return true;
		}
		// Text only, so this runs from the console too. The list is framed at top and bottom by
		// the Theme line, with a blank line inside each frame.
		if (command.getName().equalsIgnoreCase("projectilelist")) {
			try {
				// Theme is sent on its own as a header rule. The same read, hex rewrite and
				// translation sequence is used for every themed message in this method, and a
				// missing Theme key prints 'null'.
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						HEX_PATTERN
								.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
								.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
				commandSender.sendMessage(" ");
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Llamaspit"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Fishhook"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cFireball"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cLarge fireball"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&dDragon fireball"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&dShulkerbullet"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Arrow"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eEgg"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0Enderpearl"));
				commandSender.sendMessage(" ");
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						HEX_PATTERN
								.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
								.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Each projectile name is tested in its own if, not an else-if. Because only
		// commandArgs[0] is compared and the names differ, at most one branch fires. An unknown
		// name does nothing and, unlike /pvp or /gm, sends no hint.
		if (command.getName().equalsIgnoreCase("projectilelaunch")) {
			try {
				// The ternary yields null for an empty argument array, so '/projectilelaunch' with
				// no argument skips every branch without any message. The same guard opens every
				// command below that takes an argument.
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					// Matching is exact and case-sensitive through checkEquals, so 'Fireball'
					// matches nothing. The velocity is the sender's look direction, which
					// Location.getDirection returns as a unit vector, multiplied by 1, so every
					// projectile type starts at the same speed along where the player is looking.
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "fireball")) {
						((ProjectileSource) (commandSender)).launchProjectile(Fireball.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						// The confirmation is Theme, then a blue ' | ' separator, then the text.
						// Separator and text are translated on their own and appended after
						// Theme's translation, which is the layout of every '|' message that
						// follows.
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &cfireball!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "largefireball")) {
						((ProjectileSource) (commandSender)).launchProjectile(LargeFireball.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						// Here the separator and text are joined inside the matcher, so the hex
						// rewrite and the outer translation run over the whole line. Neither part
						// contains a # code and both are already translated, so the visible result
						// has the same Theme | text layout as the other branches.
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme"))
												+ ChatColor.translateAlternateColorCodes('&', " &9| ")
												+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &cLarge fireball!"))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "arrow")) {
						((ProjectileSource) (commandSender)).launchProjectile(Arrow.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &9arrow!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "fishhook")) {
						((ProjectileSource) (commandSender)).launchProjectile(FishHook.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &9fishhook!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "dragonfireball")) {
						((ProjectileSource) (commandSender)).launchProjectile(DragonFireball.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &ddragonfireball!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "egg")) {
						((ProjectileSource) (commandSender)).launchProjectile(Egg.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a egg!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "enderpearl")) {
						((ProjectileSource) (commandSender)).launchProjectile(EnderPearl.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &0enderpearl!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "llamaspit")) {
						((ProjectileSource) (commandSender)).launchProjectile(LlamaSpit.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched some &9llamaspit!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "shulkerbullet")) {
						((ProjectileSource) (commandSender)).launchProjectile(ShulkerBullet.class,
								(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dLaunched a &dshulkerbullet!"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// setAllowFlight only grants or removes the ability to fly; the player is not lifted or
		// moved. Arguments other than the exact lowercase 'on' and 'off' do nothing and send no
		// message.
		if (command.getName().equalsIgnoreCase("fly")) {
			try {
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "on")) {
						((Player) (commandSender)).setAllowFlight(true);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dFlying &eON"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "off")) {
						((Player) (commandSender)).setAllowFlight(false);
						commandSender
								.sendMessage(
										ChatColor
												.translateAlternateColorCodes('&',
														HEX_PATTERN.matcher(
																String.valueOf(
																		(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml")))
																				.get("Theme")))
																.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
												+ ChatColor.translateAlternateColorCodes('&', " &9| ")
												+ ChatColor.translateAlternateColorCodes('&', "&dFlying &eOFF"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Text only, so the console may use it. Each social value is concatenated after its
		// coloured label without the hex rewrite or & translation, so colour codes in those config
		// values appear literally, and a missing key prints 'null'.
		if (command.getName().equalsIgnoreCase("socials")) {
			try {
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						HEX_PATTERN
								.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
								.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
				commandSender.sendMessage(" ");
				// Every label line reads Config.yml from disk again, which means seven separate
				// file reads for the seven links plus two for the Theme frame.
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYoutube: ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Youtube"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eTikTok:  ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("TikTok"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aWebsite: ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Website"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bStore: ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Store"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Twitter: ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Twitter"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&dInstagram: ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Instagram"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cFacebook: ")
						+ (YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Facebook"));
				commandSender.sendMessage(" ");
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						HEX_PATTERN
								.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
								.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Lists the chat tokens that onChat replaces, each beside its rendered form. The token
		// side is plain text and the rendered side carries & colours, so
		// translateAlternateColorCodes only changes the right-hand part.
		if (command.getName().equalsIgnoreCase("emojis")) {
			try {
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						HEX_PATTERN
								.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
								.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":oof: - &c&lOOF"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":umm: - &d⚆_⚆"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":pig: - &d<(^oo^)>"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":cat: - &e(=\u25d1\u11ba\u25d0=)"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":shrug: - &e¯\\_(ツ)_/¯"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":pvp: - &e⚔"));
				// Unicode escapes and literal characters are mixed in these strings; the & codes
				// in the middle switch colour partway through the figure.
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":wizard: - &e(&b'&e-&b'&e)\u2283&c\u2501d\u2606\uff9f.*\uff65\uff61\uff9f"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":gimme: - &b༼つ ◕_◕ ༽つ"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "o/ - &d( \uff9f\u25e1\uff9f)/"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ":dj: - &bヽ&5(&d⌐c■_&e■&b)&3ノ&9♬"));
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						HEX_PATTERN
								.matcher(String.valueOf((YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
								.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Launches like '/projectilelaunch largefireball' but sends no confirmation message.
		if (command.getName().equalsIgnoreCase("largefireball")) {
			try {
				((ProjectileSource) (commandSender)).launchProjectile(LargeFireball.class,
						(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Launches like '/projectilelaunch fireball' but sends no confirmation message.
		if (command.getName().equalsIgnoreCase("fireball")) {
			try {
				((ProjectileSource) (commandSender)).launchProjectile(Fireball.class,
						(((Entity) (commandSender)).getLocation()).getDirection().multiply(1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// setTime acts on the sender's current world only, so other worlds keep their clocks. A
		// Minecraft day is 24000 ticks, and 18000 falls at midnight.
		if (command.getName().equalsIgnoreCase("night")) {
			try {
				((Entity) commandSender).getWorld().setTime(18000);
				commandSender.sendMessage(
						ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dIt's now night"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// 10000 ticks lies between noon at 6000 and sunset near 12000, so 'day' lands in the
		// afternoon rather than at sunrise.
		if (command.getName().equalsIgnoreCase("day")) {
			try {
				((Entity) commandSender).getWorld().setTime(10000);
				commandSender.sendMessage(
						ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dIt's now day"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// 6000 ticks is a quarter of the 24000-tick day, the point where the sun is highest.
		if (command.getName().equalsIgnoreCase("noon")) {
			try {
				((Entity) commandSender).getWorld().setTime(6000);
				commandSender.sendMessage(
						ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dIt's now noon"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Delegates to the server's weather command by making the player run it, so the player's
		// own permission for that command applies and any output from it goes to the player. This
		// class sends no themed confirmation for it.
		if (command.getName().equalsIgnoreCase("thunder")) {
			try {
				((Player) commandSender).performCommand("weather thunder");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Same delegation as /thunder, with the rain argument.
		if (command.getName().equalsIgnoreCase("rain")) {
			try {
				((Player) commandSender).performCommand("weather rain");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Same delegation as /thunder; the server's weather command calls sunny weather 'clear'.
		if (command.getName().equalsIgnoreCase("sun")) {
			try {
				((Player) commandSender).performCommand("weather clear");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// The four single-word mode commands do the same as the matching /gm letters, but their
		// confirmation reads 'Changed to gamemode X!' instead of /gm's wording.
		if (command.getName().equalsIgnoreCase("spectator")) {
			try {
				((HumanEntity) (commandSender)).setGameMode(GameMode.SPECTATOR);
				commandSender.sendMessage(
						ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dChanged to gamemode &eSPECTATOR!"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		if (command.getName().equalsIgnoreCase("adventure")) {
			try {
				((HumanEntity) (commandSender)).setGameMode(GameMode.ADVENTURE);
				commandSender.sendMessage(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dChanged to gamemode &eADVENTURE!"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		if (command.getName().equalsIgnoreCase("creative")) {
			try {
				((HumanEntity) (commandSender)).setGameMode(GameMode.CREATIVE);
				commandSender.sendMessage(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dChanged to gamemode &eCREATIVE!"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		if (command.getName().equalsIgnoreCase("survival")) {
			try {
				((HumanEntity) (commandSender)).setGameMode(GameMode.SURVIVAL);
				commandSender.sendMessage(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dChanged to gamemode &eSURVIVAL!"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Changes PVP for the sender's current world only, yet the result is broadcast to every
		// online player, including those in other worlds.
		if (command.getName().equalsIgnoreCase("pvp")) {
			try {
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "on")) {
						((Entity) commandSender).getWorld().setPVP(true);
						Bukkit.broadcastMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dPVP is now &eON"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "off")) {
						((Entity) commandSender).getWorld().setPVP(false);
						Bukkit.broadcastMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dPVP is now &eOFF"));
					}
					// With a single argument, at most one of the two checks can be true, so the
					// XOR is true exactly when either matched. The negation shows the hint for
					// anything else, for example 'ON' or 'yes'.
					if (!(checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "on") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "off"))) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDid you mean: /pvp on?"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Speed 0 stops both walking and flying movement; /walkspeed or /flyspeed set it back. The
		// message is sent after both speeds have changed.
		if (command.getName().equalsIgnoreCase("snail")) {
			try {
				((Player) (commandSender)).setFlySpeed(0);
				((Player) (commandSender)).setWalkSpeed(0);
				commandSender.sendMessage(
						ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dYou are now a &6snail &d=("));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// 1 is the top of the range Bukkit accepts for both speeds, -1 to 1, so this is the
		// fastest either setter allows.
		if (command.getName().equalsIgnoreCase("flash")) {
			try {
				((Player) (commandSender)).setFlySpeed(1);
				((Player) (commandSender)).setWalkSpeed(1);
				commandSender.sendMessage(
						ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ")
								+ ChatColor.translateAlternateColorCodes('&', "&dYou are now &cflash&d!"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Levels map to walk speeds stepping by 0.1, from 0.2 at level 1 (Bukkit's default walk
		// speed) to 0.9 at level 8, then 0.95 and 1.0. For example, '/walkspeed 4' sets 0.5.
		if (command.getName().equalsIgnoreCase("walkspeed")) {
			try {
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.2));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 1!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.3));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 2!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.4));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 3!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "4")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.5));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 4!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "5")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.6));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 5!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "6")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.7));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 6!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "7")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.8));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 7!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "8")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.9));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 8!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "9")) {
						((Player) (commandSender)).setWalkSpeed((float) (0.95));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 9!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "10")) {
						((Player) (commandSender)).setWalkSpeed(1);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged walkspeed to 10!"));
					}
					// A ten-way XOR. One argument can equal at most one level, so at most one term
					// is true and the chain is true exactly when some level matched. The negation
					// then sends the hint for inputs like '0', '11' or '1.5', after the speed
					// branches above have already been skipped.
					if (!(checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "4")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "5") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "6")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "7") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "8")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "9")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "10"))) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDid you mean: /walkspeed 1?"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Text only, so the console may use it. Help is split into pages 1, 2 and 3 plus 'reload',
		// and an empty argument sends nothing at all.
		if (command.getName().equalsIgnoreCase("servercore")) {
			try {
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					// Page 1 covers the speed, /gm, /flash, /snail and /pvp commands, and its
					// footer points to page 2.
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1")) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
						commandSender.sendMessage("    ");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/flyspeed 1,2,3,4,5,6,7,8,9,10 &f- &eSet your speed of flying!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/gm s,c,spec,a,0,1,2,3 &f- &eSet your gamemode!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/walkspeed 1,2,3,4,5,6,7,8,9,10 &f- &eSet your speed of walking!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/flash &f- &eBecome flash!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/snail &f- &eBecome flash!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/pvp [on/off] &f- &eToggle pvp in your world!"));
						commandSender.sendMessage("    ");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Do /servercore 2 for the next page!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					}
					// Page 2 covers the single-word game mode, weather and time commands.
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
						commandSender.sendMessage("    ");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/creative &f- &eSet your gamemode to creative!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/survival &f- &eSet your gamemode to survival!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/adventure &f- &eSet your gamemode to adventure!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/sun &f- &eSet the weather to sunny!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/rain &f- &eSet the weather to rain!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/thunder &f- &eSet the weather to thunder!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/day &f- &eSet the time in your world to day!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/night &f- &eSet the time in your world to night!"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/noon &f- &eSet the time in your world to noon!"));
						commandSender.sendMessage("    ");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					}
					// Page 3 covers the projectile, emoji, socials and fly commands.
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3")) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
						commandSender.sendMessage("    ");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/fireball &f- &eSend i fireball in your ingame looking direction"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/largefireball &f- &eSend an even larger fireball in your ingame looking direction"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/emojis &f- &eSee the plugin emojis"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/socials &f- &eSee this servers socials"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&d/projectilelaunch [fireball/largefireball/dragonfireball/egg/arrow/shulkerbullet/llamaspit/fishhook/enderpearl] &f- &eLaunch a projectile."));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/projectilelist &f- &eShows a list of all the projectiles."));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d/fly [on/off]&f- &eToggle flight on and off."));
						commandSender.sendMessage("   ");
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
					}
					// 'reload' is included in this XOR so the reload branch below does not also
					// trigger the hint; any other argument, such as '4', gets it.
					if (!(checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "reload"))) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDid you mean: /servercore 1?"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "reload")) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lReloading."));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lReloading.."));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lReloading..."));
						// reloadConfig refreshes the configuration that getConfig returns. The
						// messages in this class read Config.yml from disk on each use instead, so
						// they already see file edits. The three 'Reloading' lines before this are
						// sent together, not spaced out over time.
						getInstance().reloadConfig();
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lServerCore reloaded!"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Level n sets fly speed n/10 for levels 1 to 9, and level 10 sets 1, so level 1 equals
		// Bukkit's default fly speed of 0.1. For example, '/flyspeed 7' sets 0.7.
		if (command.getName().equalsIgnoreCase("flyspeed")) {
			try {
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1")) {
						((Player) (commandSender)).setFlySpeed((float) (0.1));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 1!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")) {
						((Player) (commandSender)).setFlySpeed((float) (0.2));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 2!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3")) {
						((Player) (commandSender)).setFlySpeed((float) (0.3));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 3!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "4")) {
						((Player) (commandSender)).setFlySpeed((float) (0.4));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 4!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "5")) {
						((Player) (commandSender)).setFlySpeed((float) (0.5));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 5!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "6")) {
						((Player) (commandSender)).setFlySpeed((float) (0.6));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 6!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "7")) {
						((Player) (commandSender)).setFlySpeed((float) (0.7));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 7!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "8")) {
						((Player) (commandSender)).setFlySpeed((float) (0.8));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 8!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "9")) {
						((Player) (commandSender)).setFlySpeed((float) (0.9));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 9!"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "10")) {
						((Player) (commandSender)).setFlySpeed(1);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged to flyspeed 10!"));
					}
					// The same single-argument XOR rule as /walkspeed: the hint appears only when
					// no level from 1 to 10 matched.
					if (!(checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "4")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "5") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "6")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "7") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "8")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "9")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "10"))) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDid you mean: /flyspeed 1?"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Both letters and numbers are accepted: s, c, a and spec, or 0 survival, 1 creative, 2
		// adventure and 3 spectator. Each value is checked in its own if, and at most one can
		// match.
		if (command.getName().equalsIgnoreCase("gm")) {
			try {
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "c")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.CREATIVE);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eCREATIVE"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "s")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.SURVIVAL);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eSURVIVAL"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "spec")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.SPECTATOR);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eSPECTATOR"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "a")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.ADVENTURE);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eADVENTURE"));
					}
					// This check sits between the letter and number branches but lists all eight
					// accepted values, so '/gm 2' does not trigger the hint before its own branch
					// runs below.
					if (!(checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "s") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "c")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "a") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "0")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1") ^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3")
							^ checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "spec"))) {
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDid you mean: /gm s?"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "0")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.SURVIVAL);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eSURVIVAL"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "1")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.CREATIVE);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eCREATIVE"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "2")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.ADVENTURE);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eADVENTURE"));
					}
					if (checkEquals(commandArgs.length > 0 ? commandArgs[0] : null, "3")) {
						((HumanEntity) (commandSender)).setGameMode(GameMode.SPECTATOR);
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										HEX_PATTERN
												.matcher(String.valueOf(
														(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Theme")))
												.replaceAll("&x&$1&$2&$3&$4&$5&$6"))
								+ ChatColor.translateAlternateColorCodes('&', " &9| ") + ChatColor.translateAlternateColorCodes('&', "&dChanged gamemode to &eSPECTATOR"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		// Reached only for command names this class does not handle; returning true still
		// suppresses Bukkit's usage text for them.
		return true;
	}

	public static void procedure(String procedure, List procedureArgs) throws Exception {
	}

	public static Object function(String function, List functionArgs) throws Exception {
		return null;
	}

	/**
	 * Turns any value into a List. A List is returned as the same object, arrays and Collections
	 * are copied element by element, an Iterator is drained from its current position, and any
	 * other object becomes a one-element list. obj must not be null, because getClass is called on
	 * it.
	 */
	public static List createList(Object obj) {
		if (obj instanceof List) {
			return (List) obj;
		}
		List list = new ArrayList();
		// Array.get boxes primitive elements, so new int[]{1, 2} becomes a list of Integer 1 and
		// Integer 2.
		if (obj.getClass().isArray()) {
			int length = Array.getLength(obj);
			for (int i = 0; i < length; i++) {
				list.add(Array.get(obj, i));
			}
			return list;
		} else if (obj instanceof Collection) {
			list.addAll((Collection) obj);
		} else if (obj instanceof Iterator) {
			((Iterator) obj).forEachRemaining(list::add);
		} else {
			list.add(obj);
		}
		return list;
	}

	/**
	 * Copies a resource bundled at the jar's root to the same relative path under the data folder,
	 * and only when that path does not exist yet. createDirectories creates the data folder on
	 * first run. An IOException is printed and leaves the file absent.
	 */
	public static void createResourceFile(String path) {
		Path file = getInstance().getDataFolder().toPath().resolve(path);
		if (Files.notExists(file)) {
			// The leading '/' makes getResourceAsStream look the name up from the jar root instead
			// of relative to this class's package. try-with-resources closes the stream whichever
			// way the copy ends.
			try (InputStream inputStream = PluginMain.class.getResourceAsStream("/" + path)) {
				Files.createDirectories(file.getParent());
				Files.copy(inputStream, file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the object stored by onEnable, which gives static helpers and the anonymous announce
	 * task access to the data folder.
	 */
	public static PluginMain getInstance() {
		return instance;
	}

	/**
	 * Completions are replaced only when the buffer is exactly '/flyspeed ', with the trailing
	 * space and nothing typed after it. Once the player types '1', the buffer no longer matches
	 * and the default completions stand. Matching is case-sensitive, so '/FlySpeed ' is left
	 * alone.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onFlyspeedTabComplete(TabCompleteEvent event) throws Exception {
		if (checkEquals(event.getBuffer(), "/flyspeed ")) {
			event.setCompletions(new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")));
		}
	}

	/**
	 * Same exact-buffer rule as the /flyspeed completer; it offers the eight values onCommand's
	 * /gm branch accepts.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onGmTabComplete(TabCompleteEvent event) throws Exception {
		if (checkEquals(event.getBuffer(), "/gm ")) {
			event.setCompletions(new ArrayList<>(Arrays.asList("s", "c", "a", "spec", "0", "1", "2", "3")));
		}
	}

	/**
	 * Offers the two arguments /pvp acts on. Anything else typed there gets the hint from
	 * onCommand.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPvpTabComplete(TabCompleteEvent event) throws Exception {
		if (checkEquals(event.getBuffer(), "/pvp ")) {
			event.setCompletions(new ArrayList<>(Arrays.asList("on", "off")));
		}
	}

	/**
	 * Offers the three help pages and reload, the four arguments the servercore branch accepts
	 * without sending its hint.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onServercoreTabComplete(TabCompleteEvent event) throws Exception {
		if (checkEquals(event.getBuffer(), "/servercore ")) {
			event.setCompletions(new ArrayList<>(Arrays.asList("1", "2", "3", "reload")));
		}
	}

	/**
	 * Broadcasts to all online players, with the world name in pink followed by ' unloaded!'. It
	 * fires for every world unload the server reports.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onWorldUnload(WorldUnloadEvent event) throws Exception {
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&d") + event.getWorld().getName()
				+ ChatColor.translateAlternateColorCodes('&', " &eunloaded!"));
	}

	/**
	 * Substitution fires only when the whole chat message equals a token exactly, case included,
	 * so ':oof: lol' is sent unchanged. The checks are separate ifs, but a replaced message starts
	 * with a section-sign colour code and matches no later token, so at most one substitution
	 * applies per message.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onChat(PlayerChatEvent event) throws Exception {
		if (checkEquals(event.getMessage(), ":oof:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&c&lOOF"));
		}
		if (checkEquals(event.getMessage(), ":pig:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&d<(^oo^)>"));
		}
		if (checkEquals(event.getMessage(), ":umm:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&d⚆_⚆"));
		}
		if (checkEquals(event.getMessage(), ":cat:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&e(=\u25d1\u11ba\u25d0=)"));
		}
		if (checkEquals(event.getMessage(), ":shrug:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&e¯\\_(ツ)_/¯"));
		}
		if (checkEquals(event.getMessage(), ":pvp:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&e⚔"));
		}
		if (checkEquals(event.getMessage(), ":wizard:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&e(&b'&e-&b'&e)\u2283&c\u2501d\u2606\uff9f.*\uff65\uff61"));
		}
		if (checkEquals(event.getMessage(), ":gimme:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&b༼つ ◕_◕ ༽つ"));
		}
		if (checkEquals(event.getMessage(), "o/")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&d( \uff9f\u25e1\uff9f)/"));
		}
		if (checkEquals(event.getMessage(), ":dj:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&bヽ&5(&d⌐c■_&e■&b)&3ノ&9♬"));
		}
		// ':youtube:' is replaced in chat even though /emojis does not list it.
		if (checkEquals(event.getMessage(), ":youtube:")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', "&c&lYOUTUBE"));
		}
	}

	/**
	 * Offers the same eight values as the /gm completer when the buffer is exactly '/gamemode '.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onGamemodeTabComplete(TabCompleteEvent event) throws Exception {
		if (checkEquals(event.getBuffer(), "/gamemode ")) {
			event.setCompletions(new ArrayList<>(Arrays.asList("s", "c", "a", "spec", "0", "1", "2", "3")));
		}
	}

	/**
	 * The nine names match the projectilelaunch branches one to one, in a different order.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectilelaunchTabComplete(TabCompleteEvent event) throws Exception {
		if (checkEquals(event.getBuffer(), "/projectilelaunch ")) {
			event.setCompletions(new ArrayList<>(Arrays.asList("fireball", "largefireball", "llamaspit", "egg", "fishhook", "enderpearl", "shulkerbullet", "arrow",
					"dragonfireball")));
		}
	}

	/**
	 * Each join builds a fresh scoreboard, so no two players share one and rejoining replaces the
	 * old board. Config.yml is read from disk once for the title and once for each of the nine
	 * lines, ten reads per join.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onJoin(PlayerJoinEvent event) throws Exception {
		// The objective name 'Scoreboard ' only needs to be unique within this new board, so
		// registering it on every join never collides with an earlier registration.
		Objective objective = Bukkit.getScoreboardManager().getNewScoreboard().registerNewObjective("Scoreboard ", "");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&',
				HEX_PATTERN
						.matcher(String.valueOf(
								(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Title")))
						.replaceAll("&x&$1&$2&$3&$4&$5&$6")));
		// The sidebar sorts rows by descending score, so Line1 with score 9 shows at the top and
		// Line9 with score 1 at the bottom. Rows are keyed by their text, so two lines with
		// identical text share one entry and the later setScore wins. For example, if Line8 and
		// Line9 are both blank, they collapse into one row with score 2. A missing key shows as a
		// 'null' row.
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line9")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(1);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line8")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(2);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line7")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(3);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line6")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(4);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line5")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(5);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line4")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(6);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line3")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(7);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line2")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(8);
		objective
				.getScore(ChatColor
						.translateAlternateColorCodes('&',
								HEX_PATTERN
										.matcher(String.valueOf(
												(YamlConfiguration.loadConfiguration(new File(getInstance().getDataFolder(), "Config.yml"))).get("Line1")))
										.replaceAll("&x&$1&$2&$3&$4&$5&$6")))
				.setScore(9);
		// Assigning the board replaces whatever scoreboard this player had, including the server's
		// main one, for this player only.
		event.getPlayer().setScoreboard(objective.getScoreboard());
	}

	/**
	 * A null on either side gives false, even when both are null. Two Numbers compare by double
	 * value, so Integer 1 equals Double 1.0. Everything else uses equals, so the String '1' never
	 * equals the Integer 1, and string matches are case-sensitive.
	 */
	public static boolean checkEquals(Object o1, Object o2) {
		if (o1 != null && o2 != null) {
			return o1 instanceof Number && o2 instanceof Number ? ((Number) o1).doubleValue() == ((Number) o2).doubleValue() : o1.equals(o2);
		}
		return false;
	}
}
