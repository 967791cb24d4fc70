// Stand-in for the game server's scoreboards (not a real one): objectives that keep each entry's score.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class StandInScoreboard implements Scoreboard {
	private final List<StandInObjective> objectives = new ArrayList<>();

	/**
	 * A repeated name adds a second objective, while Bukkit throws.
	 */
	@Override
	public Objective registerNewObjective(String name, String criteria) {
		StandInObjective objective = new StandInObjective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar's title, then its entries from the highest score down; empty when nothing is shown there. */
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		for (StandInObjective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				lines.add(objective.displayName);
				objective.scores.entrySet().stream().sorted(Map.Entry.comparingByValue((a, b) -> b - a)).forEach(entry -> lines.add(entry.getKey()));
			}
		}
		return lines;
	}

	private class StandInObjective implements Objective {
		private final Map<String, Integer> scores = new HashMap<>();
		private DisplaySlot slot;
		private String displayName;

		@Override
		public void setDisplaySlot(DisplaySlot slot) {
			this.slot = slot;
		}

		@Override
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		@Override
		public Score getScore(String entry) {
			return score -> scores.put(entry, score);
		}

		@Override
		public Scoreboard getScoreboard() {
			return StandInScoreboard.this;
		}
	}
}
