package com.Lanvozo.PotionEnchants;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Task that gives Strength to each online player whose chestplate carries the Physique tag. Main
 * runs it every 10 ticks.
 */
public class ChestPlate implements Runnable {

	public ChestPlate(Main plugin) {
		this.plugin = plugin;
	}

	Main plugin;

	public void run() {
		for (Player p : plugin.getServer().getOnlinePlayers()) {
			ItemStack chestplate = p.getInventory().getChestplate();
			if (chestplate != null && chestplate.hasItemMeta() && chestplate.getItemMeta().hasLore()
					&& chestplate.getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', "&4Physique"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 40, 0), true);
			}
		}
	}
}
