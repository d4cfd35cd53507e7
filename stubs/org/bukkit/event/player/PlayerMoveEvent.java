// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public interface PlayerMoveEvent {
    Player getPlayer();
}
