/*
 * Lets a player put custom enchant books onto armor and tools by clicking a book held on the
 * cursor onto an item in an inventory. On each click it first rebuilds nine reference books from
 * the plugin config: each has a name and lore with & colour codes, plus a hidden Unbreaking
 * enchant. It then acts only when the click swaps the cursor with a slot's item, comparing the
 * cursor to each reference book with isSimilar. On a match it checks that the clicked item's
 * material belongs to the group that book allows (boots, leggings, chestplates, helmets or tools).
 * It then appends a fixed coloured tag line to the item's lore unless that line is already there,
 * cancels the click, clears the cursor and sends the configured success message.
 */
package com.Lanvozo.PotionEnchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit listener whose single handler does all the work; it holds no state besides the plugin
 * reference used to read the config.
 */
public class DragEvent implements Listener {

	
	/**
	 * Keeps the plugin so each click can read the current configuration, so edits to names and
	 * lore apply on the next event.
	 */
	public DragEvent(Main plugin) {
		this.plugin = plugin;
	}
		
        /**
         * Package-private reference used only for getConfig() calls, both to build the reference
         * books and to fetch the two result messages.
         */
        Main plugin;
	/**
	 * Runs for every inventory click in any inventory. All nine reference books are built before
	 * the null check on the clicked item, so the config is read on every click, including clicks
	 * that end up doing nothing.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// speed 
		
			//Variable
			ItemStack speed1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
			// Reference book for the speed enchant, a single enchanted book. isSimilar later
			// compares type and meta but not amount, so the book a player holds must carry exactly
			// this name, lore, enchant and flag.
			ItemMeta speedmeta = speed1.getItemMeta();
			// The display name comes from "speedy.name" with & codes turned into section-sign
			// colours. Changing this value makes books already handed out with the old name stop
			// matching.
			speedmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("speedy.name")));
			List<String> speedLore = new ArrayList<String>();
                        // Each lore line is translated in config order. The lore list is part of
                        // the meta that isSimilar compares, so the line order and count must also
                        // match the held book.
                        for(String s : plugin.getConfig().getStringList("speedy.lore")){
                            speedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                        }
			speedmeta.setLore(speedLore);
			// Unbreaking level 1 with the level restriction ignored. Together with HIDE_ENCHANTS
			// on the next line, it gives the book an enchant that is part of the compared meta but
			// is not listed in the tooltip.
			speedmeta.addEnchant(Enchantment.DURABILITY, 1, true);
			speedmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			// Applies the built meta to the stack; only the stack, not this meta object, is used
			// in the comparisons further down.
			speed1.setItemMeta(speedmeta);
		
		//Fire
			
				//Variable
				ItemStack fire1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
				// Same recipe using the "inferno" keys; this book is matched later against the
				// five leggings materials and writes the "&6Inferno" tag.
				ItemMeta firemeta = fire1.getItemMeta();
				firemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("inferno.name")));
				List<String> fireLore = new ArrayList<String>();
                                for(String s : plugin.getConfig().getStringList("inferno.lore")){
                                    fireLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                }
				firemeta.setLore(fireLore);
				firemeta.addEnchant(Enchantment.DURABILITY, 1, true);
				firemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				fire1.setItemMeta(firemeta);
				

		//Strength
					
					//Variable
					ItemStack str1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
					// Same recipe using the "physique" keys; accepted only on chestplates, where
					// it adds the "&4Physique" tag.
					ItemMeta strengthmeta = str1.getItemMeta();
					strengthmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("physique.name")));
					List<String> strengthLore = new ArrayList<String>();
                                        for(String s : plugin.getConfig().getStringList("physique.lore")){
                                            strengthLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                        }
					strengthmeta.setLore(strengthLore);
					strengthmeta.addEnchant(Enchantment.DURABILITY, 1, true);
					strengthmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					str1.setItemMeta(strengthmeta);
					
		//Jump
						
						//Variable
						ItemStack jump1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
						// Same recipe using the "kangaroo" keys; like the speed book it is
						// accepted only on boots, and it writes the "&aKangaroo" tag.
						ItemMeta jumpmeta = jump1.getItemMeta();
						jumpmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("kangaroo.name")));
						List<String> jumpLore = new ArrayList<String>();
                                                for(String s : plugin.getConfig().getStringList("kangaroo.lore")){
                                                    jumpLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                                }
						jumpmeta.setLore(jumpLore);
						jumpmeta.addEnchant(Enchantment.DURABILITY, 1, true);
						jumpmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						jump1.setItemMeta(jumpmeta);
						
		//Haste
						
						//Variable
						ItemStack haste1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
						// Same recipe using the "scurry" keys; accepted on the fifteen axe,
						// pickaxe and spade materials and writes "&eScurry".
						ItemMeta hastemeta = haste1.getItemMeta();
						hastemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("scurry.name")));
						List<String> hasteLore = new ArrayList<String>();
                                                for(String s : plugin.getConfig().getStringList("scurry.lore")){
                                                    hasteLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                                }
						hastemeta.setLore(hasteLore);
						hastemeta.addEnchant(Enchantment.DURABILITY, 1, true);
						hastemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						haste1.setItemMeta(hastemeta);
						

						
		//Waterbreathing
							
							//Variable
							ItemStack water1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
							// Same recipe using the "aquaman" keys; one of three helmet books,
							// writing "&1Aquaman".
							ItemMeta watermeta = water1.getItemMeta();
							watermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("aquaman.name")));
							List<String> waterLore = new ArrayList<String>();
                                                        for(String s : plugin.getConfig().getStringList("aquaman.lore")){
                                                            waterLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                                        }
							watermeta.setLore(waterLore);
							watermeta.addEnchant(Enchantment.DURABILITY, 1, true);
							watermeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
							water1.setItemMeta(watermeta);
							

		//Nightvision
								
								//Variable
								ItemStack vision1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
								// Same recipe using the "nightsight" keys; a helmet book whose
								// lore tag is "&9Night Sight", which differs from the config key
								// spelling.
								ItemMeta visionmeta = vision1.getItemMeta();
								visionmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("nightsight.name")));
								List<String> visionLore = new ArrayList<String>();
                                                                for(String s : plugin.getConfig().getStringList("nightsight.lore")){
                                                                    visionLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                                                }
								visionmeta.setLore(visionLore);
								visionmeta.addEnchant(Enchantment.DURABILITY, 1, true);
								visionmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
								vision1.setItemMeta(visionmeta);

								
		//hunger
			
			//Variable
			ItemStack feast1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
			// Same recipe using the "famine" keys; the third helmet book, writing "&2Famine".
			ItemMeta feastmeta = feast1.getItemMeta();
			feastmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("famine.name")));
			List<String> feastLore = new ArrayList<String>();
                        for(String s : plugin.getConfig().getStringList("famine.lore")){
                            feastLore.add(ChatColor.translateAlternateColorCodes('&', s));
                        }
			feastmeta.setLore(feastLore);
			feastmeta.addEnchant(Enchantment.DURABILITY, 1, true);
			feastmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			feast1.setItemMeta(feastmeta);

			
		//smelting

				//Variable
				ItemStack smelt1 = new ItemStack(Material.ENCHANTED_BOOK , 1);
				// Same recipe using the "expedite" keys; the second tool book, writing
				// "&7Expedite".
				ItemMeta smeltmeta = smelt1.getItemMeta();
				smeltmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("expedite.name")));
				List<String> smeltLore = new ArrayList<String>();
                                for(String s : plugin.getConfig().getStringList("expedite.lore")){
                                    smeltLore.add(ChatColor.translateAlternateColorCodes('&', s));
                                }
				smeltmeta.setLore(smeltLore);
				smeltmeta.addEnchant(Enchantment.DURABILITY, 1, true);
				smeltmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				smelt1.setItemMeta(smeltmeta);

		
		// getWhoClicked returns a HumanEntity, and the cast assumes it is a Player. This reference
		// receives the wrong-item messages, while the other messages go through getWhoClicked
		// directly to the same entity.
		Player p = (Player) e.getWhoClicked();
		    
		// Enchantments

		if(e.getCurrentItem() == null) return;
		
			    	// The null return just above keeps getType from failing on a click on an empty
			    	// slot. This material alone decides whether a matched book accepts the item.
			    	Material item = e.getCurrentItem().getType();
			
				// Only SWAP_WITH_CURSOR counts, which means both the cursor and the slot hold
				// items that are not merged. Plain pick-ups, places and shift-moves are ignored,
				// and all the book checks below sit inside this branch.
				if (e.getAction().equals(InventoryAction.SWAP_WITH_CURSOR)){
					// isSimilar ignores stack size, so a cursor holding several copies of the
					// speed book still matches. isLeftClick and isRightClick also accept the shift
					// variants of those clicks.
					if (e.getCursor().isSimilar(speed1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
						//Change the Boots To Speed
					    	
						
				          
				             if(!item.equals(Material.DIAMOND_BOOTS)
				            		 && !item.equals(Material.LEATHER_BOOTS)
				            		 && !item.equals(Material.GOLD_BOOTS) 
				            		 && !item.equals(Material.IRON_BOOTS)
				            		 && !item.equals(Material.CHAINMAIL_BOOTS)){
				            //send player message
			
				            	p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cThis Enchantment Is Only For The &c&nBoots!"));
				             }else{
				            	 //Add the speed Into the Boots' lore
				            	  ItemStack current = e.getCurrentItem();
				                  // getItemMeta hands back a copy, so the edits below only reach
				                  // the item through the setItemMeta call after the lore is built.
				                  ItemMeta meta = e.getCurrentItem().getItemMeta();

				                  // A fresh list is filled and then set, rather than editing the
				                  // list returned by getLore.
				                  List<String> lore = new ArrayList<String>();
				                  
				                  // Item with no lore: the lore becomes just the tag. Plain
				                  // diamond boots end up with a single line reading "§bSpeedy".
				                  if(!meta.hasLore()){
				                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&bSpeedy"));
				                  	
				                  }else{
				                  	// The check compares the translated text, so it matches the
				                  	// exact coloured line added earlier. Boots with lore
				                  	// ["§7Worn"] become ["§7Worn", "§bSpeedy"]; boots already
				                  	// holding "§bSpeedy" go to the else branch.
				                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&bSpeedy"))){
				                  		lore.addAll(meta.getLore());
					                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&bSpeedy"));
				                  	}else{
				                  		// Returns before setCancelled, so the event is left
				                  		// uncancelled and the click goes on as an ordinary swap.
				                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
				                  		return;
				                  	}
				                  }
				                  
				                  
				                  //Set The New Speed Boot With the Lore
				                  meta.setLore(lore);
				                  // Writes the copied meta with the new lore back onto the clicked
				                  // stack.
				                  current.setItemMeta(meta);
				                  // Cancelling stops the server's own swap; otherwise the book
				                  // would land in the slot and the boots on the cursor after the
				                  // lore was changed.
				                  e.setCancelled(true);
				                  //Remove Book in the hand and set it to AIR 
				                  e.setCursor(new ItemStack(Material.AIR));
				                  // Reports success with the "messages.enchantment-success" text;
				                  // the book has already been taken off the cursor at this point.
				                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
				                  
				            
				                }
				             }
				
					//kangaroo
					if (e.getCursor().isSimilar(jump1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
						//Change the Boots Into Kangaroo

						
						
				          
				             if(!item.equals(Material.DIAMOND_BOOTS)
				            		 && !item.equals(Material.LEATHER_BOOTS)
				            		 && !item.equals(Material.GOLD_BOOTS) 
				            		 && !item.equals(Material.IRON_BOOTS)
				            		 && !item.equals(Material.CHAINMAIL_BOOTS)){
				            //send message to player 
				            	p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cThis Enchantment Is Only For The &c&nBoots!"));
				             }else{
				            	 //Add the Kangaroo into the boots' lore
				            	  ItemStack current = e.getCurrentItem();
				                  // Same boots-only flow as speed, but with the "§aKangaroo" tag,
				                  // so one pair of boots can carry both tags as separate lore
				                  // lines.
				                  ItemMeta meta = e.getCurrentItem().getItemMeta();

				                  // Built from scratch each time, like the speed branch: the old
				                  // lines are copied first and the tag is appended last.
				                  List<String> lore = new ArrayList<String>();
				                  
				                  // Boots without lore get only the kangaroo line.
				                  if(!meta.hasLore()){
				                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&aKangaroo"));
				                  	
				                  }else{
				                  	// A boot that already has "§aKangaroo" is refused, even though
				                  	// a speed line on the same boot does not block it.
				                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&aKangaroo"))){
				                  		lore.addAll(meta.getLore());
					                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&aKangaroo"));
				                  	}else{
				                  		// The refusal returns without cancelling, leaving the
				                  		// click to the server.
				                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
				                  		return;
				                  	}
				                  }
				                  
				                  
				                  //set new boots with the lore
				                  meta.setLore(lore);
				                  // Stores the new lore on the boots before the click is cancelled
				                  // and the cursor cleared.
				                  current.setItemMeta(meta);
				                  // The order is write meta, cancel, clear cursor, then message;
				                  // every branch that succeeds follows it.
				                  e.setCancelled(true);
				                  //remove book
				                  e.setCursor(new ItemStack(Material.AIR));
				                  // The success text is shared by all nine books; it is not
				                  // specific to this enchant.
				                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
				                  
				            
				                }
				             }
				

				//inferno
				if (e.getCursor().isSimilar(fire1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
					
					
			          
			             // Leggings group: only the diamond, leather, gold, iron and chainmail
			             // leggings materials pass; any other item gets the leggings-only message.
			             if(!item.equals(Material.DIAMOND_LEGGINGS)
			            		 && !item.equals(Material.LEATHER_LEGGINGS)
			            		 && !item.equals(Material.GOLD_LEGGINGS) 
			            		 && !item.equals(Material.IRON_LEGGINGS)
			            		 && !item.equals(Material.CHAINMAIL_LEGGINGS)){
			            //message to the player that he can not do this
			            	p.sendMessage(ChatColor.translateAlternateColorCodes('&',  "&c&l(!) &cThis Enchantment Is Only For The &c&nLeggings!"));
			             }else{
			            	//add inferno into the legings' lore
			            	  ItemStack current = e.getCurrentItem();
			                  // Copy of the leggings' meta, edited and then written back below.
			                  ItemMeta meta = e.getCurrentItem().getItemMeta();

			                  // Holds the old lore lines plus the inferno tag.
			                  List<String> lore = new ArrayList<String>();
			                  
			                  // Leggings without lore get "§6Inferno" as their only line.
			                  if(!meta.hasLore()){
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&6Inferno"));
			                  	
			                  }else{
			                  	// Prevents a second "§6Inferno" line on leggings already tagged.
			                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&6Inferno"))){
			                  		lore.addAll(meta.getLore());
				                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&6Inferno"));
			                  	}else{
			                  		// Already-tagged leggings: message only, the event stays
			                  		// uncancelled.
			                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
			                  		return;
			                  	}
			                  }
			                  
			                  
			                  //set the new leggings with the lore
			                  meta.setLore(lore);
			                  // Puts the tagged meta on the leggings in the slot.
			                  current.setItemMeta(meta);
			                  // Keeps the book and the leggings from trading places.
			                  e.setCancelled(true);
			                  //remove book 
			                  e.setCursor(new ItemStack(Material.AIR));
			                  // Sent after the cursor has been emptied.
			                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
			                  
			                  
			                }
			             }
			

				 //Strength
				if (e.getCursor().isSimilar(str1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
			          
					//chest plate
			             if(!item.equals(Material.DIAMOND_CHESTPLATE)
			            		 && !item.equals(Material.LEATHER_CHESTPLATE)
			            		 && !item.equals(Material.GOLD_CHESTPLATE) 
			            		 && !item.equals(Material.IRON_CHESTPLATE)
			            		 && !item.equals(Material.CHAINMAIL_CHESTPLATE)){
			            	// Sent for any material outside the five chestplate types; the event
			            	// is not cancelled here, so the swap goes ahead.
			            	p.sendMessage(ChatColor.translateAlternateColorCodes('&',  "&c&l(!) &cThis Enchantment Is Only For The &c&nChestPlate!"));
			             }else{
			            	//add strength into the chest plate
			            	  ItemStack current = e.getCurrentItem();
			                  // Meta copy of the chestplate that will receive the physique tag.
			                  ItemMeta meta = e.getCurrentItem().getItemMeta();

			                  // New lore list for the chestplate.
			                  List<String> lore = new ArrayList<String>();
			                  
			                  // A chestplate with no lore ends up with just "§4Physique".
			                  if(!meta.hasLore()){
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&4Physique"));
			                  	
			                  }else{
			                  	// Existing lore is kept in order with "§4Physique" appended,
			                  	// unless that exact line is already present.
			                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&4Physique"))){
			                  		lore.addAll(meta.getLore());
				                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&4Physique"));
			                  	}else{
			                  		// Duplicate physique: message, then return before cancelling.
			                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
			                  		return;
			                  	}
			                  }
			                  
			                  
			                  //set the new chest plate with the lore
			                  meta.setLore(lore);
			                  // Writes the updated lore to the chestplate.
			                  current.setItemMeta(meta);
			                  // Cancel so the chestplate stays in its slot.
			                  e.setCancelled(true);
			                  //remove the book
			                  e.setCursor(new ItemStack(Material.AIR));
			                  // Confirms the enchant using the shared configured text.
			                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
			                  
			                  
			                }
			             }
			
			

					//waterbreathing
				if (e.getCursor().isSimilar(water1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
					
		          //helmet
		             if(!item.equals(Material.DIAMOND_HELMET)
		            		 && !item.equals(Material.LEATHER_HELMET)
		            		 && !item.equals(Material.GOLD_HELMET) 
		            		 && !item.equals(Material.IRON_HELMET)
		            		 && !item.equals(Material.CHAINMAIL_HELMET)){
		             
		            	//messages to player that he can not do this
		            	p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cThis Enchantment Is Only For The &c&nHelmet!"));
		             }else{
		            	 //add the waterbreathing into the helmet
		            	  ItemStack current = e.getCurrentItem();
		                  // Helmet group: three books (aquaman, night sight, famine) accept the
		                  // same five helmet materials. Each adds its own tag, so a helmet can
		                  // carry all three lines.
		                  ItemMeta meta = e.getCurrentItem().getItemMeta();

		                  // List that will hold the helmet's current lore plus the aquaman tag.
		                  List<String> lore = new ArrayList<String>();
		                  
		                  // A helmet with no lore gets "§1Aquaman" alone.
		                  if(!meta.hasLore()){
		                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&1Aquaman"));
		                  	
		                  }else{
		                  	// The duplicate check only looks for "§1Aquaman", so other helmet tags
		                  	// already present do not stop it.
		                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&1Aquaman"))){
		                  		lore.addAll(meta.getLore());
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&1Aquaman"));
		                  	}else{
		                  		// Already tagged: message, no cancel.
		                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
		                  		return;
		                  	}
		                  }
		                  
		                  
		                  //change Old Helmet With Waterbreathing Helmet
		                  meta.setLore(lore);
		                  // Stores the new meta on the helmet in the slot.
		                  current.setItemMeta(meta);
		                  // Cancel keeps the helmet in place while the cursor is cleared next.
		                  e.setCancelled(true);
		                  //remove item fron the cursor
		                  e.setCursor(new ItemStack(Material.AIR));
		                  // Success message after the book is gone from the cursor.
		                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
		                  
		                  
		                }
		             }
		

				//nightvision
				if (e.getCursor().isSimilar(vision1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
					
		             // Same five helmet materials as the aquaman branch; the error text is the
		             // same too.
		             if(!item.equals(Material.DIAMOND_HELMET)
		            		 && !item.equals(Material.LEATHER_HELMET)
		            		 && !item.equals(Material.GOLD_HELMET) 
		            		 && !item.equals(Material.IRON_HELMET)
		            		 && !item.equals(Material.CHAINMAIL_HELMET)){
		             //message tothe palyer that he canot use this 
		            	p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cThis Enchantment Is Only For The &c&nHelmet!"));
		             }else{
		            	//add nightsight to the helmet
		            	  ItemStack current = e.getCurrentItem();
		                  // Meta copy of the helmet that will receive the night sight tag.
		                  ItemMeta meta = e.getCurrentItem().getItemMeta();

		                  // Old lore lines are copied in before the tag is added.
		                  List<String> lore = new ArrayList<String>();
		                  
		                  // A bare helmet gets "§9Night Sight" as its only line.
		                  if(!meta.hasLore()){
		                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&9Night Sight"));
		                  	
		                  }else{
		                  	// The check is on the full text "§9Night Sight", including the space
		                  	// and the colour code.
		                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&9Night Sight"))){
		                  		lore.addAll(meta.getLore());
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&9Night Sight"));
		                  	}else{
		                  		// A second night sight book is refused, and the click is not
		                  		// cancelled.
		                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
		                  		return;
		                  	}
		                  }
		                  
		                  
		                  //set the new helmet with the lore 
		                  meta.setLore(lore);
		                  // Writes the new lore onto the helmet.
		                  current.setItemMeta(meta);
		                  // Cancels so the book and the helmet do not swap.
		                  e.setCancelled(true);
		                  
		                  // Empties the cursor, which removes the whole book stack held there.
		                  e.setCursor(new ItemStack(Material.AIR));
		                  // Shared success text from the config.
		                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
		                  
		                  
		                }
		             }
		
				
				//hunger
				if (e.getCursor().isSimilar(feast1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
					//helmet, 
		          
		             if(!item.equals(Material.DIAMOND_HELMET)
		            		 && !item.equals(Material.LEATHER_HELMET)
		            		 && !item.equals(Material.GOLD_HELMET) 
		            		 && !item.equals(Material.IRON_HELMET)
		            		 && !item.equals(Material.CHAINMAIL_HELMET)){
		            	// Sent when the clicked item is not one of the five helmets; the book
		            	// stays on the cursor unless the uncancelled swap moves it.
		            	p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&c&l(!) &cThis Enchantment Is Only For The &c&nHelmet!"));
		             }else{
		            	 //add hunger to the helmet
		            	  ItemStack current = e.getCurrentItem();
		                  // Meta copy for the famine tag.
		                  ItemMeta meta = e.getCurrentItem().getItemMeta();

		                  // Collects the existing lore and the new line.
		                  List<String> lore = new ArrayList<String>();
		                  
		                  // A helmet with no lore gets "§2Famine".
		                  if(!meta.hasLore()){
		                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&2Famine"));
		                  	
		                  }else{
		                  	// For example, a helmet with ["§1Aquaman"] becomes ["§1Aquaman",
		                  	// "§2Famine"].
		                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&2Famine"))){
		                  		lore.addAll(meta.getLore());
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&2Famine"));
		                  	}else{
		                  		// A helmet that already has famine is refused without cancelling.
		                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
		                  		return;
		                  	}
		                  }
		                  
		                  
		                  //set new helmet with the lore 
		                  meta.setLore(lore);
		                  // Applies the lore to the helmet.
		                  current.setItemMeta(meta);
		                  // Keeps the helmet in its slot.
		                  e.setCancelled(true);
		                  //remove the book 
		                  e.setCursor(new ItemStack(Material.AIR));
		                  // Confirms with the configured message.
		                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
		                  
		                  
		                }
		             }
		

				///Haste
				if (e.getCursor().isSimilar(haste1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
					////Tools
					       
		          
		             if(!item.equals(Material.DIAMOND_AXE)
		            		 && !item.equals(Material.DIAMOND_PICKAXE)
		            		 && !item.equals(Material.DIAMOND_SPADE) 
		            		 && !item.equals(Material.IRON_AXE)
		            		 && !item.equals(Material.IRON_PICKAXE) 
		            		 && !item.equals(Material.IRON_SPADE)
		            		 && !item.equals(Material.GOLD_AXE)
		            		 && !item.equals(Material.GOLD_PICKAXE) 
		            		 && !item.equals(Material.GOLD_SPADE)
		            		 && !item.equals(Material.STONE_AXE)
		            		 && !item.equals(Material.STONE_PICKAXE) 
		            		 && !item.equals(Material.STONE_SPADE)
		            		 && !item.equals(Material.WOOD_AXE)
		            		 && !item.equals(Material.WOOD_PICKAXE) 
		            		 && !item.equals(Material.WOOD_SPADE)){
		            	//message to the player he cant do this
		            	p.sendMessage(ChatColor.translateAlternateColorCodes('&',  "&c&l(!) &cThis Enchantment Is Only For &c&nTools!"));
		             }else{
		            	  // Tool group: axes, pickaxes and spades in diamond, iron, gold, stone
		            	  // and wood, fifteen materials in all; hoes, swords and other items are
		            	  // turned away.
		            	  ItemStack current = e.getCurrentItem();
		                  // Copy of the tool's meta for the scurry tag.
		                  ItemMeta meta = e.getCurrentItem().getItemMeta();

		                  // Old lore first, then the scurry line.
		                  List<String> lore = new ArrayList<String>();
		                  
		                  // A tool with no lore gets "§eScurry" only.
		                  if(!meta.hasLore()){
		                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&eScurry"));
		                  	
		                  }else{
		                  	// Refuses a tool that already carries "§eScurry"; an "§7Expedite" line
		                  	// does not block it.
		                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&eScurry"))){
		                  		lore.addAll(meta.getLore());
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&eScurry"));
		                  	}else{
		                  		// Duplicate: message and return, with the event left as is.
		                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
		                  		return;
		                  	}
		                  }
		                  
		                  
		                  
		                  // Sets the rebuilt lore on the copy.
		                  meta.setLore(lore);
		                  // Copies the meta back onto the tool in the slot.
		                  current.setItemMeta(meta);
		                  // Stops the swap of the book with the tool.
		                  e.setCancelled(true);
		                  
		                  // Clears the cursor, using up the book.
		                  e.setCursor(new ItemStack(Material.AIR));
		                  // Shared success message.
		                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
		                  
		                  
		                }
		             }
		

				//Smelt
				if (e.getCursor().isSimilar(smelt1) && (e.getClick().isLeftClick() || e.getClick().isRightClick())) {
					///Tools 
					       
		          
		             if(!item.equals(Material.DIAMOND_AXE)
		            		 && !item.equals(Material.DIAMOND_PICKAXE)
		            		 && !item.equals(Material.DIAMOND_SPADE) 
		            		 && !item.equals(Material.IRON_AXE)
		            		 && !item.equals(Material.IRON_PICKAXE) 
		            		 && !item.equals(Material.IRON_SPADE)
		            		 && !item.equals(Material.GOLD_AXE)
		            		 && !item.equals(Material.GOLD_PICKAXE) 
		            		 && !item.equals(Material.GOLD_SPADE)
		            		 && !item.equals(Material.STONE_AXE)
		            		 && !item.equals(Material.STONE_PICKAXE) 
		            		 && !item.equals(Material.STONE_SPADE)
		            		 && !item.equals(Material.WOOD_AXE)
		            		 && !item.equals(Material.WOOD_PICKAXE) 
		            		 && !item.equals(Material.WOOD_SPADE)){
		            	// Sent for anything outside the fifteen tool materials listed above.
		            	p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cThis Enchantment Is Only For &c&nTools!"));
		             }else{
		            	  // The tool in the slot that receives the expedite tag.
		            	  ItemStack current = e.getCurrentItem();
		                  // Meta copy edited before being written back.
		                  ItemMeta meta = e.getCurrentItem().getItemMeta();

		                  // New lore list: existing lines, then the tag.
		                  List<String> lore = new ArrayList<String>();
		                  
		                  // A tool without lore gets "§7Expedite" only.
		                  if(!meta.hasLore()){
		                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&7Expedite"));
		                  	
		                  }else{
		                  	// A pickaxe with ["§eScurry"] becomes ["§eScurry", "§7Expedite"]; one
		                  	// already holding "§7Expedite" is refused.
		                  	if(!meta.getLore().contains(ChatColor.translateAlternateColorCodes('&',"&7Expedite"))){
		                  		lore.addAll(meta.getLore());
			                  	lore.add(ChatColor.translateAlternateColorCodes('&',"&7Expedite"));
		                  	}else{
		                  		// Refused: message and return, without cancelling.
		                  		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.already-has-enchant")));
		                  		return;
		                  	}
		                  }
		                  
		                  
		                  
		                  // Last branch; sets the expedite lore on the meta copy.
		                  meta.setLore(lore);
		                  // Writes the meta onto the tool.
		                  current.setItemMeta(meta);
		                  // Cancels the swap so the tool stays in its slot.
		                  e.setCancelled(true);
		                  
		                  // Removes the book from the cursor.
		                  e.setCursor(new ItemStack(Material.AIR));
		                  // Confirms the enchant with the configured success text.
		                  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.enchantment-success")));
		                  
		                  
		                }
		             }


				}
		    

	  

	}

	
	
}
