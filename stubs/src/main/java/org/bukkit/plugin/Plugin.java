// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin extends CommandExecutor {
    FileConfiguration getConfig();

    void saveDefaultConfig();

    Server getServer();

    void onEnable();

    void onDisable();
}
