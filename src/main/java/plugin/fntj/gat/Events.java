/*
 * Watches block breaks and chat. Three break handlers each react to one ore type by telling the
 * breaker, the console and every online operator. The chat handler drops non-operator messages
 * while Main.isChatEnabled is false.
 */
package plugin.fntj.gat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener {
    @EventHandler
    public void onDiamondOreBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();//获取破坏方块的玩家
        Block b = e.getBlock();//获取被破坏的方块
        // All three break handlers receive every break event; this type check makes each act only
        // on its own block.
        if (b.getType() != Material.DIAMOND_ORE) return;
        p.sendMessage(ChatColor.AQUA + "You mined Diamond Ore.");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Player " + p.getName() + " mined diamond ore.");
        // An operator who mines the ore is included here too, so they get both the personal line
        // and the operator notice.
        for (Player players : Bukkit.getOnlinePlayers()) {
            if (players.isOp()) {
                players.sendMessage(ChatColor.AQUA + p.getName() + " just mined diamond ore.");
            }
        }
    }

    @EventHandler
    public void onDeepslateDiamondOreBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();//获取破坏方块的玩家
        Block b = e.getBlock();//获取被破坏的方块
        // Uses the same messages as the plain diamond ore handler, so neither the breaker nor the
        // console or operators can tell the two ores apart.
        if (b.getType() != Material.DEEPSLATE_DIAMOND_ORE) return;
        p.sendMessage(ChatColor.AQUA + "You mined Diamond Ore.");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Player " + p.getName() + " mined diamond ore.");
        for (Player players : Bukkit.getOnlinePlayers()) {
            if (players.isOp()) {
                players.sendMessage(ChatColor.AQUA + p.getName() + " just mined diamond ore.");
            }
        }
    }
    @EventHandler
    public void onAncientDebrisBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();//获取破坏方块的玩家
        Block b = e.getBlock();//获取被破坏的方块
        if (b.getType() != Material.ANCIENT_DEBRIS) return;
        p.sendMessage(ChatColor.DARK_GRAY + "You mined Ancient Debris.");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "Player " + p.getName() + " mined ancient debris.");
        for (Player players : Bukkit.getOnlinePlayers()) {
            if (players.isOp()) {
                players.sendMessage(ChatColor.DARK_GRAY + p.getName() + " just mined ancient debris.");
            }
        }
    }
    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Operators can always chat. For others the message is cancelled only while the flag is
        // false, and only the sender is told why.
        if(p.isOp()) return;
        if (Main.isChatEnabled) return;
        e.setCancelled(true);
        p.sendMessage(ChatColor.RED + "Chat is now disabled!");
    }
}
