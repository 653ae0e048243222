// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
