/*
 * Dispatches the plugin's four commands by name from one executor. Help and cookie send fixed
 * text. Chat lets an operator toggle the shared Main.isChatEnabled flag that the chat listener
 * reads, or flood every online player with blank lines. Gamemode lets an operator player switch
 * their own mode by number or name. Every branch ends by returning true, so bad input gets the
 * plugin's own message or nothing rather than the server's usage text.
 */
package plugin.fntj.gat;

import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
    /**
     * Integer.parseInt throws for anything that is not a whole number in int range, so "2" gives
     * true while "abc" or "99999999999" give false. The overflowing case then falls to the name
     * branch and fails there.
     */
    public boolean isInt(String s){
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * GameMode.valueOf matches constant names exactly and throws for other text, so the caller
     * upper-cases first: "creative" must arrive as "CREATIVE".
     */
    public boolean isGameMode(String s) {
        try {
            GameMode.valueOf(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * A mode's position in this list is the number a player types, so reordering it changes what
     * /gamemode 0 to 3 mean.
     */
    List<GameMode> gameModes = Arrays.asList(GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR);
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(command.getName().equalsIgnoreCase("help")) {
            sender.sendMessage(ChatColor.DARK_GREEN + "------HELP------");
            sender.sendMessage(ChatColor.DARK_GREEN + "/help - Help");
            sender.sendMessage(ChatColor.DARK_GREEN + "/cookie - Test");
            sender.sendMessage(ChatColor.DARK_GREEN + "------HELP------");
        }else if (command.getName().equalsIgnoreCase("cookie")) {
            sender.sendMessage("Test");
        }
        else if (command.getName().equalsIgnoreCase("chat")) {
            // Non-operators and calls without exactly one argument end silently here, before the
            // usage text.
            if (!sender.isOp()) return true;
            if (args.length != 1) return true;
            switch (args[0]){
                case "on":
                    Main.isChatEnabled = true;
                    sender.sendMessage("You enabled the chat");
                    return true;
                case "off":
                    Main.isChatEnabled = false;
                    sender.sendMessage("You disabled the chat");
                    return true;
                case "clear":
                    for (Player ps : Bukkit.getOnlinePlayers()) {
                        // A hundred blank lines scroll earlier messages out of view for each
                        // player.
                        for (int i = 0; i < 100; i++) {
                            ps.sendMessage(" ");
                        }
                    }

                    sender.sendMessage("Chat is now cleared.");
                    return true;
            }
            sender.sendMessage("Usage: /chat on/off/clear");
        }
        else if (command.getName().equalsIgnoreCase("gamemode")) {
            // The cast to Player further down needs a player sender; this turns the console away
            // first.
            if (sender instanceof ConsoleCommandSender) {
                sender.sendMessage(ChatColor.RED + "You must be player to use that command");
                return true;
            }
            if (!sender.isOp()) {
                sender.sendMessage(ChatColor.RED + "You don't have permission to use that command");
                return true;
            }
            Player gamemodePlayer = (Player) sender;
            GameMode selected = null;
            if (args.length == 0) {
                gamemodePlayer.sendMessage(ChatColor.RED + "Usage: /gamemode [creative/survival/adventure/spectator]");
                return true;
            }
            // numbers 0-3 map to survival/creative/adventure/spectator
            if (isInt(args[0])) {
                int x = Integer.parseInt(args[0]);
                // "2" gives index 2, ADVENTURE; "4" or "-1" fall outside 0 to size-1 and get the
                // error instead.
                if (x >= 0 && x < gameModes.size()) {
                    selected = gameModes.get(x);
                } else {
                    gamemodePlayer.sendMessage(ChatColor.RED + "The numbers have to be 0/1/2/3!");
                }
            } else {
                String x = args[0].toUpperCase();
                if (isGameMode(x)) {
                    selected = GameMode.valueOf(x);
                } else {
                    gamemodePlayer.sendMessage(ChatColor.RED + "The text has to be survival/creative/adventure/spectator!");
                }
            }
            // selected stays null after either error message, and a mode is applied only with
            // exactly one argument, so "/gamemode 1 extra" changes nothing.
            if (args.length == 1 && selected != null) {
                gamemodePlayer.setGameMode(selected);
                gamemodePlayer.sendMessage(ChatColor.GREEN + "Now your gamemode is " + selected.toString().toUpperCase());
            }
        }
        return true;
    }
}
