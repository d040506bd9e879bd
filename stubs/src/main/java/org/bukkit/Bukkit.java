// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    /**
     * Every player ever looked up, online or not.
     */
    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }
}
