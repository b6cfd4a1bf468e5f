/*
 * Parses the first argument of /gamermode without regard to case and dispatches to toggle, reload,
 * version or help. Every reply is prefixed with the configured prefix, and no arguments at all
 * shows help. Toggle negates the plugin's persisted enabled flag. Reload is the only subcommand
 * that checks a permission. Tab completion offers the subcommands whose names start with the typed
 * first argument, and it hides reload from senders lacking that permission.
 */
package com.talbenix.gamermode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Handles /gamermode commands including toggle, help, reload, and version.
 * Tab completion offers reload only if the sender has permission for it.
 */
public class GamerModeCommand implements CommandExecutor, TabCompleter {

    private final GamerMode plugin;

    public GamerModeCommand(GamerMode plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // An empty argument list shows help instead of an error.
        if (args.length == 0) {
            sendHelp(sender);
            return true;
        }

        String sub = args[0].toLowerCase(Locale.ROOT);
        switch (sub) {
            case "toggle" -> handleToggle(sender);
            case "reload" -> handleReload(sender);
            case "version" -> handleVersion(sender);
            case "help" -> sendHelp(sender);
            default -> sender.sendMessage(plugin.getPrefix() + "§cUnknown command. Use §f/gamermode help§c.");
        }

        // Returning true in every case stops Bukkit from printing the descriptor's usage text,
        // even for unknown subcommands.
        return true;
    }

    private void handleToggle(CommandSender sender) {
        // With the key missing the current value is true, so the first toggle disables.
        boolean newState = !plugin.isGamerModeEnabled();
        plugin.setGamerModeEnabled(newState);
        sender.sendMessage(plugin.getPrefix() + "GamerMode is now " + (newState ? "§aenabled§r." : "§cdisabled§r."));
    }

    private void handleReload(CommandSender sender) {
        // The permission is checked here too, because a typed command never passes through tab
        // completion.
        if (!sender.hasPermission("gamermode.reload")) {
            sender.sendMessage(plugin.getPrefix() + "§cYou do not have permission to reload GamerMode.");
            return;
        }

        plugin.reloadConfig();
        sender.sendMessage(plugin.getPrefix() + "§aConfig reloaded.");
    }

    private void handleVersion(CommandSender sender) {
        sender.sendMessage(plugin.getPrefix() + "Version: §e" + plugin.getDescription().getVersion());
    }

    private void sendHelp(CommandSender sender) {
        sender.sendMessage(plugin.getPrefix() + "§eCommands:");
        sender.sendMessage("§7/gamermode toggle §f- Toggle GamerMode on/off.");
        sender.sendMessage("§7/gamermode version §f- View the plugin version.");
        sender.sendMessage("§7/gamermode reload §f- Reload the config.");
        sender.sendMessage("§7/gamermode help §f- Show this help menu.");
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();

        // Only the first argument gets suggestions, and later positions return an empty list.
        if (args.length == 1) {
            addIfStartsWith(completions, "toggle", args[0]);
            addIfStartsWith(completions, "version", args[0]);
            addIfStartsWith(completions, "help", args[0]);
            if (sender.hasPermission("gamermode.reload")) {
                addIfStartsWith(completions, "reload", args[0]);
            }
        }

        return completions;
    }

    private void addIfStartsWith(List<String> list, String option, String input) {
        // Lowercasing the input lets "Re" match "reload", and an empty input matches every option.
        if (option.startsWith(input.toLowerCase(Locale.ROOT))) {
            list.add(option);
        }
    }
}
