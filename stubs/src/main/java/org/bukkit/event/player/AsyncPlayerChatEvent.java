// Stand-in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no message, format or recipients, unlike Bukkit.
 */
public class AsyncPlayerChatEvent {
    private final Player player;
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
