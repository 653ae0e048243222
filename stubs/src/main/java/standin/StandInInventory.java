// Stand-in for a Minecraft server (stubs/): a chest-like inventory of a given size, and for a player
// its 36 slots with the four armour slots beside them. It holds the stacks themselves, not copies.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {
    private final ItemStack[] slots;
    private ItemStack helmet;
    private ItemStack chestplate;
    private ItemStack leggings;
    private ItemStack boots;

    public StandInInventory(int size) {
        slots = new ItemStack[size];
    }

    public int getSize() {
        return slots.length;
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    /**
     * Unlike Bukkit, which tops up similar partial stacks first and keeps to stack sizes, each
     * item goes whole into the first null or AIR slot.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            left.put(i, items[i]);
            for (int slot = 0; slot < slots.length; slot++) {
                if (slots[slot] == null || slots[slot].getType() == Material.AIR) {
                    slots[slot] = items[i];
                    left.remove(i);
                    break;
                }
            }
        }
        return left;
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }
}
