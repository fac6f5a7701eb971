// Stand-in for the Bukkit API: a living entity with 20 health to start.
package org.bukkit.entity;

import org.bukkit.Location;

public class Damageable extends Entity {
    /**
     * Every type starts at 20; Bukkit pigs have 10.
     */
    private double health = 20;

    public Damageable(EntityType type, Location location) { super(type, location); }

    public double getHealth() { return health; }

    public void damage(double amount, Entity source) { health = Math.max(0, health - amount); }
}
