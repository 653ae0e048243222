// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of the clicker's open view; the inventory is the view's top one. */
public class InventoryClickEvent extends Event implements Cancellable {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final ItemStack currentItem;
    private ItemStack cursor;
    private final ClickType click;
    private final InventoryAction action;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, ItemStack currentItem, ItemStack cursor,
            ClickType click, InventoryAction action) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.currentItem = currentItem;
        this.cursor = cursor;
        this.click = click;
        this.action = action;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public ItemStack getCursor() {
        return cursor;
    }

    /**
     * In Bukkit, setCursor puts the stack on the view's cursor; here it only changes what
     * getCursor returns, so the test moves cursor items itself.
     */
    public void setCursor(ItemStack stack) {
        cursor = stack;
    }

    public ClickType getClick() {
        return click;
    }

    public InventoryAction getAction() {
        return action;
    }

    public boolean isLeftClick() {
        return click.isLeftClick();
    }

    public boolean isRightClick() {
        return click.isRightClick();
    }

    public boolean isShiftClick() {
        return click.isShiftClick();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
