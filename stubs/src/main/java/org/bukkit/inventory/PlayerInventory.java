// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack item) { items.add(item); }

    /**
     * Throws past the end, while Bukkit gives null for empty slots.
     */
    public ItemStack getItem(int slot) { return items.get(slot); }
}
