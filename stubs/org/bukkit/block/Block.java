// Stand-in for the server's Block.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.entity.EntityType;

public class Block {

    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    EntityType spawnedType = EntityType.PIG;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public World getWorld() { return world; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public Location getLocation() { return new Location(); }
    /**
     * A spawner state whatever the type; Bukkit's matches the block type.
     */
    public CreatureSpawner getState() { return new CreatureSpawner(this); }
}
