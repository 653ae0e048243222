// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs the task once delay ticks have passed, then again every period ticks. */
    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
