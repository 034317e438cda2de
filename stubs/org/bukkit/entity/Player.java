// Stand-in for the server's Player; only an op has permissions.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player {

    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(boolean op) {
        this.op = op;
    }

    public PlayerInventory getInventory() { return inventory; }
    public boolean hasPermission(Permission permission) { return op; }
}
