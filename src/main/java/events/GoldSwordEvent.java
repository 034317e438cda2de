package events;

import better.gold.lidle.BetterGold;

import org.bukkit.event.Listener;

/**
 * Gold sword listener; it has no handler yet.
 */
public class GoldSwordEvent implements Listener {

    public static boolean isEnabled = true;

    public GoldSwordEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
}
