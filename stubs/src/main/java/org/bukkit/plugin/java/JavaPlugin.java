// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    /**
     * Starts empty and never reads config.yml, whereas Bukkit loads the file and the jar's
     * defaults.
     */
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private File dataFolder;

    public void init(Server server, String name, Collection<String> commandNames) {
        this.server = server;
        dataFolder = new File("plugins", name);
        for (String commandName : commandNames) {
            commands.put(commandName, new PluginCommand(commandName));
        }
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            // Bukkit only logs this failure; here it throws.
            throw new RuntimeException(e);
        }
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
