/*
 * Drops every log in the column that starts at a block broken with a gold axe, while the static
 * flag is on. Type checks go through the plugin's getBlockTypeId and each drop through
 * GoldPickaxeEvent.dropItem, and the axe wears only when the event ends cancelled.
 */
package events;

import better.gold.lidle.BetterGold;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Fells a column of logs with a gold axe. Built whatever its flag says, so the handler checks it.
 */
public class GoldAxeEvent implements Listener {

    BetterGold betterGold;
    public static boolean isEnabled = true;

    public GoldAxeEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.betterGold = plugin;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        ItemStack item = e.getPlayer().getInventory().getItemInMainHand();
        if (isEnabled && item.getType() == Material.GOLD_AXE) {
            Block block = e.getBlock();
            World world = block.getWorld();
            int x = block.getX();
            int z = block.getZ();
            // Climbs from the broken block while logs continue; a column of log, log, air, log
            // gives two drops and leaves the top log in place.
            for (int y = block.getY(); betterGold.getBlockTypeId(world, x, y, z) == Material.LOG.getId(); y++) {
                Block log = world.getBlockAt(x, y, z);
                GoldPickaxeEvent.dropItem(world, log.getLocation(), log, Material.LOG, 1, e);
            }
            if (e.isCancelled()) {
                item.setDurability((short) (item.getDurability() + 1));
            }
        }
    }
}
