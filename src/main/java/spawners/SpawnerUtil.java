package spawners;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

/**
 * Reads a spawner item's mob type back from the name that GoldPickaxeEvent.createSpawner gives it.
 */
public class SpawnerUtil {

    // No name, or one that names no type, gives PIG, what a new spawner spawns.
    public static EntityType getTypeFromString(ItemStack item) {
        String name = item.getItemMeta().getDisplayName();
        EntityType type = null;
        if (name != null) {
            type = EntityType.fromName(ChatColor.stripColor(name).replaceAll(" Spawner$", ""));
        }
        return type == null ? EntityType.PIG : type;
    }
}
