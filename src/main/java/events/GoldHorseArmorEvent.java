package events;

import better.gold.lidle.BetterGold;

import org.bukkit.event.Listener;

/**
 * Gold horse armor listener; it has no handler yet.
 */
public class GoldHorseArmorEvent implements Listener {

    public static boolean isEnabled = true;
    public static int morphChance;

    public GoldHorseArmorEvent(BetterGold plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
}
