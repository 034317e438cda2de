// Stand-in for the server's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private Server server;
    private File configFile;
    private final FileConfiguration config = new FileConfiguration();

    public void init(Server server, File dataFolder) throws IOException {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        // Jar values load first and the data-folder file overwrites them; Bukkit keeps the jar's
        // config as separate defaults.
        config.load(getClass().getResourceAsStream("/config.yml"));
        if (configFile.exists()) {
            try (InputStream in = new FileInputStream(configFile)) {
                config.load(in);
            }
        }
    }

    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public FileConfiguration getConfig() { return config; }
    public void onEnable() { }
    public void onDisable() { }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
