// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment() {
    };
}
