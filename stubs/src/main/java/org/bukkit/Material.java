// Stand-in for the Bukkit server API; STONE is an ordinary block.
package org.bukkit;

public enum Material {
    STONE, DIAMOND_ORE, DEEPSLATE_DIAMOND_ORE, ANCIENT_DEBRIS
}
