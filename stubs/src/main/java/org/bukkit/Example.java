// Stand-in for the Minecraft server: the start example.
package org.bukkit;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        World world = new World();
        Player player = new Player("Steve", new Location(world, 0.5, 64, 0.5, 0, 10));
        Damageable pig = new Damageable(EntityType.PIG, new Location(world, 0.5, 64, 5.5));
        server.dispatchCommand(player, "wand");
        for (int i = 0; i < 2; i++) {
            server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, player.getInventory().getItem(0), EquipmentSlot.HAND));
        }
        System.out.println("Pig health: " + pig.getHealth() + "\nBlocks set: " + world.blocks);
        server.shutdown();
    }
}
