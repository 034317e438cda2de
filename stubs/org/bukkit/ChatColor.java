// Stand-in for the server's ChatColor.
package org.bukkit;

/**
 * Strings here; Bukkit's ChatColor is an enum.
 */
public class ChatColor {

    public static final String GOLD = "\u00A76";
    public static final String DARK_PURPLE = "\u00A75";

    public static String stripColor(String text) { return text.replaceAll("\u00A7.", ""); }
}
