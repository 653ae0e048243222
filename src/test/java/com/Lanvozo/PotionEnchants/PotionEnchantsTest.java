/*
 * Exercises the plugin end to end on a StandInServer: before each test a fresh server in a
 * temporary folder loads the plugin from plugin.yml and a player joins. Tests drive it the way a
 * player would, by dispatching commands, clicking slots, ticking the server and breaking blocks.
 * They then check levels, lore, chat messages and potion effects. Expected messages and lore are
 * read back from the plugin's own config and passed through colour, so they follow edits to
 * config.yml. The apply helper runs the whole buy-then-apply path, so the effect tests start from
 * items tagged exactly as the plugin tags them.
 */
package com.Lanvozo.PotionEnchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInInventory;
import standin.StandInPlayer;
import standin.StandInServer;

/** The plugin as the stand-in server loads it: plugin.yml, then onEnable. */
public class PotionEnchantsTest {

	// The menu's row 2 holds the offers in this order.
	static final int SPEEDY = 9, INFERNO = 10, PHYSIQUE = 11, SCURRY = 13, NIGHT_SIGHT = 15, FAMINE = 16, EXPEDITE = 17;

	/**
	 * A new directory for each test, removed after it; the server writes the plugin's config.yml
	 * beneath it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	StandInServer server;
	Plugin plugin;
	StandInPlayer player;

	/**
	 * Runs before every test, so no levels, items, effects or messages carry over from one test to
	 * the next.
	 */
	@Before
	public void start() throws Exception {
		server = new StandInServer(folder.getRoot());
		plugin = server.loadPlugin(getClass().getClassLoader());
		player = server.join("Alex");
	}

	/**
	 * Turns & codes into section-sign codes, the form the plugin writes into lore and messages, so
	 * the strings compare equal.
	 */
	static String colour(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	/**
	 * Reads messages.<key> from the loaded config, for example messages.purchase-success, and
	 * colours it as the plugin does before sending.
	 */
	String message(String key) {
		return colour(plugin.getConfig().getString("messages." + key));
	}

	/**
	 * Needs at least one message; with none the index is -1 and List.get throws
	 * IndexOutOfBoundsException.
	 */
	String lastMessage() {
		return player.getMessages().get(player.getMessages().size() - 1);
	}

	/**
	 * The meta is a copy, so the lore only sticks once setItemMeta writes it back.
	 */
	static ItemStack withLore(Material type, String... lore) {
		ItemStack item = new ItemStack(type, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

	/** Puts the item in slot 0, buys the offer in the given menu slot and clicks the bought book onto the item. */
	InventoryClickEvent apply(int offer, ItemStack item) {
		// Slot 0 is filled first, so the bought book lands in the next empty slot, 1, which the
		// lines below rely on.
		player.getInventory().setItem(0, item);
		// Enough levels that the purchase is not refused for cost, as long as the configured cost
		// is at most 100.
		player.setLevel(100);
		server.dispatchCommand(player, "/enchanter");
		player.click(offer, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		// With the menu closed, the click on slot 0 reaches the player's own inventory instead of
		// being cancelled as a menu click.
		player.closeInventory();
		// The server moves no items itself, so the book is picked up onto the cursor here.
		player.setCursor(player.getInventory().getItem(1));
		player.getInventory().setItem(1, null);
		// The event is returned so callers can check whether the plugin cancelled the swap.
		return player.click(0, ClickType.LEFT, InventoryAction.SWAP_WITH_CURSOR);
	}

	@Test
	public void enablingWritesTheConfigRegistersTheListenersAndSchedulesTheTasks() throws Exception {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Console output is captured to read the enable and disable banners; the finally block
		// restores System.out even when an assertion fails.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			// A server of its own in a subfolder, because the one from start enabled the plugin
			// before any output was captured.
			server = new StandInServer(folder.newFolder("enabling"));
			plugin = server.loadPlugin(getClass().getClassLoader());
			assertTrue(console.toString("UTF-8").contains(colour("&eFactionEnchants v1.2 Has Been &a&nEnabled!")));
			server.disablePlugin(plugin);
			assertTrue(console.toString("UTF-8").contains(colour("&eFactionEnchants v1.2 Has Been &c&nDisabled!")));
		} finally {
			System.setOut(out);
		}
		assertTrue(new File(folder.getRoot(), "enabling/plugins/PotionEnchants/config.yml").isFile());
		assertEquals(3, server.getListeners().size());
		assertEquals(5, server.getTasks().size());
	}

	@Test
	public void theCommandAndItsAliasesOpenTheMenuForPlayersOnly() {
		// Closing first makes each name open its own menu rather than leaving the last one in
		// place.
		for (String command : Arrays.asList("/enchanter", "/enchant", "/ce")) {
			player.closeInventory();
			server.dispatchCommand(player, command);
			StandInInventory menu = (StandInInventory) player.getOpenInventory();
			assertEquals(27, menu.getSize());
			for (int slot = 0; slot < 27; slot++) {
				// Row 2, slots 9 to 17, holds the books; every other slot of the three rows is
				// filler glass.
				Material expected = slot >= 9 && slot <= 17 ? Material.ENCHANTED_BOOK : Material.STAINED_GLASS_PANE;
				assertEquals(command + " slot " + slot, expected, menu.getItem(slot).getType());
			}
		}
		// From the console the command does nothing, and above all does not take it for a player.
		assertFalse(server.dispatchCommand(server.getConsoleSender(), "enchanter"));
	}

	@Test
	public void buyingTakesTheCostAndGivesTheBookOnlyWithEnoughLevels() {
		int cost = plugin.getConfig().getInt("enchants.speedy.level");
		// Five levels above the cost, so exactly 5 must remain: with a cost of 30 the player has
		// 35 and ends with 5.
		player.setLevel(cost + 5);
		server.dispatchCommand(player, "/enchanter");
		player.click(SPEEDY, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		assertEquals(5, player.getLevel());
		// The inventory starts empty, so the book goes to slot 0.
		ItemStack book = player.getInventory().getItem(0);
		assertEquals(colour(plugin.getConfig().getStringList("speedy.lore").get(0)), book.getItemMeta().getLore().get(0));
		assertEquals(message("purchase-success"), lastMessage());

		// Five levels are too few for a second book, which the not-enough-money check below
		// assumes the cost exceeds.
		player.click(SPEEDY, ClickType.RIGHT, InventoryAction.PICKUP_ALL);
		assertEquals(5, player.getLevel());
		assertEquals(null, player.getInventory().getItem(1));
		assertEquals(message("not-enough-money"), lastMessage());

		// With no room for the book, nothing is bought and nothing is taken.
		for (int slot = 0; slot < 36; slot++) {
			player.getInventory().setItem(slot, new ItemStack(Material.IRON_INGOT, 1));
		}
		// Exactly the cost, so only the full inventory can make the purchase fail.
		player.setLevel(cost);
		player.click(SPEEDY, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		assertEquals(cost, player.getLevel());
	}

	@Test
	public void everyKindOfClickIsCancelledWhileTheMenuIsOpen() {
		server.dispatchCommand(player, "/enchanter");
		Object[][] clicks = {
				{ClickType.LEFT, InventoryAction.PICKUP_ALL}, {ClickType.RIGHT, InventoryAction.PICKUP_ALL},
				{ClickType.SHIFT_LEFT, InventoryAction.MOVE_TO_OTHER_INVENTORY}, {ClickType.NUMBER_KEY, InventoryAction.PICKUP_ALL},
				{ClickType.DROP, InventoryAction.PICKUP_ALL}, {ClickType.MIDDLE, InventoryAction.HOTBAR_SWAP},
				{ClickType.MIDDLE, InventoryAction.DROP_ALL_SLOT}, {ClickType.MIDDLE, InventoryAction.MOVE_TO_OTHER_INVENTORY},
				{ClickType.MIDDLE, InventoryAction.CLONE_STACK}};
		// Every click is on slot 0 while the menu is open; after it is closed, the same left click
		// must go through.
		for (Object[] click : clicks) {
			assertTrue(Arrays.toString(click), player.click(0, (ClickType) click[0], (InventoryAction) click[1]).isCancelled());
		}
		player.closeInventory();
		assertFalse(player.click(0, ClickType.LEFT, InventoryAction.PICKUP_ALL).isCancelled());
	}

	@Test
	public void aBookAddsItsTagAfterTheLoreOnlyToAFittingItemWithoutIt() {
		// The existing line must stay first, with the tag appended after it.
		ItemStack boots = withLore(Material.IRON_BOOTS, "Line A");
		assertTrue(apply(SPEEDY, boots).isCancelled());
		List<String> tagged = Arrays.asList("Line A", colour("&bSpeedy"));
		assertEquals(tagged, boots.getItemMeta().getLore());
		// An air cursor means the book was used up.
		assertEquals(Material.AIR, player.getCursor().getType());
		assertEquals(message("enchantment-success"), lastMessage());

		// A second book with the same tag is refused, and the lore keeps a single copy.
		apply(SPEEDY, boots);
		assertEquals(tagged, boots.getItemMeta().getLore());
		assertEquals(message("already-has-enchant"), lastMessage());

		// A boots-only tag on a helmet: the helmet gets no meta at all and the book stays on the
		// cursor.
		ItemStack helmet = new ItemStack(Material.IRON_HELMET, 1);
		apply(SPEEDY, helmet);
		assertFalse(helmet.hasItemMeta());
		assertEquals(Material.ENCHANTED_BOOK, player.getCursor().getType());
		assertEquals(colour("&c&l(!) &cThis Enchantment Is Only For The &c&nBoots!"), lastMessage());
	}

	@Test
	public void speedyBootsGiveSpeedWhileWornAndNotLongAfter() {
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
		apply(SPEEDY, boots);
		player.getInventory().setBoots(boots);
		// 50 ticks is well past the 10-tick period, so the boots task has run several times.
		server.tick(50);
		assertTrue(player.hasPotionEffect(PotionEffectType.SPEED));
		player.getInventory().setBoots(null);
		// The last Speed given had 40 ticks, so after 40 more ticks it has run out.
		server.tick(40);
		assertFalse(player.hasPotionEffect(PotionEffectType.SPEED));
	}

	@Test
	public void eachArmourTagGivesItsEffectAndUntaggedPiecesNone() {
		ItemStack helmet = new ItemStack(Material.GOLD_HELMET, 1);
		apply(NIGHT_SIGHT, helmet);
		apply(FAMINE, helmet);
		ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE, 1);
		apply(PHYSIQUE, chestplate);
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		apply(INFERNO, leggings);
		player.getInventory().setHelmet(helmet);
		player.getInventory().setChestplate(chestplate);
		player.getInventory().setLeggings(leggings);
		// Boots with unrelated lore and no tag, so four effects are expected, not five.
		player.getInventory().setBoots(withLore(Material.IRON_BOOTS, "Line A"));
		// The tasks run on the first tick, so one tick is enough for every armour task to apply
		// its effect.
		server.tick(1);
		// Night vision lasts 400 ticks, the others 40; one tick has been counted off each.
		for (PotionEffect effect : player.getPotionEffects()) {
			assertEquals(effect.getType().toString(), effect.getType() == PotionEffectType.NIGHT_VISION ? 399 : 39, effect.getDuration());
			assertEquals(0, effect.getAmplifier());
		}
		assertEquals(4, player.getPotionEffects().size());
		assertTrue(player.hasPotionEffect(PotionEffectType.NIGHT_VISION));
		assertTrue(player.hasPotionEffect(PotionEffectType.SATURATION));
		assertTrue(player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE));
		assertTrue(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE));
	}

	@Test
	public void aScurryToolGivesHasteWhileHeld() {
		ItemStack pickaxe = new ItemStack(Material.IRON_PICKAXE, 1);
		apply(SCURRY, pickaxe);
		player.setItemInHand(pickaxe);
		server.tick(1);
		assertTrue(player.hasPotionEffect(PotionEffectType.FAST_DIGGING));
	}

	@Test
	public void anExpediteToolSmeltsOreAndAnUntaggedOneDoesNot() {
		player.setItemInHand(new ItemStack(Material.IRON_PICKAXE, 1));
		BlockBreakEvent plain = player.breakBlock(Material.IRON_ORE);
		// Without the tag the break goes ahead and the ore block stays as it was.
		assertFalse(plain.isCancelled());
		assertEquals(Material.IRON_ORE, plain.getBlock().getType());

		ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		apply(EXPEDITE, pickaxe);
		player.setItemInHand(pickaxe);
		BlockBreakEvent iron = player.breakBlock(Material.IRON_ORE);
		assertTrue(iron.isCancelled());
		assertEquals(Material.AIR, iron.getBlock().getType());
		// Slot 0 still holds the pickaxe that apply placed, and slot 1 was emptied when the book
		// went onto the cursor, so the iron ingot lands in 1 and the gold one in 2.
		assertEquals(Material.IRON_INGOT, player.getInventory().getItem(1).getType());
		player.breakBlock(Material.GOLD_ORE);
		assertEquals(Material.GOLD_INGOT, player.getInventory().getItem(2).getType());
	}
}
