// Stand-in for the server's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
    SILK_TOUCH
}
