/*
 * Plugin entry point: enabling logs to the console, registers the interaction listener and binds
 * the wand command to GiveWand.
 */
package fr.dradevik.pdrp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+"Test Plugin start !");
        getServer().getPluginManager().registerEvents(new MyListener(), this);
        getCommand("wand").setExecutor(new GiveWand());
    }



    @Override
    public void onDisable() {
       Bukkit.getConsoleSender().sendMessage("Test Plugin down !");
    }

}
