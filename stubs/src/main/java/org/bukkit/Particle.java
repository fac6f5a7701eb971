// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle {
    REDSTONE;

    public record DustOptions(Color color, float size) {}
}
