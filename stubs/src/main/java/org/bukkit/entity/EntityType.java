// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, PIG, DROPPED_ITEM;

    public boolean isAlive() { return this != DROPPED_ITEM; }
}
