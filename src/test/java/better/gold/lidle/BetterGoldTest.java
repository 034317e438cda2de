/*
 * Loads the plugin with Server.load under a temporary folder, mines or places at the origin of one
 * World, and checks drops, block types, durability, cancellation and spawner types. Within a test
 * all calls share the world and its drops list, so each check removes what it reads.
 */
package better.gold.lidle;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Plays each job through the stand-in server.
 */
public class BetterGoldTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final World world = new World();
    private final Player op = new Player(true);
    private PluginManager pluginManager;

    /**
     * With null nothing is written first, so the check passes only if enabling writes the config
     * itself; each call makes a new Server, whose manager holds only the new listeners.
     */
    private void enable(String config) throws Exception {
        File file = new File(folder.getRoot(), "plugins/BetterGold/config.yml");
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes());
        }
        Server server = new Server();
        server.load(folder.getRoot());
        pluginManager = server.getPluginManager();
        assertTrue(file.exists());
    }

    // Breaks the bottom of the column with the tool in hand; true if cancelled.
    private boolean mine(Player player, ItemStack tool, Material... column) throws Exception {
        // Only the listed heights are set; blocks above keep earlier types.
        for (int y = 0; y < column.length; y++) {
            world.getBlockAt(0, y, 0).setType(column[y]);
        }
        player.getInventory().setItemInMainHand(tool);
        BlockBreakEvent e = new BlockBreakEvent(world.getBlockAt(0, 0, 0), player);
        pluginManager.callEvent(e);
        return e.isCancelled();
    }

    @Test
    public void enableRegistersNodesAndOneListenerPerFlag() throws Exception {
        enable(null);
        assertEquals(9, pluginManager.permissions.size());
        assertEquals(7, pluginManager.listeners.size());
        // Only the shovel listener is left out, so six remain: the axe listener is built anyway
        // and, with its flag false, leaves the log uncancelled.
        enable("enable-gold-shovel-event: false\nenable-gold-axe-event: false");
        assertEquals(6, pluginManager.listeners.size());
        assertFalse(mine(op, new ItemStack(GOLD_AXE), LOG));
    }

    @Test
    public void goldToolsTurnBlocksIntoItems() throws Exception {
        enable(null);
        Material[][] jobs = {{GOLD_PICKAXE, IRON_ORE, IRON_INGOT}, {GOLD_PICKAXE, GOLD_ORE, GOLD_INGOT},
                {GOLD_PICKAXE, COAL_ORE, COAL}, {GOLD_PICKAXE, STONE, STONE}, {GOLD_SPADE, SAND, GLASS},
                {GOLD_HOE, LONG_GRASS, SEEDS}, {GOLD_AXE, LOG, LOG}};
        for (Material[] job : jobs) {
            ItemStack tool = new ItemStack(job[0]);
            // No gold tool acts on glass, so that break stays uncancelled.
            assertFalse(mine(op, tool, GLASS));
            assertTrue(mine(op, tool, job[1]));
            assertEquals(job[2], world.drops.remove(0).getType());
            assertEquals(AIR, world.getBlockAt(0, 0, 0).getType());
            assertEquals(1, tool.getDurability());
        }
        assertFalse(mine(op, new ItemStack(GOLD_SPADE), IRON_ORE));
        // Log, log, air, log: the climb stops at the air at height 2, so two logs drop and the one
        // at height 3 stays.
        mine(op, new ItemStack(GOLD_AXE), LOG, LOG, AIR, LOG);
        assertEquals(2, world.drops.size());
        assertEquals(LOG, world.getBlockAt(0, 3, 0).getType());
        ItemStack pickaxe = new ItemStack(GOLD_PICKAXE);
        // At 32, the gold tools' maximum durability in Material, one more use is expected to leave
        // the hand holding air.
        pickaxe.setDurability((short) 32);
        mine(op, pickaxe, STONE);
        assertEquals(AIR, op.getInventory().getItemInMainHand().getType());
    }

    @Test
    public void goldPickaxeMinesSpawnersThatKeepTheirTypeWhenPlaced() throws Exception {
        enable(null);
        // A non-op player holds no permission, so nothing drops.
        mine(new Player(false), new ItemStack(GOLD_PICKAXE), MOB_SPAWNER);
        assertEquals(0, world.drops.size());
        mine(op, new ItemStack(GOLD_PICKAXE), MOB_SPAWNER);
        ItemStack pig = world.drops.remove(0);
        assertEquals(ChatColor.DARK_PURPLE + "Pig Spawner", pig.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList(ChatColor.GOLD + "Pig Spawner"), pig.getItemMeta().getLore());

        ItemStack zombie = new ItemStack(MOB_SPAWNER);
        zombie.getItemMeta().setDisplayName(ChatColor.DARK_PURPLE + "Zombie Spawner");
        // The type comes from the held item's name: the zombie item gives ZOMBIE, the pig and
        // unnamed items give PIG, and the repeat zombie shows each placement overrides the last.
        for (ItemStack item : Arrays.asList(zombie, pig, zombie, new ItemStack(MOB_SPAWNER))) {
            op.getInventory().setItemInMainHand(item);
            pluginManager.callEvent(new BlockPlaceEvent(world.getBlockAt(0, 0, 0), op));
            EntityType type = world.getBlockAt(0, 0, 0).getState().getSpawnedType();
            assertEquals(item == zombie ? EntityType.ZOMBIE : EntityType.PIG, type);
        }
        // With silk touch required, the plain pickaxe drops nothing and the enchanted one drops
        // the single spawner counted.
        enable("gold-pickaxe-spawners-needs-silktouch: true");
        ItemStack pickaxe = new ItemStack(GOLD_PICKAXE);
        mine(op, pickaxe, MOB_SPAWNER);
        pickaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);
        mine(op, pickaxe, MOB_SPAWNER);
        assertEquals(1, world.drops.size());
    }
}
