// Stand-in for a Minecraft server (stubs/): a player who has joined, with a level, an inventory, an
// item in hand, an item on the cursor, the inventory it has open, its messages and its potion effects.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final StandInInventory inventory = new StandInInventory(36);
    private final List<String> messages = new ArrayList<String>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private int level;
    private ItemStack itemInHand;
    private ItemStack cursor;
    private Inventory openInventory;

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public StandInInventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = inventory;
        return new InventoryView() {
        };
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public ItemStack getCursor() {
        return cursor;
    }

    public void setCursor(ItemStack item) {
        cursor = item;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Without force, an effect of the same type stays and the new one is refused. */
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (!force && effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public Collection<PotionEffect> getPotionEffects() {
        return effects.values();
    }

    /** One tick off each effect; an effect ends when its ticks run out. */
    void tickEffects() {
        for (Iterator<Map.Entry<PotionEffectType, PotionEffect>> it = effects.entrySet().iterator(); it.hasNext();) {
            Map.Entry<PotionEffectType, PotionEffect> entry = it.next();
            PotionEffect effect = entry.getValue();
            if (effect.getDuration() <= 1) {
                it.remove();
            } else {
                entry.setValue(new PotionEffect(effect.getType(), effect.getDuration() - 1, effect.getAmplifier()));
            }
        }
    }

    /**
     * Clicks a slot of the open view: below the top inventory's size a slot of the top inventory, else
     * one of the player's own; with nothing open, the player's own inventory is the whole view. Fires
     * the event and takes back the cursor that the listeners left; no other item moves.
     */
    public InventoryClickEvent click(int slot, ClickType click, InventoryAction action) {
        StandInInventory top = openInventory == null ? inventory : (StandInInventory) openInventory;
        ItemStack current = slot < top.getSize() ? top.getItem(slot) : inventory.getItem(slot - top.getSize());
        InventoryClickEvent event = new InventoryClickEvent(this, top, current, cursor, click, action);
        server.callEvent(event);
        cursor = event.getCursor();
        return event;
    }

    /** Breaks a block of the given material and fires the event; the listeners decide what comes of it. */
    public BlockBreakEvent breakBlock(Material type) {
        final Material[] block = {type};
        BlockBreakEvent event = new BlockBreakEvent(new Block() {
            public Material getType() {
                return block[0];
            }

            public void setType(Material type) {
                block[0] = type;
            }
        }, this);
        server.callEvent(event);
        return event;
    }
}
