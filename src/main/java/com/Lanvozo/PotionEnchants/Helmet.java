package com.Lanvozo.PotionEnchants;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Task that gives each online player the effects of the tags on the helmet they wear: Aquaman gives
 * Water Breathing, Night Sight gives Night Vision and Famine gives Saturation. Main runs it every 10
 * ticks.
 */
public class Helmet implements Runnable {

	public Helmet(Main plugin) {
		this.plugin = plugin;
	}

	Main plugin;

	public void run() {
		for (Player p : plugin.getServer().getOnlinePlayers()) {
			ItemStack helmet = p.getInventory().getHelmet();
			if (helmet == null || !helmet.hasItemMeta() || !helmet.getItemMeta().hasLore()) {
				continue;
			}
			List<String> lore = helmet.getItemMeta().getLore();
			if (lore.contains(ChatColor.translateAlternateColorCodes('&', "&1Aquaman"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 40, 0), true);
			}
			// Night vision flickers in its last ten seconds, so it gets 400 ticks instead of 40.
			if (lore.contains(ChatColor.translateAlternateColorCodes('&', "&9Night Sight"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 400, 0), true);
			}
			if (lore.contains(ChatColor.translateAlternateColorCodes('&', "&2Famine"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 40, 0), true);
			}
		}
	}
}
