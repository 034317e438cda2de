package events;

import better.gold.lidle.BetterGold;

import org.bukkit.event.Listener;

/**
 * Gold armor listener; it has no handler yet.
 */
public class GoldArmorEvent implements Listener {

    public static boolean isEnabled = true;

    public GoldArmorEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
}
