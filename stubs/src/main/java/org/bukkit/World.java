// Stand-in for the Bukkit API: a world; unset blocks are AIR.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
    public final Map<Block, Material> blocks = new LinkedHashMap<>();
    public final List<Block> lightning = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() { return entities; }

    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(sound + " at " + location.getBlock()); }

    /**
     * Only records and prints the block, while Bukkit spawns and returns a lightning entity.
     */
    public void strikeLightning(Location location) {
        Block block = location.getBlock();
        lightning.add(block);
        System.out.println("Lightning at " + block);
    }
}
