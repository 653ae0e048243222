// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
