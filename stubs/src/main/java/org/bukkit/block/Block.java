// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();

    void setType(Material type);
}
