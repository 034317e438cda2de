// Stand-in for the server's World.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    private final Map<String, Block> blocks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
    }

    public int getBlockTypeIdAt(int x, int y, int z) { return getBlockAt(x, y, z).getType().getId(); }
    /**
     * Only records the item; Bukkit spawns and returns an Item.
     */
    public void dropItemNaturally(Location loc, ItemStack item) { drops.add(item); }
}
