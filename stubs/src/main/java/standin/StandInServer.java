// Stand-in for a Minecraft server (stubs/): our own plain code that loads a plugin as a server does,
// fires its events, runs its tasks and lets players join, type commands, click and break blocks.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    private final File folder;
    private final ConsoleCommandSender console = message -> System.out.println(message);
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Task> tasks = new ArrayList<Task>();
    private final List<StandInPlayer> players = new ArrayList<StandInPlayer>();
    /** The plugin and the registered name of each command, under its name and each alias. */
    private final Map<String, Plugin> commandPlugins = new HashMap<String, Plugin>();
    private final Map<String, String> commandNames = new HashMap<String, String>();

    /** Starts in the given folder and becomes the server that Bukkit hands out. */
    public StandInServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml through the loader, creates the main class, gives it its folder and enables it. */
    @SuppressWarnings("unchecked")
    public Plugin loadPlugin(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + name));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        if (commands != null) {
            for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
                List<String> labels = new ArrayList<String>(Collections.singletonList(command.getKey()));
                if (command.getValue() != null && command.getValue().get("aliases") instanceof List) {
                    labels.addAll((List<String>) command.getValue().get("aliases"));
                }
                for (String label : labels) {
                    commandPlugins.put(label.toLowerCase(), plugin);
                    commandNames.put(label.toLowerCase(), command.getKey());
                }
            }
        }
        System.out.println("[Server] Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugin(Plugin plugin) {
        // Only calls onDisable; Bukkit's disablePlugin also unregisters the plugin's listeners and
        // cancels its tasks, which here stay registered and keep running on tick.
        plugin.onDisable();
    }

    public StandInPlayer join(String name) {
        StandInPlayer player = new StandInPlayer(this, name);
        players.add(player);
        return player;
    }

    /** Hands a command line, with or without its slash, to the plugin that registered its name or alias. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        String label = words[0].toLowerCase();
        Plugin plugin = commandPlugins.get(label);
        if (plugin == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        Command command = new Command(commandNames.get(label)) {
        };
        return plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Calls each @EventHandler method that takes the event, in the order the listeners were registered. */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            // Unlike Bukkit, only public methods are found, and EventHandler priority and
            // ignoreCancelled are not read. A handler that throws ends the dispatch with
            // IllegalStateException, where Bukkit logs it and still runs the other handlers.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
                                + " to " + listener.getClass().getName(), e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Each tick runs the tasks that are due, then counts down each player's potion effects. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (Task task : new ArrayList<Task>(tasks)) {
                task.tick();
            }
            for (StandInPlayer player : players) {
                player.tickEffects();
            }
        }
    }

    public List<Listener> getListeners() {
        return listeners;
    }

    public List<? extends BukkitTask> getTasks() {
        return tasks;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Owner and title are ignored and any size is accepted; Bukkit's createInventory refuses a
        // size that is not a multiple of 9.
        return new StandInInventory(size);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(players);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored; Bukkit refuses to register listeners for a plugin that
        // is not enabled.
        listeners.add(listener);
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task timer = new Task(task, delay, period);
        tasks.add(timer);
        return timer;
    }

    private static class Task implements BukkitTask {
        private final Runnable task;
        private final long period;
        private long wait;

        Task(Runnable task, long delay, long period) {
            this.task = task;
            this.wait = delay;
            this.period = period;
        }

        void tick() {
            if (wait <= 0) {
                task.run();
                wait = period;
            }
            wait--;
        }
    }
}
