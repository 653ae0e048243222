// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/** Two metas are equal when their name, lore, enchantments and flags are. */
public interface ItemMeta {
    void setDisplayName(String name);

    boolean hasLore();

    List<String> getLore();

    void setLore(List<String> lore);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    void addItemFlags(ItemFlag... itemFlags);
}
