// Stand-in for the Bukkit server API: a message sent is printed as "[name] text".
package org.bukkit.command;

import java.io.PrintStream;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
    private final String name;
    private final PrintStream out;
    private boolean op;

    public CommandSender(String name, boolean op, PrintStream out) {
        this.name = name;
        this.op = op;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + ChatColor.stripColor(message));
    }
}
