// Stand-in for a Bukkit server: loads a plugin by its plugin.yml, then acts out typed lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    final ConsoleCommandSender console;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
        console = new ConsoleCommandSender(out);
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.handle(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin load(File file) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, (String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Creates a player for any unknown name, where Bukkit returns null.
     */
    public Player getPlayer(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, out));
    }

    public void handle(String line) throws Exception {
        String[] words = line.split(" ", 3);
        String rest = words.length > 2 ? words[2] : "";
        if (words[0].equals("op")) {
            getPlayer(words[1]).setOp(true);
            return;
        }
        CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
        if (words[1].startsWith("/")) {
            PluginCommand command = plugin.getCommand(words[1].substring(1));
            if (command == null) {
                sender.sendMessage("Unknown command");
                return;
            }
            try {
                // The boolean result is ignored; Bukkit sends the usage text from plugin.yml when
                // it is false.
                command.getExecutor().onCommand(sender, command, command.getName(), rest.isEmpty() ? new String[0] : rest.split(" "));
            } catch (RuntimeException e) {
                sender.sendMessage("An internal error occurred while attempting to perform this command");
            }
        } else if (words[1].equals("break")) {
            pluginManager.callEvent(new BlockBreakEvent(new Block(Material.valueOf(rest)), (Player) sender));
        } else if (words[1].equals("say")) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                // Goes to every player ever looked up; Bukkit uses the event's recipient set,
                // which this event lacks.
                for (Player player : players.values()) {
                    player.sendMessage("<" + sender.getName() + "> " + rest);
                }
            }
        }
    }
}
