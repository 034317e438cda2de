// Stand-in for the server's ItemStack.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private short durability;
    private final Set<Enchantment> enchantments = new HashSet<>();
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    /**
     * Amount ignored, unlike Bukkit.
     */
    public ItemStack(Material type, int amount) { this(type); }

    public Material getType() { return type; }
    public short getDurability() { return durability; }
    public void setDurability(short durability) { this.durability = durability; }
    public void addEnchantment(Enchantment enchantment, int level) { enchantments.add(enchantment); }
    public boolean containsEnchantment(Enchantment enchantment) { return enchantments.contains(enchantment); }
    /**
     * The live meta; Bukkit returns a copy, applied only by setItemMeta.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
