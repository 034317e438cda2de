/*
 * Handles block breaks: sand broken with a gold shovel (GOLD_SPADE) while the static flag is on
 * goes to GoldPickaxeEvent.dropItem with glass as the drop, and the shovel then gains one point of
 * damage.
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
 * Turns sand broken with a gold shovel into glass.
 */
public class GoldShovelEvent implements Listener {

    public static boolean isEnabled = true;

    public GoldShovelEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        ItemStack item = e.getPlayer().getInventory().getItemInMainHand();
        if (isEnabled && item.getType() == Material.GOLD_SPADE) {
            Block block = e.getBlock();
            // Any other block, such as iron ore, is left to the normal break with no wear.
            if (block.getType() == Material.SAND) {
                GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.GLASS, 1, e);
                item.setDurability((short) (item.getDurability() + 1));
            }
        }
    }
}
