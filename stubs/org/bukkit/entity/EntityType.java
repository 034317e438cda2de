// Stand-in for the server's EntityType.
package org.bukkit.entity;

public enum EntityType {
    PIG, ZOMBIE;

    public String getName() { return name().charAt(0) + name().substring(1).toLowerCase(); }

    /**
     * Matches constant names here, not Bukkit's entity names.
     */
    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
