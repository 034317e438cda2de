// Stand-in for the server's Material.
package org.bukkit;

public enum Material {
    AIR, STONE, IRON_ORE, GOLD_ORE, COAL_ORE, LOG, SAND, GLASS, LONG_GRASS, SEEDS, MOB_SPAWNER,
    IRON_INGOT, GOLD_INGOT, COAL, GOLD_PICKAXE, GOLD_AXE, GOLD_SPADE, GOLD_HOE;

    /**
     * Ordinal here, not Bukkit's fixed numeric ID.
     */
    public int getId() { return ordinal(); }
    public short getMaxDurability() { return (short) (name().matches("GOLD_(PICKAXE|AXE|SPADE|HOE)") ? 32 : 0); }
}
