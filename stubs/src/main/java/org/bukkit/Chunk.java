// Stand-in for the Bukkit API: a 16 x 16 column of a world, by chunk coordinates.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;

public record Chunk(World world, int x, int z) {
    public List<Entity> getEntities() {
        return world.getEntities().stream().filter(e -> e.getLocation().getChunk().equals(this)).toList();
    }
}
