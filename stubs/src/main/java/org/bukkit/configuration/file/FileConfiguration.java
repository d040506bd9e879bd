// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration options() {
        return this;
    }

    /**
     * The flag is ignored, unlike Bukkit.
     */
    public FileConfiguration copyDefaults(boolean copyDefaults) {
        return this;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
