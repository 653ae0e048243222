/*
 * Runs a plugin whose menu sells enchanted books for experience levels. Enabling it registers
 * three listeners, starts five repeating tasks and writes the default config. A command fills one
 * shared 27-slot inventory with nine offer books between two rows of glass and opens it for the
 * player. A click on an offer is matched by equality against books rebuilt from the same config
 * keys, the level cost is checked, and a separate reward book is given before the level is
 * lowered. Names, lore and costs are read from the config on each use, and the offer books are
 * built the same way in both handlers.
 */
package com.Lanvozo.PotionEnchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The menu inventory is static and the glass colour flag belongs to the instance, so with Bukkit's
 * single plugin instance both are shared by every player.
 */
public class Main extends JavaPlugin implements Listener {
		
	//ON ENABLE METHOD
	public void onEnable() {
        // Registering this object is what connects onInventoryClick to click events; without it
        // neither purchases nor the click blocking run.
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getPluginManager().registerEvents(new DragEvent(this), this);
        // Tools is constructed twice, so this listener instance and the timer instance below are
        // separate objects.
        Bukkit.getPluginManager().registerEvents(new Tools(this), this);
        // Each timer starts on the next server tick (delay 0) and repeats every 10 ticks, which is
        // twice a second when the server keeps its normal 20 ticks per second. runTaskTimer
        // schedules synchronous tasks, so they run on the main server thread.
        Bukkit.getServer().getScheduler().runTaskTimer(this, new Boots(this), 0L, 10L);
        Bukkit.getServer().getScheduler().runTaskTimer(this, new ChestPlate(this), 0L, 10L);
        Bukkit.getServer().getScheduler().runTaskTimer(this, new Leggings(this), 0L, 10L);
        Bukkit.getServer().getScheduler().runTaskTimer(this, new Helmet(this), 0L, 10L);
        Bukkit.getServer().getScheduler().runTaskTimer(this, new Tools(this), 0L, 10L);
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&l<!> &eFactionEnchants v1.2 Has Been &a&nEnabled!"));
        // Copies the config.yml packed in the plugin jar to the data folder only when no file is
        // there yet, so an edited file is left alone. The click and command handlers read it
        // through getConfig on every use.
        this.saveDefaultConfig();
    }
	//ON DISABLE METHOD
	public void onDisable() {
		// Only logs to the console; Bukkit itself cancels a disabled plugin's scheduled tasks and
		// unregisters its listeners.
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&l<!> &eFactionEnchants v1.2 Has Been &c&nDisabled!"));

	}
	
	//ENCHANTER MENU
	private static Inventory gui;
	// The menu's glass rows switch between red and orange each time the menu is opened.
	private boolean redGlass = true;
	static {
		 // 27 slots give three rows of nine: slots 0 to 8 and 18 to 26 hold glass, and 9 to 17
		 // hold the offers. The inventory has no holder, so the click handler recognises the menu
		 // by comparing against this one object.
		 gui = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&8&l<&4&lEnchanter&8&l>"));

	}
	
	//PLAYER INTERACTION
	  @EventHandler
	  public void onInventoryClick(InventoryClickEvent e)
	  {
		  
		    // These nine offer books are rebuilt on every click event, before the menu check
		    // below. Each must be built exactly as in onCommand from the same enchants.* keys,
		    // because a purchase is detected only by ItemStack equality with what onCommand placed
		    // in the menu. A different flag, enchant or lore order would leave that offer
		    // unbuyable.
		    ItemStack speed = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta = speed.getItemMeta();
		    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.speedy.name")));
		    List<String> lores = new ArrayList<String>();
	    	 // A missing lore key yields an empty list, so the book gets empty lore in both
	    	 // handlers and still matches.
	    	 for (String s : getConfig().getStringList("enchants.speedy.lore")) {
	             lores.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta.setLore(lores);
		    // The hidden level-1 unbreaking enchant is part of the meta that equals compares; the
		    // true argument lets addEnchant ignore level limits.
		    meta.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    // getItemMeta hands out a copy, so the edits above reach the stack only through this
		    // call.
		    speed.setItemMeta(meta);
		    					//TOOLS APPLY
							    ItemStack speed1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta speedmeta = speed1.getItemMeta();
							    speedmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("speedy.name")));
							    List<String> speedLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("speedy.lore")) {
						    	     speedLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    speedmeta.setLore(speedLore);
							    speedmeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	speedmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    speed1.setItemMeta(speedmeta);
							    	
		
		    // Each further pair repeats the same recipe, with the offer from enchants.<name>.* and
		    // the reward from <name>.*; here the name is inferno.
		    ItemStack fire = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta2 = fire.getItemMeta();
		    meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.inferno.name")));
		    List<String> lores2 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.inferno.lore")) {
	             lores2.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta2.setLore(lores2);
		    meta2.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    fire.setItemMeta(meta2);
		    					 //TOOLS APPLY
							    ItemStack fire1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta firemeta = fire1.getItemMeta();
							    firemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("inferno.name")));
							    List<String> fireLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("inferno.lore")) {
						    	     fireLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    firemeta.setLore(fireLore);
							    firemeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	firemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    fire1.setItemMeta(firemeta);
							    	
		
		    ItemStack str = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta3 = str.getItemMeta();
		    meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.physique.name")));
		    List<String> lores3 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.physique.lore")) {
	             lores3.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta3.setLore(lores3);
		    meta3.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta3.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    str.setItemMeta(meta3);
		    	  				//TOOLS APPLY
							    ItemStack str1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta strengthmeta = str1.getItemMeta();
							    strengthmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("physique.name")));
							    List<String> strengthLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("physique.lore")) {
						    	     strengthLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    strengthmeta.setLore(strengthLore);
							    strengthmeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	strengthmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    str1.setItemMeta(strengthmeta);
							    		
		    ItemStack jump = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta4 = jump.getItemMeta();
		    meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.kangaroo.name")));
		    List<String> lores4 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.kangaroo.lore")) {
	             lores4.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta4.setLore(lores4);
		    meta4.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta4.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    jump.setItemMeta(meta4);
		    						//TOOLS APPLY
								    ItemStack jump1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
								    ItemMeta jumpmeta = jump1.getItemMeta();
								    jumpmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("kangaroo.name")));
								    List<String> jumpLore = new ArrayList<String>();
							    	 for (String s : getConfig().getStringList("kangaroo.lore")) {
							    	     jumpLore.add(ChatColor.translateAlternateColorCodes('&', s));
							         }
								    jumpmeta.setLore(jumpLore);
								    jumpmeta.addEnchant(Enchantment.DURABILITY, 1, true);
								   	jumpmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
								    jump1.setItemMeta(jumpmeta);
		    

		    
		    ItemStack haste = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta5 = haste.getItemMeta();
		    meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.scurry.name")));
		    List<String> lores5 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.scurry.lore")) {
	             lores5.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta5.setLore(lores5);
		    meta5.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta5.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    haste.setItemMeta(meta5);
		    	  				//TOOLS APPLY
							    ItemStack haste1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta hastemeta = haste1.getItemMeta();
							    hastemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("scurry.name")));
							    List<String> hasteLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("scurry.lore")) {
						    	     hasteLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    hastemeta.setLore(hasteLore);
							    hastemeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	hastemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    haste1.setItemMeta(hastemeta);
							    		
		    ItemStack water = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta6 = water.getItemMeta();
		    meta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.aquaman.name")));
		    List<String> lores6 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.aquaman.lore")) {
	             lores6.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta6.setLore(lores6);
		    meta6.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta6.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    water.setItemMeta(meta6);
		    					//TOOLS APPLY
							    ItemStack water1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta watermeta = water1.getItemMeta();
							    watermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("aquaman.name")));
							    List<String> waterLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("aquaman.lore")) {
						    	     waterLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    watermeta.setLore(waterLore);
							    watermeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	watermeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    water1.setItemMeta(watermeta);
							    		
		    ItemStack vision = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta7 = vision.getItemMeta();
		    meta7.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.nightsight.name")));
		    List<String> lores7 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.nightsight.lore")) {
	             lores7.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta7.setLore(lores7);
		    meta7.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta7.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    vision.setItemMeta(meta7);
		    				//TOOLS APPLY
						    ItemStack vision1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
						    ItemMeta visionmeta = vision1.getItemMeta();
						    visionmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("nightsight.name")));
						    List<String> visionLore = new ArrayList<String>();
					    	 for (String s : getConfig().getStringList("nightsight.lore")) {
					    	     visionLore.add(ChatColor.translateAlternateColorCodes('&', s));
					         }
						    visionmeta.setLore(visionLore);
						    visionmeta.addEnchant(Enchantment.DURABILITY, 1, true);
						   	visionmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						    vision1.setItemMeta(visionmeta);
						    		
		    ItemStack feast = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta8 = feast.getItemMeta();
		    meta8.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.famine.name")));
		    List<String> lores8 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.famine.lore")) {
	             lores8.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta8.setLore(lores8);
		    meta8.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta8.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    feast.setItemMeta(meta8);
		    					//TOOLS APPLY
							    ItemStack feast1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta feastmeta = feast1.getItemMeta();
							    feastmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("famine.name")));
							    List<String> feastLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("famine.lore")) {
						    	     feastLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    feastmeta.setLore(feastLore);
							    feastmeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	feastmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    feast1.setItemMeta(feastmeta);
							    		
		    // expedite is the last of the nine pairs. A tenth offer would need its own pair here,
		    // its own branch below, the same offer in onCommand and a slot outside 9 to 17, which
		    // are all taken.
		    ItemStack smelt = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta9 = smelt.getItemMeta();
		    meta9.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.expedite.name")));
		    List<String> lores9 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.expedite.lore")) {
	             lores9.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta9.setLore(lores9);
		    meta9.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta9.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    smelt.setItemMeta(meta9);
		    					//TOOLS APPLY
							    ItemStack smelt1 = new ItemStack(Material.ENCHANTED_BOOK, 1);
							    ItemMeta smeltmeta = smelt1.getItemMeta();
							    smeltmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("expedite.name")));
							    List<String> smeltLore = new ArrayList<String>();
						    	 for (String s : getConfig().getStringList("expedite.lore")) {
						    	     smeltLore.add(ChatColor.translateAlternateColorCodes('&', s));
						         }
							    smeltmeta.setLore(smeltLore);
							    smeltmeta.addEnchant(Enchantment.DURABILITY, 1, true);
							   	smeltmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							    smelt1.setItemMeta(smeltmeta);
							    		
	    // getWhoClicked returns a HumanEntity, and the cast treats every clicker as a Player.
	    Player p = (Player)e.getWhoClicked();
	    // getCurrentItem is the stack in the clicked slot and can be null, which the check below
	    // filters out before any comparison.
	    ItemStack item = e.getCurrentItem();
	    // getInventory is the top inventory of the open view, so this also holds when the click
	    // lands in the player's own lower slots while the menu is open; the item tested is then
	    // whatever sits in that slot. Only left and right click types reach the purchase checks.
	    if ((e.getInventory().equals(gui)) && ((e.getClick().isRightClick()) || (e.getClick().isLeftClick())) && (item != null)) {
	
	    	// ItemStack.equals compares type, amount, durability and meta, so only a stack
	    	// identical to the menu copy matches. If a name or lore value changed since the menu
	    	// was last filled, the menu copy no longer equals the rebuilt one, and clicks buy
	    	// nothing until the command refills the menu.
	    	if(item.equals(speed)) {

	    		// getLevel counts whole experience levels; partial progress toward the next level
	    		// is neither checked nor taken.
	    		if(p.getLevel() >= getConfig().getInt("enchants.speedy.level")) {
		        	  // The cost is subtracted only after the check above. For example, level 30
		        	  // with a cost of 25 leaves level 5, while level 24 with the same cost is
		        	  // refused and keeps all 24. A missing level key reads as 0, so that offer is
		        	  // free. A negative cost always passes and raises the level.
		        	  // addItem returns what did not fit. Only when the book fits are the levels
		        	  // taken; with no room for it the click buys nothing.
		        	  if(p.getInventory().addItem(speed1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.speedy.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		// Sent only when the level is below the cost. A book that fails to fit after the
           		// level check passes sends no message at all.
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    		    	}
   
	    	// The offer checks are separate ifs rather than else-ifs. If two offers were
	    	// configured with identical name and lore, one click on either would run both branches
	    	// and charge both costs.
	    	if(item.equals(fire)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.inferno.level")) {
		        	  if(p.getInventory().addItem(fire1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.inferno.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    		    	}
	    	
	    	if(item.equals(str)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.physique.level")) {
		        	  if(p.getInventory().addItem(str1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.physique.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    		    	}
	    	
	    	if(item.equals(jump)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.kangaroo.level")) {
		        	  if(p.getInventory().addItem(jump1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.kangaroo.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    		    	}
	    	
	    	if(item.equals(haste)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.scurry.level")) {
		        	  if(p.getInventory().addItem(haste1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.scurry.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    		    	}
	    	
	    	if(item.equals(water)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.aquaman.level")) {
		        	  if(p.getInventory().addItem(water1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.aquaman.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    		    	}
	    	
	    	if(item.equals(vision)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.nightsight.level")) {
		        	  if(p.getInventory().addItem(vision1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.nightsight.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    	
	    	}
	    	if(item.equals(feast)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.famine.level")) {
		        	  if(p.getInventory().addItem(feast1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.famine.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    	}
	    	
	    	// As in every branch, the level is read fresh here, so a cost charged by an earlier
	    	// branch in the same click already lowers it.
	    	if(item.equals(smelt)) {
	    		if(p.getLevel() >= getConfig().getInt("enchants.expedite.level")) {
		        	  if(p.getInventory().addItem(smelt1).isEmpty()) {
		        	  p.setLevel(p.getLevel() - getConfig().getInt("enchants.expedite.level"));
		              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.purchase-success")));
		        	  }

	        }else{
           		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.not-enough-money")));

	        }
	    	}
	    		    	}
	    		
	    	// Blocking runs after the purchase branches and for every click in the menu view,
	    	// including clicks that bought nothing, so the offer books and glass stay in place.
	    	// Only the click types and actions listed below are cancelled; any other click passes
	    	// through.
	    	if (e.getInventory().equals(gui))
	    	{
	    	// Cancelling stops only the click's own item movement; the reward already added by
	    	// addItem above is kept.
	    	if (e.isLeftClick()) {
	    	e.setCancelled(true);
	    	}
	    	if (e.isRightClick()) {
	    	e.setCancelled(true);
	    	}
	    	if (e.isShiftClick()) {
	    	e.setCancelled(true);
	    	}
	    	// Keyboard clicks are number-key and drop-key presses over a slot.
	    	if (e.getClick().isKeyboardClick()) {
	    	e.setCancelled(true);
	    	}
	    	// HOTBAR_SWAP and DROP_ALL_SLOT come from number-key and drop presses, so these checks
	    	// repeat the keyboard check by action rather than by click type.
	    	if (e.getAction().equals(InventoryAction.HOTBAR_SWAP)) {
	    	e.setCancelled(true);
	    	}
	    	if (e.getAction().equals(InventoryAction.DROP_ALL_SLOT)) {
	    	e.setCancelled(true);
	    	}
	    	// MOVE_TO_OTHER_INVENTORY is the shift-click transfer, blocked here as well as by the
	    	// shift check above.
	    	if (e.getAction().equals(InventoryAction.MOVE_TO_OTHER_INVENTORY)) {
	    	e.setCancelled(true);
	    	}
	    	// CLONE_STACK is the creative-mode middle-click copy of a stack.
	    	if (e.getAction().equals(InventoryAction.CLONE_STACK)) {
	    	e.setCancelled(true);
	    	}
	    	}
	  }
	  
	  //TOOLS OPEN
	  	
	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	    {
	  // The three command names are matched case-insensitively, and only players get the menu; a
	  // console sender falls through to return false.
	  if (((cmd.getName().equalsIgnoreCase("enchant")) || (cmd.getName().equalsIgnoreCase("ce")) || (cmd.getName().equalsIgnoreCase("enchanter"))) && ((sender instanceof Player)))
	      {
	        Player p = (Player)sender;
	        //SPEED
		    ItemStack speed = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta = speed.getItemMeta();
		    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.speedy.name")));
		    List<String> lores = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.speedy.lore")) {
	             lores.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta.setLore(lores);
		    meta.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    speed.setItemMeta(meta);
		    //INFERNO
		    ItemStack fire = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta2 = fire.getItemMeta();
		    meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.inferno.name")));
		    List<String> lores2 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.inferno.lore")) {
	             lores2.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta2.setLore(lores2);
		    meta2.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    fire.setItemMeta(meta2);
		    //STRENGTH
		    ItemStack str = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta3 = str.getItemMeta();
		    meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.physique.name")));
		    List<String> lores3 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.physique.lore")) {
	             lores3.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta3.setLore(lores3);
		    meta3.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta3.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    str.setItemMeta(meta3);
		    //KANGAROO
		    ItemStack jump = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta4 = jump.getItemMeta();
		    meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.kangaroo.name")));
		    List<String> lores4 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.kangaroo.lore")) {
	             lores4.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta4.setLore(lores4);
		    meta4.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta4.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    jump.setItemMeta(meta4);
		    //HASTE
		    ItemStack haste = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta5 = haste.getItemMeta();
		    meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.scurry.name")));
		    List<String> lores5 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.scurry.lore")) {
	             lores5.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta5.setLore(lores5);
		    meta5.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta5.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    haste.setItemMeta(meta5);
		    //WATER
		    ItemStack water = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta6 = water.getItemMeta();
		    meta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.aquaman.name")));
		    List<String> lores6 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.aquaman.lore")) {
	             lores6.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta6.setLore(lores6);
		    meta6.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta6.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    water.setItemMeta(meta6);
		    //NIGHT VISION
		    ItemStack vision = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta7 = vision.getItemMeta();
		    meta7.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.nightsight.name")));
		    List<String> lores7 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.nightsight.lore")) {
	             lores7.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta7.setLore(lores7);
		    meta7.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta7.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    vision.setItemMeta(meta7);
		    //FEAST
		    ItemStack feast = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta8 = feast.getItemMeta();
		    meta8.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.famine.name")));
		    List<String> lores8 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.famine.lore")) {
	             lores8.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta8.setLore(lores8);
		    meta8.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta8.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    feast.setItemMeta(meta8);
		    //SMELT
		    ItemStack smelt = new ItemStack(Material.ENCHANTED_BOOK, 1);
		    ItemMeta meta9 = smelt.getItemMeta();
		    meta9.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.expedite.name")));
		    List<String> lores9 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.expedite.lore")) {
	             lores9.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta9.setLore(lores9);
		    meta9.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta9.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    smelt.setItemMeta(meta9);
		    //ORANGE GLASS
		    ItemStack orange = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 1);
		    ItemMeta meta10 = orange.getItemMeta();
		    meta10.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.glass.name")));
		    List<String> lores10 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.glass.lore")) {
	             lores10.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta10.setLore(lores10);
		    meta10.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta10.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    orange.setItemMeta(meta10);
		    //RED GLASS
		    ItemStack red = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		    ItemMeta meta11 = red.getItemMeta();
		    meta11.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enchants.glass.name")));
		    List<String> lores11 = new ArrayList<String>();
	    	 for (String s : getConfig().getStringList("enchants.glass.lore")) {
	             lores11.add(ChatColor.translateAlternateColorCodes('&', s));
	         }
	         meta11.setLore(lores11);
		    meta11.addEnchant(Enchantment.DURABILITY, 1, true);
		   	meta11.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		    red.setItemMeta(meta11);
		    //GLASS SETUP
		     if(redGlass) {
		     gui.setItem(0,  red);
		     gui.setItem(1,  red);
		     gui.setItem(2,  red);
		     gui.setItem(3,  red);
		     gui.setItem(4,  red);
		     gui.setItem(5,  red);
		     gui.setItem(6,  red);
		     gui.setItem(7,  red);
		     gui.setItem(8,  red);
		    // End of row 1
		     
		     gui.setItem(18,  red);
		     gui.setItem(19,  red);
		     gui.setItem(20,  red);
		     gui.setItem(21,  red);
		     gui.setItem(22,  red);
		     gui.setItem(23,  red);
		     gui.setItem(24,  red);
		     gui.setItem(25,  red);
		     gui.setItem(26,  red);
		     // End of Row 3
		     redGlass = false;
		     }
		     else {
		     gui.setItem(0,  orange);
		     gui.setItem(1,  orange);
		     gui.setItem(2,  orange);
		     gui.setItem(3,  orange);
		     gui.setItem(4,  orange);
		     gui.setItem(5,  orange);
		     gui.setItem(6,  orange);
		     gui.setItem(7,  orange);
		     gui.setItem(8,  orange);
		    // End of row 1
		     
		     gui.setItem(18,  orange);
		     gui.setItem(19,  orange);
		     gui.setItem(20,  orange);
		     gui.setItem(21,  orange);
		     gui.setItem(22,  orange);
		     gui.setItem(23,  orange);
		     gui.setItem(24,  orange);
		     gui.setItem(25,  orange);
		     gui.setItem(26,  orange);
		     // End of Row 3
		     redGlass = true;
		     }
		     // The middle row holds the nine offers in order in slots 9 to 17. These stacks are
		     // replaced on each command, so a click compares against the copy from the most recent
		     // fill.
		     gui.setItem(9,  speed);
		     gui.setItem(10,  fire);
		     gui.setItem(11,  str);
		     gui.setItem(12,  jump);
		     gui.setItem(13,  haste);
		     gui.setItem(14,  water);
		     gui.setItem(15,  vision);
		     gui.setItem(16,  feast);
		     gui.setItem(17,  smelt);
		     // Every player opens this same Inventory object, so a refill from one player's
		     // command also changes the glass and offers that any other current viewer sees.
		     p.openInventory(gui);
		     return true;
	            }
	        
	        // Returning false for an unmatched name or a non-player sender makes Bukkit send the
	        // command's usage text from plugin.yml.
	        return false;
	      }  
}
