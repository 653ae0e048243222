// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends HumanEntity {
    int getLevel();

    void setLevel(int level);

    boolean addPotionEffect(PotionEffect effect, boolean force);

    boolean hasPotionEffect(PotionEffectType type);
}
