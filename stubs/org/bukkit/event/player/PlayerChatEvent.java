// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerChatEvent extends Event {
	private String message;

	/**
	 * The player is not kept, unlike Bukkit.
	 */
	public PlayerChatEvent(Player player, String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
