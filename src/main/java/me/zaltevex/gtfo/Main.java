/*
 * Lets players opt in, via the pleasegtfo command, to keeping other players away from them. The
 * command adds or removes the sender in the shared enabledPlayers list. The move listener reads
 * that list, knocking back any moving player within the configured Radius of an opted-in player
 * and showing them the Blocked_Message. The permission node, messages and radius come from the
 * config, which is loaded or seeded with defaults on enable.
 */
package me.zaltevex.gtfo;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getLogger().info("PleaseGTFO By ExampleAuthor");
        Bukkit.getServer().getLogger().info("PleaseGTFO Enabled");
        // If Radius is present the saved file is reread; otherwise the bundled defaults are copied
        // in and saved, so later lookups find values.
        if (getConfig().isSet("Radius")) {
            reloadConfig();
        } else {
            getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }

    public void onDisable() {
        Bukkit.getServer().getLogger().info("PleaseGTFO By ExampleAuthor");
        Bukkit.getServer().getLogger().info("PleaseGTFO Disabled");
    }

    /**
     * Written by onCommand and read by onMove; the contains checks keep each player in it at most
     * once.
     */
    ArrayList<Player> enabledPlayers = new ArrayList<>();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pleasegtfo")) {
            // Non-players and players without the configured permission get no reply, but true is
            // still returned so Bukkit shows no usage text.
            if (sender instanceof Player player && player.hasPermission(getConfig().getString("Permission"))) {
                if (args.length > 0) {
                    if (args[0].equalsIgnoreCase("enable")) {
                        if (enabledPlayers.contains(player)) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYou already have this enabled."));
                        } else {
                            enabledPlayers.add(player);
                            // The %user% placeholder is replaced with the sender's name before &
                            // colour codes are translated.
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Enabled_Message").replaceAll("%user%", player.getName())));
                        }
                    } else if (args[0].equalsIgnoreCase("disable")) {
                        if (!enabledPlayers.contains(player)) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou already have this disabled."));
                        } else {
                            enabledPlayers.remove(player);
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Disabled_Message").replaceAll("%user%", player.getName())));
                        }
                    }
                } else {
                    // Only an empty argument list reaches here; an unrecognised first argument
                    // gets no reply.
                    player.sendMessage("Incorrect arguments");
                }
            }
            return true;
        }
        return false;
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // The same value is used on all three axes, so Radius 5 searches a box 5 blocks each way
        // around the mover.
        int radius = getConfig().getInt("Radius");
        for (Entity entity : event.getPlayer().getNearbyEntities(radius, radius, radius)) {
            if (entity instanceof Player user) {
                if (enabledPlayers.contains(user)) {
                    // Push the moving player back against their facing direction
                    event.getPlayer().setVelocity(event.getPlayer().getLocation().getDirection().multiply(-1));
                    event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Blocked_Message")));
                    // One push per move event is enough, so the scan stops at the first opted-in
                    // player.
                    break;
                }
            }
        }
    }
}
