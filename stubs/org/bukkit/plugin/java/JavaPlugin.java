// Stand-in for Bukkit's JavaPlugin as its own config; no owner's config: isSet is false, saving does nothing.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Map<String, Object> config;

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

    public JavaPlugin() { reloadConfig(); }
    public JavaPlugin getConfig() { return this; }
    /**
     * Reads only the bundled config.yml resource, whereas Bukkit reads the data folder's file with
     * jar defaults.
     */
    public void reloadConfig() { config = new Yaml().load(getClass().getResourceAsStream("/config.yml")); }
    public boolean isSet(String path) { return false; }
    public JavaPlugin options() { return this; }
    public void copyDefaults(boolean value) {}
    public void saveConfig() {}
    public String getString(String path) { return (String) config.get(path); }
    public int getInt(String path) { return (Integer) config.get(path); }
}
