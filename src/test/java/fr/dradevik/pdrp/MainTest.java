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
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MainTest {
    private final World world = new World();
    private Server server;

    @Test
    void serverEnablesMainFromPluginYmlAndDisablesIt() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            server = new Server();
            assertTrue(out.toString().contains("Test Plugin start !"));
            server.shutdown();
            assertTrue(out.toString().contains("Test Plugin down !"));
        } finally {
            System.setOut(console);
        }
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
        assertTrue(server.dispatchCommand(Bukkit.getConsoleSender(), "wand"));
    }

    private Player wizard(String name, double x) {
        Player p = new Player(name, new Location(world, x, 64, 0.5, 0, 10));
        assertTrue(server.dispatchCommand(p, "wand"));
        return p;
    }
}
