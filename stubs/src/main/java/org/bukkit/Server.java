// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    BukkitScheduler getScheduler();

    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    Inventory createInventory(InventoryHolder owner, int size, String title);

    Collection<? extends Player> getOnlinePlayers();
}
