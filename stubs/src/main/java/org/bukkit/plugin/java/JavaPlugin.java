// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server that loads the plugin, before onEnable: the server and the folder plugins/<name>/. */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    /** Reads plugins/<name>/config.yml the first time, then keeps what it read. */
    public FileConfiguration getConfig() {
        if (config == null) {
            Map<?, ?> root = null;
            File file = new File(dataFolder, "config.yml");
            if (file.exists()) {
                try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    root = new Yaml().load(in);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            config = new FileConfiguration(root == null ? new HashMap<String, Object>() : root) {
            };
        }
        return config;
    }

    /** Copies the jar's config.yml to plugins/<name>/config.yml when that file is missing. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
