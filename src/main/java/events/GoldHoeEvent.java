/*
 * Handles block breaks: long grass broken with a gold hoe while the static flag is on goes to
 * GoldPickaxeEvent.dropItem with seeds as the drop, and the hoe then gains one point of damage.
 */
package events;

import better.gold.lidle.BetterGold;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Makes long grass broken with a gold hoe drop seeds.
 */
public class GoldHoeEvent implements Listener {

    public static boolean isEnabled = true;

    public GoldHoeEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        ItemStack item = e.getPlayer().getInventory().getItemInMainHand();
        if (isEnabled && item.getType() == Material.GOLD_HOE) {
            Block block = e.getBlock();
            if (block.getType() == Material.LONG_GRASS) {
                GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.SEEDS, 1, e);
                // Wear is added whether or not the event ended cancelled, unlike the axe.
                item.setDurability((short) (item.getDurability() + 1));
            }
        }
    }
}
