package com.Lanvozo.PotionEnchants;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Task that gives Fire Resistance to each online player whose leggings carry the Inferno tag. Main
 * runs it every 10 ticks.
 */
public class Leggings implements Runnable {

	public Leggings(Main plugin) {
		this.plugin = plugin;
	}

	Main plugin;

	public void run() {
		for (Player p : plugin.getServer().getOnlinePlayers()) {
			ItemStack leggings = p.getInventory().getLeggings();
			if (leggings != null && leggings.hasItemMeta() && leggings.getItemMeta().hasLore()
					&& leggings.getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', "&6Inferno"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 40, 0), true);
			}
		}
	}
}
