/*
 * Bootstraps the plugin on enable by reading per-tool on/off switches and options from the config
 * into static fields of each listener class. It then constructs the listeners that are switched on
 * and registers nine permission nodes with the server's plugin manager. The listener classes read
 * their settings from those static fields, so each field must be written before its listener is
 * constructed. The Permission objects sit in public static fields so listeners can check them, as
 * the pickaxe listener does with the spawner node.
 */
package better.gold.lidle;

import events.GoldArmorEvent;
import events.GoldAxeEvent;
import events.GoldHoeEvent;
import events.GoldHorseArmorEvent;
import events.GoldPickaxeEvent;
import events.GoldShovelEvent;
import events.GoldSwordEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterGold extends JavaPlugin implements Listener {

    public static final String PLUGIN_AUTHOR = "ExampleAuthor";
    public static final String PLUGIN_NAME = "BetterGold";
    public static final String PLUGIN_VERSION = "v2.5.4";

    /**
     * Must equal the number of entries initPermissions adds (nine). onEnable reads exactly this
     * many by index, so a larger value throws IndexOutOfBoundsException and a smaller one leaves
     * the last nodes unregistered.
     */
    public static final int PERMISSION_AMOUNT = 9; //How much permissions there are
    /**
     * Filled by initPermissions and then read by index in onEnable. Being static, it is shared by
     * every instance of the class.
     */
    public static List<Permission> permissions = new ArrayList<Permission>(); //Used to register
    /**
     * Each node string below has a matching Permission object built from it. The object is what
     * gets registered, and what listeners pass to hasPermission.
     */
    public static final String betterGoldPermission = "betterGold"; //Plugin node
    public static Permission betterGoldPermission_ = new Permission(betterGoldPermission); //Plugin permission
    public static final String mineSpawnerPermission = "betterGold.goldPickAxeEvent.mineSpawners"; //Spawner permission
    public static Permission mineSpawnerPermission_ = new Permission(mineSpawnerPermission); //Spawner permission
    public static final String goldPickAxeEvent = "betterGold.goldPickAxeEvent"; //PickAxe permission
    public static Permission goldPickAxeEvent_ = new Permission(goldPickAxeEvent); //PickAxe permission
    public static final String goldShovelEvent = "betterGold.goldShovelEvent"; //Shovel permission
    public static Permission goldShovelEvent_ = new Permission(goldShovelEvent); //Shovel permission
    public static final String goldAxeEvent = "betterGold.goldAxeEvent"; //Axe permission
    public static Permission goldAxeEvent_ = new Permission(goldAxeEvent); //Axe permission
    public static final String goldSwordEvent = "betterGold.goldSwordEvent"; //Sword permission
    public static Permission goldSwordEvent_ = new Permission(goldSwordEvent); //Sword permission
    public static final String goldHoeEvent = "betterGold.goldHoeEvent"; //Hoe permission
    public static Permission goldHoeEvent_ = new Permission(goldHoeEvent); //Hoe permission
    public static final String goldArmorEvent = "betterGold.goldArmorEvent"; //Armor permission
    public static Permission goldArmorEvent_ = new Permission(goldArmorEvent); //Armor permission
    public static final String goldHorseArmorEvent = "betterGold.goldHorseArmorEvent"; //HorseArmor permission
    public static Permission goldHorseArmorEvent_ = new Permission(goldHorseArmorEvent); //HorseArmor permission

    /**
     * initPermissions must run before the loop below, because the loop reads the list by index.
     */
    public void onEnable() {
        getLogger().info(PLUGIN_NAME + " " + PLUGIN_VERSION + " enabled!");
        initEvents();
        initConfig();
        initPermissions();
        PluginManager pm = getServer().getPluginManager();
        // addPermission throws IllegalArgumentException if a node with the same name is already
        // registered.
        for (int i = 0; i < PERMISSION_AMOUNT; i++) {
            pm.addPermission(permissions.get(i));
        }
    }

    public void onDisable() {
        getLogger().info(PLUGIN_NAME + " " + PLUGIN_VERSION + " disabled!");
    }

    /**
     * Returns the numeric type id of the block at the given coordinates in w, boxed to an Integer.
     */
    public Integer getBlockTypeId(World w, int x, int y, int z) {
        return w.getBlockTypeIdAt(x, y, z);
    }

    /**
     * Each block writes a config switch into a listener's static isEnabled field and then
     * constructs that listener only when the switch is true. Construction is what registers the
     * listener with the server.
     */
    private void initEvents() {
        GoldAxeEvent.isEnabled = getConfig().getBoolean("enable-gold-axe-event");
        // The axe listener is constructed whatever its switch says; only its isEnabled field
        // reflects the config.
        new GoldAxeEvent(this);
        GoldPickaxeEvent.isEnabled = getConfig().getBoolean("enable-gold-pickaxe-event");
        if (GoldPickaxeEvent.isEnabled) {
            // Spawner options are read only when the pickaxe listener is enabled; otherwise it
            // keeps its field defaults.
            GoldPickaxeEvent.mineSpawners = getConfig().getBoolean("gold-pickaxe-spawners");
            GoldPickaxeEvent.silkTouchNeeded = getConfig().getBoolean("gold-pickaxe-spawners-needs-silktouch");
            new GoldPickaxeEvent(this);
        }
        GoldShovelEvent.isEnabled = getConfig().getBoolean("enable-gold-shovel-event");
        if (GoldShovelEvent.isEnabled) {
            new GoldShovelEvent(this);
        }
        GoldHoeEvent.isEnabled = getConfig().getBoolean("enable-gold-hoe-event");
        if (GoldHoeEvent.isEnabled) {
            new GoldHoeEvent(this);
        }
        GoldSwordEvent.isEnabled = getConfig().getBoolean("enable-gold-sword-event");
        if (GoldSwordEvent.isEnabled) {
            new GoldSwordEvent(this);
        }
        GoldArmorEvent.isEnabled = getConfig().getBoolean("enable-gold-armor-event");
        if (GoldArmorEvent.isEnabled) {
            new GoldArmorEvent(this);
        }
        GoldHorseArmorEvent.isEnabled = getConfig().getBoolean("enable-gold-horse-armor-event");
        if (GoldHorseArmorEvent.isEnabled) {
            // morph-chance is read as an int and stored before the horse-armor listener is
            // constructed.
            GoldHorseArmorEvent.morphChance = getConfig().getInt("morph-chance");
            new GoldHorseArmorEvent(this);
        }
    }

    /**
     * Adds the nine Permission objects in a fixed order. onEnable registers them by index, so the
     * count here must match PERMISSION_AMOUNT.
     */
    private void initPermissions() {
        permissions.add(goldAxeEvent_);
        permissions.add(goldShovelEvent_);
        permissions.add(goldPickAxeEvent_);
        permissions.add(goldSwordEvent_);
        permissions.add(goldHoeEvent_);
        permissions.add(goldArmorEvent_);
        permissions.add(goldHorseArmorEvent_);
        permissions.add(mineSpawnerPermission_);
        permissions.add(betterGoldPermission_);
    }

    /**
     * copyDefaults(true) makes values from the bundled default config fill in keys missing from
     * the loaded one. saveDefaultConfig writes the bundled config.yml to the data folder only when
     * no file exists there yet.
     */
    private void initConfig() {
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }
}
