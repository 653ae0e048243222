// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private Meta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return !meta.equals(new Meta());
    }

    /** A copy: changes to it count only once it is set back with setItemMeta. */
    public ItemMeta getItemMeta() {
        // Here every type gets a meta, air included, while Bukkit's getItemMeta gives null for
        // air.
        return new Meta(meta);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? new Meta() : new Meta((Meta) itemMeta);
        // Always true here, while Bukkit returns false when the meta does not suit the item's
        // type.
        return true;
    }

    /** The same type, damage and meta; the amount is not compared. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && damage == stack.damage && meta.equals(stack.meta);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, damage, meta);
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore = new ArrayList<String>();
        private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
        private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

        Meta() {
        }

        Meta(Meta other) {
            displayName = other.displayName;
            lore.addAll(other.lore);
            enchants.putAll(other.enchants);
            flags.addAll(other.flags);
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public boolean hasLore() {
            return !lore.isEmpty();
        }

        public List<String> getLore() {
            return hasLore() ? new ArrayList<String>(lore) : null;
        }

        public void setLore(List<String> lore) {
            this.lore = lore == null ? new ArrayList<String>() : new ArrayList<String>(lore);
        }

        public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
            // The ignoreLevelRestriction flag is ignored and any level is stored, while Bukkit
            // stores a level outside the enchantment's range only when the flag is true.
            return !Integer.valueOf(level).equals(enchants.put(ench, level));
        }

        public void addItemFlags(ItemFlag... itemFlags) {
            flags.addAll(Arrays.asList(itemFlags));
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Meta)) {
                return false;
            }
            Meta meta = (Meta) other;
            return Objects.equals(displayName, meta.displayName) && lore.equals(meta.lore)
                    && enchants.equals(meta.enchants) && flags.equals(meta.flags);
        }

        @Override
        public int hashCode() {
            return Objects.hash(displayName, lore, enchants, flags);
        }
    }
}
