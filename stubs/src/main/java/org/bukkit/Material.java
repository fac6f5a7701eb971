// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, STICK, STONE, OBSIDIAN;

    public boolean isSolid() { return this == STONE || this == OBSIDIAN; }
}
