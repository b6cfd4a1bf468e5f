/*
 * Serves as the plugin's entry point and its shared config access. On enable it writes the default
 * config if absent, registers two event listeners, and binds one command object as both executor
 * and tab completer for "gamermode". It then starts an update check. The helper methods read keys
 * under "gamermode." with fallback defaults, and the setter writes to disk at once.
 */
package com.talbenix.gamermode;

import org.bukkit.ChatColor;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class GamerMode extends JavaPlugin {

    @Override
    public void onEnable() {
        // Save default config if it doesn't exist
        saveDefaultConfig();

        // Register event listeners
        getServer().getPluginManager().registerEvents(new GrassListener(this), this);
        getServer().getPluginManager().registerEvents(new DeathListener(this), this);

        // Register command and tab completer
        GamerModeCommand cmd = new GamerModeCommand(this);
        PluginCommand pluginCommand = getCommand("gamermode");
        // getCommand returns null when the command is not declared in the plugin descriptor, so
        // skipping binding avoids a NullPointerException.
        if (pluginCommand != null) {
            pluginCommand.setExecutor(cmd);
            pluginCommand.setTabCompleter(cmd);
        }

        // Check for updates
        new UpdateChecker(this).check();

        getLogger().info("GamerMode enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("GamerMode disabled!");
    }

    // -------------------------
    // Config helper methods
    // -------------------------

    public boolean isGamerModeEnabled() {
        // A missing key counts as enabled.
        return getConfig().getBoolean("gamermode.enabled", true);
    }

    public void setGamerModeEnabled(boolean enabled) {
        getConfig().set("gamermode.enabled", enabled);
        // Saving right away keeps the toggled state across a config reload or a restart.
        saveConfig();
    }

    public boolean isDebugEnabled() {
        return getConfig().getBoolean("gamermode.debug", false);
    }

    public String getDeathMessage() {
        return getConfig().getString("gamermode.death-message", "%player% stepped on %block% and died");
    }

    public String getPrefix() {
        String raw = getConfig().getString("gamermode.prefix", "&6[GamerMode] &r");
        // Turns '&' codes into section-sign color codes, so "&6" becomes gold.
        return ChatColor.translateAlternateColorCodes('&', raw);
    }
}
