package com.Lanvozo.PotionEnchants;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Task that gives each online player the effects of the tags on the boots they wear: Speedy gives
 * Speed and Kangaroo gives Jump Boost. Main runs it every 10 ticks.
 */
public class Boots implements Runnable {

	public Boots(Main plugin) {
		this.plugin = plugin;
	}

	Main plugin;

	public void run() {
		for (Player p : plugin.getServer().getOnlinePlayers()) {
			ItemStack boots = p.getInventory().getBoots();
			// An empty slot, or boots without lore, carry no tag.
			if (boots == null || !boots.hasItemMeta() || !boots.getItemMeta().hasLore()) {
				continue;
			}
			// The tags are matched exactly as DragEvent writes them. 40 ticks outlast the 10 between
			// two runs, so the effect holds while the boots are worn and ends soon after they come off.
			List<String> lore = boots.getItemMeta().getLore();
			if (lore.contains(ChatColor.translateAlternateColorCodes('&', "&bSpeedy"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 40, 0), true);
			}
			if (lore.contains(ChatColor.translateAlternateColorCodes('&', "&aKangaroo"))) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 40, 0), true);
			}
		}
	}
}
