// Stand-in for Bukkit's Player, Location and Vector.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
    private final String name;
    private final List<String> permissions;
    public Location location = new Location(0, 0, 0, 0);

    public Player(String name, String[] permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println(name + " < " + message); }
    public Location getLocation() { return location; }
    /**
     * Prints the vector instead of moving the player.
     */
    public void setVelocity(Location velocity) { System.out.printf("%s pushed %.1f %.1f %.1f%n", name, velocity.x, velocity.y, velocity.z); }

    public List<Player> getNearbyEntities(double x, double y, double z) {
        return Bukkit.ONLINE_PLAYERS.values().stream().filter(other -> other != this && Math.abs(other.location.x - location.x) <= x
                && Math.abs(other.location.y - location.y) <= y && Math.abs(other.location.z - location.z) <= z).toList();
    }

    public record Location(double x, double y, double z, double yaw) {
        /**
         * Pitch is taken as zero, so y is always 0, unlike Bukkit, whose direction also tilts with
         * pitch.
         */
        public Location getDirection() { return new Location(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw)), yaw); }
        public Location multiply(int factor) { return new Location(x * factor, y * factor, z * factor, yaw); }
    }
}
