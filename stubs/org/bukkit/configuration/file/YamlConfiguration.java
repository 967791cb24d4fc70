// Stand-in for the game server's API (not the real one): only what the plug-in uses.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
	private final Map<?, ?> values;

	private YamlConfiguration(Map<?, ?> values) {
		this.values = values;
	}

	/** Reads the file; a missing or unreadable one gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			if (new Yaml().load(reader) instanceof Map<?, ?> values) {
				return new YamlConfiguration(values);
			}
		} catch (IOException | YAMLException e) {
			// an empty configuration, as below
		}
		return new YamlConfiguration(Map.of());
	}

	/**
	 * Reads top-level keys only, while Bukkit follows dotted paths into sections.
	 */
	public Object get(String path) {
		return values.get(path);
	}
}
