/*
 * Tests the plug-in end to end through StandInServer: each test gets a fresh server in its own
 * temporary folder with Alex joined, types lines as Alex, and checks the captured printout along
 * with the game mode, speeds, PVP, time, entities and sidebar that the server keeps. A typed line
 * is a command, a Tab completion if it ends in a tab, or chat. All output goes into one shared
 * buffer; type() clears it first, so it returns only what its own lines printed. The config tests
 * read and rewrite Config.yml in the plug-in's data folder.
 */
package vb.$servercore;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.bukkit.GameMode;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Each test runs the plug-in as the stand-in server loads it, with the shipped Config.yml, and player Alex joined. */
class PluginMainTest {
	/** Config.yml's Theme, "#FFAA00&lServerCore", as the player gets it. */
	static final String THEME = "§x§f§f§a§a§0§0§lServerCore";
	/**
	 * The start of every command answer: the player's bracketed name that
	 * StandInPlayer.sendMessage adds, then the theme and the " §9| " separator.
	 */
	static final String ANSWER = "[Alex] " + THEME + " §9| ";

	/**
	 * JUnit makes a new folder for each test, so Config.yml is written fresh each time unless a
	 * test writes it first.
	 */
	@TempDir
	File folder;
	/**
	 * Gets the server's prints, the plug-in's log lines and the player's messages. They are
	 * decoded as UTF-8 because the expected text holds § and emoji characters.
	 */
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// The constructor only loads the main class and hands it the server; the plug-in is not
		// enabled until start().
		server = new StandInServer(folder, "Alex", new PrintStream(printed, true, UTF_8));
		server.start();
	}

	@AfterEach
	void stop() throws Exception {
		// Null only when a test has stopped the server itself. A second stop would submit to an
		// executor already shut down, and that submit is rejected.
		if (server != null) {
			server.stop();
		}
	}

	/** What the lines typed print. */
	String type(String... lines) throws Exception {
		// Drops earlier output so the returned text holds only these lines.
		printed.reset();
		for (String line : lines) {
			// Each call waits until the main thread has handled the line, so the buffer is
			// complete when it is read.
			server.type(line);
		}
		return printed.toString(UTF_8);
	}

	Path config() {
		// The folder name matches the "[Servercore]" log prefix, because the server builds the
		// data folder from the name in plugin.yml.
		return folder.toPath().resolve("plugins/Servercore/Config.yml");
	}

	@Test
	void enableWritesConfigRegistersListenersLogsAndAnnounces() throws Exception {
		// Calls server.type directly instead of type(), so the buffer still holds the enable and
		// join output printed since start().
		server.type("/pvp \t");
		String out = printed.toString(UTF_8);
		assertArrayEquals(PluginMain.class.getResourceAsStream("/Config.yml").readAllBytes(), Files.readAllBytes(config()));
		assertTrue(out.contains("Completions: on off\n"));
		assertTrue(out.startsWith("[Servercore] §eServercore enabled!\n"));
		// A broadcast prints twice: first the player's "[Alex]" copy, then the bare console line,
		// which is matched here only up to its first sentence.
		assertTrue(out.contains("[Alex] §eThanks for playing! Type §d/servercore 1 §efor help.\n§eThanks for playing!"));
	}

	@Test
	void stopUnloadsTheWorldWithABroadcastAndDisables() throws Exception {
		printed.reset();
		// Stopping fires the world unload, which the plug-in broadcasts, and only then disables
		// the plug-in, hence this order.
		server.stop();
		server = null;
		assertEquals("[Alex] §dworld §eunloaded!\n§dworld §eunloaded!\n[Servercore] §eServercore disabled!\n", printed.toString(UTF_8));
	}

	@Test
	void joinSidebarShowsTitleThenLine1ToLine9() {
		// The sidebar lists entries from the highest score down. The blank rows must be distinct
		// strings ("§r" and "§r§r") because scores are kept per entry, and a repeated entry would
		// be a single row.
		assertEquals(List.of(THEME, "§7Welcome to the server!", "§r", "§eCommands:", "§d/servercore 1 §7- help", "§d/emojis §7- chat emojis",
				"§d/socials §7- our links", "§r§r", "§eHave fun!", "§7yourserver.example"), server.player.scoreboard.sidebar());
	}

	@Test
	void servercoreHelpPagesAreFramedByTheHexThemeAndReloadAnswers() throws Exception {
		for (Map.Entry<String, String> page : Map.of("1", "/flyspeed", "2", "/creative", "3", "/fireball").entrySet()) {
			// skip(1) drops the "issued server command" echo, so index 0 is the first line of the
			// answer.
			List<String> lines = type("/servercore " + page.getKey()).lines().skip(1).toList();
			assertEquals("[Alex] " + THEME, lines.get(0));
			assertTrue(lines.get(2).startsWith("[Alex] §d" + page.getValue() + " "));
			assertEquals("[Alex] " + THEME, lines.get(lines.size() - 1));
		}
		// endsWith allows for any lines that reload prints before these two.
		assertTrue(type("/servercore reload").endsWith("[Alex] §e§lReloading...\n[Alex] §e§lServerCore reloaded!\n"));
	}

	@Test
	void gameModeCommandsSetTheModeAndAnswerIt() throws Exception {
		String[][] gm = { { "c", "CREATIVE" }, { "s", "SURVIVAL" }, { "spec", "SPECTATOR" }, { "a", "ADVENTURE" }, { "1", "CREATIVE" },
				{ "0", "SURVIVAL" }, { "3", "SPECTATOR" }, { "2", "ADVENTURE" } };
		for (String[] c : gm) {
			assertTrue(type("/gm " + c[0]).endsWith(ANSWER + "§dChanged gamemode to §e" + c[1] + "\n"));
			assertEquals(GameMode.valueOf(c[1]), server.player.gameMode);
		}
		for (String mode : List.of("CREATIVE", "SURVIVAL", "SPECTATOR", "ADVENTURE")) {
			assertTrue(type("/" + mode.toLowerCase()).endsWith(ANSWER + "§dChanged to gamemode §e" + mode + "!\n"));
			assertEquals(GameMode.valueOf(mode), server.player.gameMode);
		}
	}

	@Test
	void flightAndSpeedCommandsSetThePlayer() throws Exception {
		assertTrue(type("/fly on").endsWith(ANSWER + "§dFlying §eON\n"));
		assertTrue(server.player.allowFlight);
		assertTrue(type("/fly off").endsWith(ANSWER + "§dFlying §eOFF\n"));
		assertFalse(server.player.allowFlight);
		float[] walkSpeeds = { 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 0.95f, 1f };
		for (int n = 1; n <= 10; n++) {
			assertTrue(type("/flyspeed " + n).endsWith(ANSWER + "§dChanged to flyspeed " + n + "!\n"));
			// For example, n = 3 gives 0.3f. Walk speed does not follow n/10: the table maps 1 to
			// 0.2, 9 to 0.95 and 10 to 1.
			assertEquals((float) (n / 10.0), server.player.flySpeed);
			assertTrue(type("/walkspeed " + n).endsWith(ANSWER + "§dChanged walkspeed to " + n + "!\n"));
			assertEquals(walkSpeeds[n - 1], server.player.walkSpeed);
		}
		assertTrue(type("/snail").endsWith(ANSWER + "§dYou are now a §6snail §d=(\n"));
		// The sum covers fly and walk speed in one assertion.
		assertEquals(0f, server.player.flySpeed + server.player.walkSpeed);
		assertTrue(type("/flash").endsWith(ANSWER + "§dYou are now §cflash§d!\n"));
		assertEquals(2f, server.player.flySpeed + server.player.walkSpeed);
	}

	@Test
	void pvpSetsTheWorldAndIsBroadcast() throws Exception {
		for (String state : List.of("OFF", "ON")) {
			String told = THEME + " §9| §dPVP is now §e" + state + "\n";
			// The answer is a broadcast, so the same text appears as Alex's copy and then as the
			// console copy.
			assertTrue(type("/pvp " + state.toLowerCase()).endsWith("[Alex] " + told + told));
			assertEquals(state.equals("ON"), server.world.pvp);
		}
	}

	@Test
	void timeAndWeatherCommands() throws Exception {
		String[][] times = { { "day", "10000" }, { "night", "18000" }, { "noon", "6000" } };
		for (String[] time : times) {
			assertTrue(type("/" + time[0]).endsWith(ANSWER + "§dIt's now " + time[0] + "\n"));
			assertEquals(Long.parseLong(time[1]), server.world.time);
		}
		String[][] weathers = { { "sun", "clear" }, { "rain", "rain" }, { "thunder", "thunder" } };
		for (String[] weather : weathers) {
			// These commands print nothing of their own to check; the test looks only for the
			// /weather command that Alex issues in turn.
			assertTrue(type("/" + weather[0]).endsWith("Alex issued server command: /weather " + weather[1] + "\n"));
		}
	}

	@Test
	void projectilesLaunchWhereThePlayerLooks() throws Exception {
		String[][] launches = { { "/fireball", "Fireball", null }, { "/largefireball", "LargeFireball", null },
				{ "/projectilelaunch fireball", "Fireball", "a §cfireball!" }, { "/projectilelaunch largefireball", "LargeFireball", "a §cLarge fireball!" },
				{ "/projectilelaunch dragonfireball", "DragonFireball", "a §ddragonfireball!" }, { "/projectilelaunch egg", "Egg", "a egg!" },
				{ "/projectilelaunch arrow", "Arrow", "a §9arrow!" }, { "/projectilelaunch shulkerbullet", "ShulkerBullet", "a §dshulkerbullet!" },
				{ "/projectilelaunch llamaspit", "LlamaSpit", "some §9llamaspit!" }, { "/projectilelaunch fishhook", "FishHook", "a §9fishhook!" },
				{ "/projectilelaunch enderpearl", "EnderPearl", "a §0enderpearl!" } };
		// The player never moves, so this is computed once. The expected velocity is the look
		// direction as it stands.
		String where = " at " + server.player.getLocation() + " moving " + server.player.getLocation().getDirection();
		for (String[] launch : launches) {
			String out = type(launch[0]);
			List<Entity> entities = server.world.entities;
			Entity projectile = entities.get(entities.size() - 1);
			// Each projectile is a proxy that implements just the requested interface, so the
			// first interface names its type.
			assertEquals(launch[1], projectile.getClass().getInterfaces()[0].getSimpleName());
			assertEquals(launch[1] + where, projectile.toString());
			// Null marks the launches whose answer text is not checked.
			assertTrue(launch[2] == null || out.endsWith(ANSWER + "§dLaunched " + launch[2] + "\n"));
		}
		List<String> list = type("/projectilelist").lines().toList();
		// 14 lines: the echo, the theme, a blank line, nine projectile lines (indices 3 to 11), a
		// blank line and the theme again.
		assertEquals(14, list.size());
		assertEquals(List.of("[Alex] " + THEME, "[Alex]  ", "[Alex] §9Llamaspit"), list.subList(1, 4));
		assertEquals(List.of("[Alex] §0Enderpearl", "[Alex]  ", "[Alex] " + THEME), list.subList(11, 14));
	}

	@Test
	void socialsShowTheLinksFromConfig() throws Exception {
		Map<String, Object> links = new Yaml().load(Files.readString(config()));
		String out = type("/socials");
		for (String key : List.of("Youtube", "TikTok", "Website", "Store", "Twitter", "Instagram", "Facebook")) {
			// \Q…\E makes the key and link match literally, " +" allows any padding after the
			// colon, and "§." allows any colour.
			assertTrue(Pattern.compile("\\[Alex] §.\\Q" + key + ":\\E +\\Q" + links.get(key) + "\\E\n").matcher(out).find(), key);
		}
	}

	@Test
	void emojisAreListedAndReplacedInChat() throws Exception {
		List<String> list = type("/emojis").lines().toList();
		assertEquals(13, list.size());
		assertEquals("[Alex] :pig: - §d<(^oo^)>", list.get(4));
		String[][] emojis = { { ":oof:", "§c§lOOF" }, { ":pig:", "§d<(^oo^)>" }, { ":umm:", "§d⚆_⚆" }, { ":cat:", "§e(=\u25d1\u11ba\u25d0=)" },
				{ ":shrug:", "§e¯\\_(ツ)_/¯" }, { ":pvp:", "§e⚔" }, { ":wizard:", "§e(§b'§e-§b'§e)\u2283§c\u2501d\u2606\uff9f.*\uff65\uff61" },
				{ ":gimme:", "§b༼つ ◕_◕ ༽つ" }, { "o/", "§d( \uff9f\u25e1\uff9f)/" }, { ":dj:", "§bヽ§5(§d⌐c■_§e■§b)§3ノ§9♬" }, { ":youtube:", "§c§lYOUTUBE" },
				{ "hi :pig:", "hi :pig:" } };
		for (String[] emoji : emojis) {
			// Chat is broadcast as "<Alex> message", so both copies are expected, with no command
			// echo.
			assertEquals("[Alex] <Alex> " + emoji[1] + "\n<Alex> " + emoji[1] + "\n", type(emoji[0]));
		}
	}

	@Test
	void tabCompletesTheArgumentsOfItsCommandsOnly() throws Exception {
		String[][] completions = { { "/flyspeed ", "1 2 3 4 5 6 7 8 9 10" }, { "/gm ", "s c a spec 0 1 2 3" }, { "/gamemode ", "s c a spec 0 1 2 3" },
				{ "/pvp ", "on off" }, { "/servercore ", "1 2 3 reload" },
				{ "/projectilelaunch ", "fireball largefireball llamaspit egg fishhook enderpearl shulkerbullet arrow dragonfireball" }, { "/gm", "" },
				{ "/fly ", "" } };
		for (String[] completion : completions) {
			// "/gm" with no space and "/fly " both complete to nothing.
			assertEquals("Completions: " + completion[1] + "\n", type(completion[0] + "\t"));
		}
	}

	@Test
	void wrongArgumentAnswersDidYouMeanAndNoArgumentNothing() throws Exception {
		String[][] commands = { { "gm", "/gm s" }, { "pvp", "/pvp on" }, { "walkspeed", "/walkspeed 1" }, { "flyspeed", "/flyspeed 1" },
				{ "servercore", "/servercore 1" } };
		for (String[] command : commands) {
			// A bad argument gets a "Did you mean" answer after the echo; a missing argument gets
			// only the echo.
			assertEquals("Alex issued server command: /" + command[0] + " x\n[Alex] §cDid you mean: " + command[1] + "?\n", type("/" + command[0] + " x"));
			assertEquals("Alex issued server command: /" + command[0] + "\n", type("/" + command[0]));
		}
	}

	@Test
	void configInTheDataFolderIsKeptAtEnableAndEditsShowInTheNextAnswer() throws Exception {
		// The config is written while the server is stopped, and a new server is then started in
		// the same folder, so enable finds this file there.
		server.stop();
		Files.writeString(config(), "Theme: \"#12AB5fMine\"\nAnnounceDelay: 5\n");
		start();
		// The hex colour becomes §x followed by six lower-case digits, each after its own §.
		assertTrue(type("/day").endsWith("[Alex] §x§1§2§a§b§5§fMine §9| §dIt's now day\n"));
		// This edit is made without a restart, yet the next answer uses it, so the theme is read
		// again after enable.
		Files.writeString(config(), "Theme: \"&aEdited\"\n");
		assertTrue(type("/day").endsWith("[Alex] §aEdited §9| §dIt's now day\n"));
	}
}
