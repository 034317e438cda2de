// Stand-in for the server's CreatureSpawner.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner {

    private EntityType spawnedType = EntityType.PIG;

    public EntityType getSpawnedType() { return spawnedType; }
    public void setSpawnedType(EntityType type) { spawnedType = type; }
    public String getCreatureTypeName() { return spawnedType.getName(); }
}
