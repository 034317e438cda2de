// Stand-in for the server's config; a missing key reads false or 0.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    public void load(InputStream in) {
        Map<String, Object> loaded = new Yaml().load(in);
        if (loaded != null) {
            values.putAll(loaded);
        }
    }

    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public int getInt(String key) { return values.get(key) instanceof Number ? ((Number) values.get(key)).intValue() : 0; }

    public FileConfiguration options() { return this; }
    /**
     * Ignores its argument, which Bukkit uses to copy default values in.
     */
    public FileConfiguration copyDefaults(boolean copy) { return this; }
}
