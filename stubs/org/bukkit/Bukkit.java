// Stand-in for Bukkit, its server and plugin manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static final HashMap<String, Player> ONLINE_PLAYERS = new HashMap<>();
    private static Listener listener;

    public static Bukkit getServer() { return new Bukkit(); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    /**
     * Only the last listener is kept and the plugin argument is ignored, whereas Bukkit keeps
     * every registration.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = listener; }
    public Logger getLogger() { return Logger.getLogger("Minecraft"); }

    public static void main(String[] args) throws Exception {
        var plugin = (JavaPlugin) Class.forName(new Yaml().<HashMap<String, String>>load(
                Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (var input = new Scanner(System.in); input.hasNext(); ) {
            String name = input.next(), action = input.next();
            Player player = ONLINE_PLAYERS.get(name);
            if (action.equals("move")) {
                player.location = new Player.Location(input.nextDouble(), input.nextDouble(), input.nextDouble(), input.nextDouble());
                for (var method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Every @EventHandler method receives the move event whatever its
                        // parameter type, unlike Bukkit, which routes events by type.
                        method.invoke(listener, (PlayerMoveEvent) () -> player);
                    }
                }
            } else if (action.equals("join")) {
                ONLINE_PLAYERS.put(name, new Player(name, input.nextLine().split(" ")));
            } else {
                plugin.onCommand(player, () -> action.substring(1), action.substring(1),
                        new Scanner(input.nextLine()).tokens().toArray(String[]::new));
            }
        }
        plugin.onDisable();
    }
}
