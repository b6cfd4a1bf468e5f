/*
 * Reads the whole reply from the URL under the config key, trims it and compares it as exact text
 * with the version in the plugin description. It logs either an up-to-date line or both versions,
 * and any exception from the URL, the connection or the read becomes a warning.
 */
package com.talbenix.gamermode;

import java.io.InputStream;
import java.net.URL;

/**
 * Asks the update server at "gamermode.update-url" for the latest version.
 */
public class UpdateChecker {

    private final GamerMode plugin;

    public UpdateChecker(GamerMode plugin) {
        this.plugin = plugin;
    }

    public void check() {
        String current = plugin.getDescription().getVersion();
        String url = plugin.getConfig().getString("gamermode.update-url");
        try (InputStream in = new URL(url).openStream()) {
            // Decoded with the platform default charset, and trim drops a trailing newline, so a
            // reply of "1.2\n" matches version "1.2".
            String latest = new String(in.readAllBytes()).trim();
            plugin.getLogger().info(latest.equals(current) ? "GamerMode is up to date."
                : "A new version of GamerMode is available: " + latest + " (current: " + current + ")");
        } catch (Exception e) {
            plugin.getLogger().warning("Could not check for updates: " + e.getMessage());
        }
    }
}
