// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    void setItem(int index, ItemStack item);

    ItemStack getItem(int index);

    /** Puts each item into the first empty slot; what does not fit comes back under its argument's index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
