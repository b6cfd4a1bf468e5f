/*
 * On each move while the plugin's gamer mode is on, it reads the block under the destination and,
 * for grass only, tags the player with that material's name before setting health to zero, so the
 * tag is already there when the death is handled.
 */
package com.talbenix.gamermode;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * Kills a player who steps on grass, recording the block in the "gamermode_block" metadata.
 */
public class GrassListener implements Listener {

    private final GamerMode plugin;

    public GrassListener(GamerMode plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        if (!plugin.isGamerModeEnabled()) return;

        // getTo() is the destination, so one block below it is what the player will stand on:
        // moving to y 65 checks y 64.
        Material block = event.getTo().getBlock().getRelative(0, -1, 0).getType();
        if (block != Material.GRASS_BLOCK) return;

        Player player = event.getPlayer();
        if (plugin.isDebugEnabled()) plugin.getLogger().info(player.getName() + " stepped on " + block);

        player.setMetadata("gamermode_block", new FixedMetadataValue(plugin, block.name()));
        player.setHealth(0);
    }
}
