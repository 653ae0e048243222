// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.event.inventory;

public enum InventoryAction {
    PICKUP_ALL, SWAP_WITH_CURSOR, HOTBAR_SWAP, DROP_ALL_SLOT, MOVE_TO_OTHER_INVENTORY, CLONE_STACK
}
