/*
 * Handles the wand command by giving the sending player one stick with Knockback I, a dark-aqua
 * "Wand" name and two French lore lines, the first naming that player, then confirming in chat.
 * Senders that are not players, such as the console, receive nothing.
 */
package fr.dradevik.pdrp;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveWand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            ItemStack stick = new ItemStack(Material.STICK, 1);
            // The unsafe variant skips the level and item-type checks that addEnchantment applies.
            stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
            ItemMeta stickM = stick.getItemMeta();
            stickM.setDisplayName(ChatColor.DARK_AQUA+"Wand");
            stickM.setLore(Arrays.asList("Cette baguette appartient à " + player.getName(), "Elle est incassable"));
            stick.setItemMeta(stickM);
            player.getInventory().addItem(stick);
            // Resends the inventory to the client so the new stick shows at once.
            player.updateInventory();
            player.sendMessage(ChatColor.DARK_AQUA+"Tu viens de recevoir une "+ChatColor.AQUA+"baguette magique"+ChatColor.DARK_AQUA+"!");
        }
        // Returning true even for non-players stops Bukkit from printing the command's usage text.
        return true;
    }
}
