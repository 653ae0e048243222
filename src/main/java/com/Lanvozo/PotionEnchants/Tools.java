package com.Lanvozo.PotionEnchants;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The tool tags. As a task, run every 10 ticks, it gives Haste to each online player holding a tool
 * tagged Scurry. As a listener, it smelts the iron and gold ore broken with a tool tagged Expedite.
 */
public class Tools implements Listener, Runnable {

	public Tools(Main plugin) {
		this.plugin = plugin;
	}

	Main plugin;

	public void run() {
		for (Player p : plugin.getServer().getOnlinePlayers()) {
			if (hasTag(p.getItemInHand(), "&eScurry")) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 40, 0), true);
			}
		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if (!hasTag(e.getPlayer().getItemInHand(), "&7Expedite")) {
			return;
		}
		// The ore is replaced by air and its ingot goes straight into the inventory. Any other block
		// breaks as usual.
		Material block = e.getBlock().getType();
		if (block.equals(Material.IRON_ORE) || block.equals(Material.GOLD_ORE)) {
			e.setCancelled(true);
			e.getBlock().setType(Material.AIR);
			e.getPlayer().getInventory().addItem(new ItemStack(block.equals(Material.IRON_ORE) ? Material.IRON_INGOT : Material.GOLD_INGOT, 1));
		}
	}

	/** Whether the tool's lore holds the tag, coloured as DragEvent writes it. */
	private boolean hasTag(ItemStack tool, String tag) {
		return tool != null && tool.hasItemMeta() && tool.getItemMeta().hasLore()
				&& tool.getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', tag));
	}
}
