// Stand-in for the Bukkit API.
package org.bukkit.command

abstract class Command

class PluginCommand : Command() {
  /**
   * Starts null here, while Bukkit defaults it to the owning plugin.
   */
  var executor: CommandExecutor? = null
  var tabCompleter: TabCompleter? = null
}

interface CommandSender {
  val name: String
  fun sendMessage(message: String)
  fun hasPermission(name: String): Boolean
}

interface CommandExecutor {
  fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

interface TabCompleter {
  fun onTabComplete(sender: CommandSender, command: Command, alias: String, args: Array<String>): List<String>?
}
