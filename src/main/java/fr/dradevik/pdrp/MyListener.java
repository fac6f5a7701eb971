/*
 * Casts a spell when a player left-clicks air holding any stick in the main hand, limited per
 * player name to once every ten seconds through the shared cooldowns map. The spell steps a point
 * sixteen times along the look direction, drawing purple dust for the caster, and stops at the
 * first solid block or at the first living entity near the point. That entity takes 100 damage,
 * and an obsidian frame with an emptied interior is built where it stood, followed by a lightning
 * strike.
 */
package fr.dradevik.pdrp;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class MyListener implements Listener {
    /**
     * Epoch milliseconds of each player's last successful cast, keyed by name; entries are
     * overwritten, never removed.
     */
    private Map<String, Long> cooldowns = new HashMap<>();

    @EventHandler
    public void onPlayerClicks (PlayerInteractEvent event){

        Player p = event.getPlayer();
        ItemStack item = event.getItem();
        World world = p.getWorld();
        // Main hand only, because the interact event fires once per hand; clicks on blocks never
        // cast, and any stick counts, not just the named wand.
        if (event.getHand() == EquipmentSlot.HAND && event.getAction().equals(Action.LEFT_CLICK_AIR) && item != null && item.getType() == Material.STICK) {
            if (cooldowns.containsKey(p.getName())) {
                int seconds = 10;
                // Example: last cast at 0 ms, click at 3200 ms gives 0 + 10000 - 3200 = 6800 ms
                // left.
                long timeleft = cooldowns.get(p.getName()) + seconds * 1000 - System.currentTimeMillis();
                if (timeleft > 0) {
                    // Adding 999 before dividing rounds up, so 6800 ms shows 7 seconds and 1 ms
                    // shows 1.
                    p.sendMessage(ChatColor.DARK_RED+"[COOLDOWN] "+ChatColor.RED+"Patiente "+ChatColor.DARK_RED+(timeleft + 999) / 1000 + " secondes "+ChatColor.RED+"avant d'effectuer ce sort à nouveau !");
                    event.setCancelled(true);
                    return;
                }
            }
            // Stamped only once a cast gets through, so blocked attempts never extend the wait.
            cooldowns.put(p.getName(), System.currentTimeMillis());
            // getLocation returns a new Location, so moving locp never moves the player; the
            // direction is a unit vector, making each step one block.
            Location locp = p.getLocation();
            Vector direction = locp.getDirection();
            p.getLocation().getWorld().playSound(locp, Sound.ENTITY_PLAYER_ATTACK_SWEEP, 1, 2);
            // At most 16 steps, so the spell reaches about 16 blocks from the feet.
            for (double t = 0; t < 16; t = t + 1.0) {
                locp.add(direction);
                locp.add(0.0, 1.5, 0.0);
                Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(153, 51, 255), 1);
                // Player.spawnParticle shows the dust to the caster only.
                p.spawnParticle(Particle.REDSTONE, locp, 50, dustOptions);
                if (locp.getBlock().getType().isSolid()) {
                    p.spawnParticle(Particle.REDSTONE, locp, 50, dustOptions);
                    return;
                }
                // Every entity in the world is scanned at each step.
                for (Entity e : world.getEntities()) {
                    // isAlive limits hits to living entity types, which makes the Damageable cast
                    // hold, and the caster is excluded.
                    if (e.getLocation().distance(locp) < 1.5 && e != p && e.getType().isAlive()) {
                        Damageable d = (Damageable) e;
                        d.damage(100, p);
                        // Build a Nether portal frame where the target stood
                        Location locblock = e.getLocation();
                        Block block = locblock.getBlock();
                        // The frame lies in a plane of constant X, four blocks wide along Z (z-1
                        // to z+2) and five tall (y to y+4), corners included: 14 obsidian blocks.
                        block.setType(Material.OBSIDIAN);
                        Location loc = new Location(world, block.getX(), block.getY(), block.getZ()+1);
                        loc.getBlock().setType(Material.OBSIDIAN);
                        Location loc2 = new Location(world, block.getX(), block.getY(), block.getZ()+2);
                        loc2.getBlock().setType(Material.OBSIDIAN);
                        Location loc3 = new Location(world, block.getX(), block.getY(), block.getZ()-1);
                        loc3.getBlock().setType(Material.OBSIDIAN);
                        Location loc4 = new Location(world, block.getX(), block.getY()+1, block.getZ()+2);
                        loc4.getBlock().setType(Material.OBSIDIAN);
                        Location loc5 = new Location(world, block.getX(), block.getY()+2, block.getZ()+2);
                        loc5.getBlock().setType(Material.OBSIDIAN);
                        Location loc6 = new Location(world, block.getX(), block.getY()+3, block.getZ()+2);
                        loc6.getBlock().setType(Material.OBSIDIAN);
                        Location loc7 = new Location(world, block.getX(), block.getY()+4, block.getZ()+2);
                        loc7.getBlock().setType(Material.OBSIDIAN);
                        Location loc8 = new Location(world, block.getX(), block.getY()+1, block.getZ()-1);
                        loc8.getBlock().setType(Material.OBSIDIAN);
                        Location loc9 = new Location(world, block.getX(), block.getY()+2, block.getZ()-1);
                        loc9.getBlock().setType(Material.OBSIDIAN);
                        Location loc10 = new Location(world, block.getX(), block.getY()+3, block.getZ()-1);
                        loc10.getBlock().setType(Material.OBSIDIAN);
                        Location loc11 = new Location(world, block.getX(), block.getY()+4, block.getZ()-1);
                        loc11.getBlock().setType(Material.OBSIDIAN);
                        Location loc12 = new Location(world, block.getX(), block.getY()+4, block.getZ()+1);
                        loc12.getBlock().setType(Material.OBSIDIAN);
                        Location loc13 = new Location(world, block.getX(), block.getY()+4, block.getZ());
                        loc13.getBlock().setType(Material.OBSIDIAN);

                        // The 2-wide, 3-tall interior (z and z+1, y+1 to y+3) is emptied to air.
                        Location loc15 = new Location(world, block.getX(), block.getY()+1, block.getZ());
                        loc15.getBlock().setType(Material.AIR);
                        Location loc16 = new Location(world, block.getX(), block.getY()+1, block.getZ()+1);
                        loc16.getBlock().setType(Material.AIR);
                        Location loc17 = new Location(world, block.getX(), block.getY()+2, block.getZ());
                        loc17.getBlock().setType(Material.AIR);
                        Location loc18 = new Location(world, block.getX(), block.getY()+2, block.getZ()+1);
                        loc18.getBlock().setType(Material.AIR);
                        Location loc19 = new Location(world, block.getX(), block.getY()+3, block.getZ());
                        loc19.getBlock().setType(Material.AIR);
                        Location loc20 = new Location(world, block.getX(), block.getY()+3, block.getZ()+1);
                        loc20.getBlock().setType(Material.AIR);
                        Location loc14 = new Location(world, block.getX(), block.getY()+1, block.getZ());
                        world.strikeLightning(loc14);
                        // getType prints the enum constant name, for example ZOMBIE.
                        p.sendMessage(ChatColor.DARK_GREEN+"Rituel Terminé ! Tu as transformé un "+e.getType()+" en Portail du Nether !");
                        p.spawnParticle(Particle.REDSTONE, locp, 50, dustOptions);
                        // Only the first matching entity is hit; the cast ends here without
                        // undoing the lift.
                        return;
                    }
                }
                locp.subtract(0.0, 1.5, 0.0);
            }
        }
    }

}
