/*
 * Runs the plugin end to end on the stub server. Each test builds a Server, which reads plugin.yml
 * and enables the plugin's main class, then gives players the wand through the command and fires
 * click events through the plugin manager. The world field collects every block, entity and
 * lightning strike, so the assertions read the plugin's effects from it. Players stand at z 0.5
 * with pitch 10, facing +z, and pigs stand on the same x at z 5.5.
 */
package fr.dradevik.pdrp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MainTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty world.
     */
    private final World world = new World();
    /**
     * Each test sets this before calling the helpers, because wizard and click both read it.
     */
    private Server server;

    @Test
    void serverEnablesMainFromPluginYmlAndDisablesIt() throws Exception {
        // The enable and disable hooks show up only as printed lines, so output is captured;
        // System.out is restored before asserting.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        new Server().shutdown();
        System.setOut(console);
        assertTrue(out.toString().endsWith("Test Plugin start !\nTest Plugin down !\n"));
    }

    @Test
    void wandGoesToEachPlayerAndNothingToTheConsole() throws Exception {
        server = new Server();
        for (String name : List.of("Alex", "Sam")) {
            Player p = wizard(name, 0.5);
            ItemStack wand = p.getInventory().getItem(0);
            assertEquals(Material.STICK, wand.getType());
            assertEquals(1, wand.getEnchantmentLevel(Enchantment.KNOCKBACK));
            assertEquals("§3Wand", wand.getItemMeta().getDisplayName());
            assertEquals(List.of("Cette baguette appartient à " + name, "Elle est incassable"), wand.getItemMeta().getLore());
            assertEquals(List.of("§3Tu viens de recevoir une §bbaguette magique§3!"), p.messages);
        }
        // The console is not a player and gets no wand, but the command must still report success.
        assertTrue(server.dispatchCommand(Bukkit.getConsoleSender(), "wand"));
    }

    @Test
    void spellKillsThePigAndBuildsAPortalFrame() throws Exception {
        server = new Server();
        Player p = wizard("Alex", 0.5);
        Damageable pig = pig(0.5);
        // This stone lies inside the frame's opening, so the spell must clear it to AIR.
        block(0, 67, 6).setType(Material.STONE);
        cast(p);
        assertEquals(0, pig.getHealth());
        for (int y = 64; y <= 68; y++) {
            for (int z = 4; z <= 7; z++) {
                // The frame is the border of the plane x 0, y 64..68, z 4..7: (0,66,7) is obsidian
                // and (0,66,5) is air.
                assertEquals(y == 64 || y == 68 || z == 4 || z == 7 ? Material.OBSIDIAN : Material.AIR, block(0, y, z).getType());
            }
        }
        assertEquals(List.of(block(0, 65, 5)), world.lightning);
        // Index 1, because message 0 is the wand receipt.
        assertEquals("§2Rituel Terminé ! Tu as transformé un PIG en Portail du Nether !", p.messages.get(1));
    }

    @Test
    void spellRulesAndCooldown() throws Exception {
        server = new Server();
        Player p = wizard("Alex", 0.5);
        Damageable pig = pig(0.5);
        ItemStack wand = p.getInventory().getItem(0);
        // None of these four clicks should cast: a right click, the off hand, a non-wand item and
        // an empty hand.
        click(p, Action.RIGHT_CLICK_AIR, wand, EquipmentSlot.HAND);
        click(p, Action.LEFT_CLICK_AIR, wand, EquipmentSlot.OFF_HAND);
        click(p, Action.LEFT_CLICK_AIR, new ItemStack(Material.STONE, 1), EquipmentSlot.HAND);
        click(p, Action.LEFT_CLICK_AIR, null, EquipmentSlot.HAND);
        // This stone sits between the player and the pig and must stop the spell.
        block(0, 65, 2).setType(Material.STONE);
        cast(p);
        assertEquals(20, pig.getHealth());
        // The blocked cast still started the 10 second cooldown. The cooldown text is message 1,
        // so the ignored clicks and the blocked cast sent nothing.
        assertTrue(cast(p).isCancelled());
        assertEquals("§4[COOLDOWN] §cPatiente §410 secondes §cavant d'effectuer ce sort à nouveau !", p.messages.get(1));
        // A dropped item is not alive in the stub, so the spell must pass it and reach the pig
        // behind.
        new Entity(EntityType.DROPPED_ITEM, new Location(world, 40.5, 64, 3.5));
        Damageable behindItem = pig(40.5);
        cast(wizard("Sam", 40.5));
        assertEquals(0, behindItem.getHealth());
        // At x 16.3 the pig lies past the x 16 chunk border from Kim at x 15.3, so the target
        // search must cross chunks.
        Damageable acrossChunkBorder = pig(16.3);
        cast(wizard("Kim", 15.3));
        assertEquals(0, acrossChunkBorder.getHealth());
    }

    /**
     * Message 0 becomes the receipt and the wand lands in slot 0.
     */
    private Player wizard(String name, double x) {
        Player p = new Player(name, new Location(world, x, 64, 0.5, 0, 10));
        assertTrue(server.dispatchCommand(p, "wand"));
        return p;
    }

    private Damageable pig(double x) {
        return new Damageable(EntityType.PIG, new Location(world, x, 64, 5.5));
    }

    private Block block(int x, int y, int z) {
        return new Location(world, x, y, z).getBlock();
    }

    private PlayerInteractEvent cast(Player p) throws Exception {
        return click(p, Action.LEFT_CLICK_AIR, p.getInventory().getItem(0), EquipmentSlot.HAND);
    }

    /**
     * The event is returned so a test can read isCancelled.
     */
    private PlayerInteractEvent click(Player p, Action action, ItemStack item, EquipmentSlot hand) throws Exception {
        PlayerInteractEvent event = new PlayerInteractEvent(p, action, item, hand);
        server.getPluginManager().callEvent(event);
        return event;
    }
}
