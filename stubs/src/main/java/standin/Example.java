// Stand-in for a Minecraft server (stubs/): the start. It loads the built plugin jar as a server does
// and lets one player buy a Speedy book, click it onto boots, wear them and wait a tick.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Material;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

public class Example {
    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        StandInServer server = new StandInServer(new File(jar.getParentFile(), "server"));
        Plugin plugin = server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Example.class.getClassLoader()));

        StandInPlayer player = server.join("Alex");
        player.setLevel(30);
        player.getInventory().setItem(0, new ItemStack(Material.DIAMOND_BOOTS, 1));
        System.out.println("> /enchanter, then a left click on the Speedy offer in slot 9");
        server.dispatchCommand(player, "/enchanter");
        player.click(9, ClickType.LEFT, InventoryAction.PICKUP_ALL);
        System.out.println("Level now: " + player.getLevel());
        player.closeInventory();

        System.out.println("> The bought book, picked up onto the cursor, clicked onto the boots in slot 0");
        // A real server would move the book onto the cursor as the player picks it up; click here
        // only fires the event, so the script does it by hand.
        player.setCursor(player.getInventory().getItem(1));
        player.getInventory().setItem(1, null);
        player.click(0, ClickType.LEFT, InventoryAction.SWAP_WITH_CURSOR);
        System.out.println("Boots lore: " + player.getInventory().getItem(0).getItemMeta().getLore()
                + ", cursor: " + player.getCursor().getType());

        System.out.println("> The boots put on, and one tick of the server");
        player.getInventory().setBoots(player.getInventory().getItem(0));
        player.getInventory().setItem(0, null);
        server.tick(1);
        for (PotionEffect effect : player.getPotionEffects()) {
            System.out.println("Effect: " + effect.getType() + " for " + effect.getDuration() + " ticks");
        }
        server.disablePlugin(plugin);
    }
}
