package com.talbenix.gamermode;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Listens for player deaths and sends a custom message
 * if the player has a block recorded in the "gamermode_block" metadata.
 */
public class DeathListener implements Listener {

    private final GamerMode plugin;

    public DeathListener(GamerMode plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();

        // Only handle deaths with a recorded block
        if (!player.hasMetadata("gamermode_block")) return;

        String block = player.getMetadata("gamermode_block").get(0).asString();
        player.removeMetadata("gamermode_block", plugin);

        String cleanBlockName = block.toLowerCase().replace("_", " ");
        String message = plugin.getDeathMessage()
            .replace("%player%", player.getName())
            .replace("%block%", cleanBlockName);

        event.setDeathMessage(message);
    }
}
