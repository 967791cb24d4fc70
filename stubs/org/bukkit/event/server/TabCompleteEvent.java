// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.event.server;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;

public class TabCompleteEvent extends Event {
	private final String buffer;
	private List<String> completions;

	/**
	 * The sender is dropped, while Bukkit keeps it.
	 */
	public TabCompleteEvent(CommandSender sender, String buffer, List<String> completions) {
		this.buffer = buffer;
		this.completions = completions;
	}

	public String getBuffer() {
		return buffer;
	}

	public List<String> getCompletions() {
		return completions;
	}

	public void setCompletions(List<String> completions) {
		this.completions = completions;
	}
}
