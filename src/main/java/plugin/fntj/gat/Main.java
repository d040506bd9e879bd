/*
 * Plugin entry point: on enable it registers the listener, writes default config and binds each
 * command to its own Commands instance, which is fine because Commands holds no changing state.
 */
package plugin.fntj.gat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {
    /**
     * Written by the chat command and read by the chat listener, which may run off the main
     * thread; volatile makes the change visible there. Starts true on each class load.
     */
    public static volatile boolean isChatEnabled = true;
    @Override
    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "GAT is running...");
        getServer().getPluginManager().registerEvents(new Events(), this);
        getConfig().options().copyDefaults( true);
        saveConfig();
        getCommand("help").setExecutor(new Commands());
        getCommand("cookie").setExecutor(new Commands());
        getCommand("chat").setExecutor(new Commands());
        getCommand("gamemode").setExecutor(new Commands());

    }
    public void sendConsoleMessage(String s) {
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + s);
    }
}
