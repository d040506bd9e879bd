// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name, PrintStream out) {
        // Starts non-op; Bukkit checks the server op list.
        super(name, false, out);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }
}
