/*
 * Gives gold pickaxes special break behaviour and lets placed spawners take on a mob type. On a
 * break with a gold pickaxe in the main hand, iron ore, gold ore, coal ore and stone are swapped
 * for a fixed drop through dropItem, which cancels the event. A spawner is dropped as a named item
 * through dropSpawner and createSpawner when the player holds the spawner permission. The static
 * switches are written by the plugin class from its config before this listener is constructed,
 * and are shared by every instance. Placing a spawner reads the held item to set the spawned type.
 */
package events;

import better.gold.lidle.BetterGold;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import spawners.SpawnerUtil;

public class GoldPickaxeEvent implements Listener {

    BetterGold betterGold;
    /**
     * Shared static switches; these values apply only until the plugin class overwrites them from
     * the config.
     */
    public static boolean isEnabled = true;
    public static boolean mineSpawners = true;
    public static boolean silkTouchNeeded = false;

    /**
     * Registering in the constructor means each new instance adds another handler to the server.
     */
    public GoldPickaxeEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.betterGold = plugin;

    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        // The placed block is already a spawner here, so its state can be cast to CreatureSpawner.
        if (isEnabled && (e.getBlock().getType() == Material.MOB_SPAWNER)) {
            Block block = e.getBlock();
            ItemStack item = e.getPlayer().getInventory().getItemInMainHand();
            // The held item is the spawner item being placed, and its conversion to an entity type
            // is left to SpawnerUtil.
            EntityType type = SpawnerUtil.getTypeFromString(item);

            CreatureSpawner spawner = (CreatureSpawner) block.getState();
            spawner.setSpawnedType(type);
            // setSpawnedType changes only the state snapshot. update writes it back to the block;
            // without it the spawner keeps its old type.
            spawner.update();
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        // The held tool is checked before isEnabled. Neither the ore drops nor the wear below
        // check any permission; only spawner drops do.
        if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.GOLD_PICKAXE) {
            if (isEnabled) {
                Player p = e.getPlayer();
                ItemStack item = p.getInventory().getItemInMainHand();
                Block block = e.getBlock();
                Location loc = block.getLocation();
                Material material = block.getType();
                World world = block.getWorld();

                //All the blocks listed below this comment, could drop items when mined with gold pickaxe.
                if (material == Material.IRON_ORE) {
                    // Each ore match calls dropItem, which clears the block and cancels the event.
                    // material was read beforehand, so the later checks still see the original
                    // type.
                    dropItem(world, loc, block, Material.IRON_INGOT, 1, e);
                }
                if (material == Material.GOLD_ORE) {
                    dropItem(world, loc, block, Material.GOLD_INGOT, 1, e);
                }
                if (material == Material.COAL_ORE) {
                    dropItem(world, loc, block, Material.COAL, 1, e);
                }
                // Stone yields one stone block in place of the vanilla drop, which the cancel
                // suppresses.
                if (material == Material.STONE) {
                    dropItem(world, loc, block, Material.STONE, 1, e);
                }

                // With silkTouchNeeded false, any gold pickaxe drops the spawner; with it true,
                // the held pickaxe must carry Silk Touch. Both paths also need the permission and
                // mineSpawners.
                if (p.hasPermission(BetterGold.mineSpawnerPermission_) && mineSpawners) {
                    if (!silkTouchNeeded && material == Material.MOB_SPAWNER) {
                        dropSpawner(block, e);
                    } else if (silkTouchNeeded && material == Material.MOB_SPAWNER
                            && item.containsEnchantment(Enchantment.SILK_TOUCH)) {
                        dropSpawner(block, e);
                    }
                }
                // A cancelled break gets no vanilla wear: one point here, breaking it past the maximum.
                if (e.isCancelled()) {
                    // With a maximum of 32, durability 31 becomes 32 and the pickaxe stays, while
                    // 32 becomes 33 and the main hand is emptied. Spawner breaks are not cancelled
                    // here, so they take normal wear instead.
                    item.setDurability((short) (item.getDurability() + 1));
                    if (item.getDurability() > item.getType().getMaxDurability()) {
                        p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
                    }
                }
            }
        }
    }

    /**
     * Leaves the event uncancelled, so the block breaks normally, but sets its experience to zero
     * and drops a spawner item named after the broken spawner's creature type. The suppressed
     * deprecation warning comes from getCreatureTypeName.
     */
    @SuppressWarnings("deprecation")
    private void dropSpawner(Block block, BlockBreakEvent e) {
        Location loc = block.getLocation();
        e.setExpToDrop(0);
        CreatureSpawner creatureSpawner = (CreatureSpawner) block.getState();
        String type = creatureSpawner.getCreatureTypeName();
        ItemStack spawner = createSpawner(type);
        block.getWorld().dropItemNaturally(loc, spawner);
    }

    /**
     * Cancelling stops the vanilla drop and wear, so the block is cleared by hand. The replacement
     * item falls at the block's location with a natural spread.
     */
    public static void dropItem(World world, Location loc, Block block, Material material, int amt, BlockBreakEvent e) {
        world.dropItemNaturally(loc, new ItemStack(material, amt));
        block.setType(Material.AIR);
        e.setCancelled(true);
    }

    /**
     * Puts the type text into both the display name, in dark purple, and a single lore line, in
     * gold. For type "Pig", both read "Pig Spawner" with their colour codes.
     */
    public ItemStack createSpawner(String type) {
        ItemStack spawnerItem = new ItemStack(Material.MOB_SPAWNER); //itemtype
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GOLD + type + " Spawner"); //lore

        ItemMeta meta = spawnerItem.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_PURPLE + type + " Spawner"); //name
        meta.setLore(lore); //lore
        // getItemMeta returns a copy, so the edits take effect only once setItemMeta stores it.
        spawnerItem.setItemMeta(meta); //saving the meta
        return spawnerItem;
    }
}
