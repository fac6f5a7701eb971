// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {
    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public Material getType() { return world.blocks.getOrDefault(this, Material.AIR); }

    /**
     * Stores the type only, with no block physics as in Bukkit.
     */
    public void setType(Material type) { world.blocks.put(this, type); }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
