// Stand-in for the server's CreatureSpawner: a copy of the block's state until update().
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner {

    private final Block block;
    private EntityType spawnedType;

    CreatureSpawner(Block block) {
        this.block = block;
        this.spawnedType = block.spawnedType;
    }

    public EntityType getSpawnedType() { return spawnedType; }
    public void setSpawnedType(EntityType type) { spawnedType = type; }
    public String getCreatureTypeName() { return spawnedType.getName(); }
    public void update() { block.spawnedType = spawnedType; }
}
