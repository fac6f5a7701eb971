// Stand-in for the Bukkit API: § codes, in the order of "234abc".
package org.bukkit;

public enum ChatColor {
    DARK_GREEN, DARK_AQUA, DARK_RED, GREEN, AQUA, RED;

    @Override
    public String toString() { return "§" + "234abc".charAt(ordinal()); }
}
