// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit

import org.bukkit.block.*
import org.bukkit.command.*
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.plugin.*
import org.bukkit.plugin.java.*
import org.yaml.snakeyaml.Yaml

object ChatColor {
  /**
   * Unlike Bukkit, which lowercases the code letter too, this keeps its case.
   */
  @JvmStatic fun translateAlternateColorCodes(c: Char, text: String) = text.replace(Regex("$c(?=[0-9a-fk-orA-FK-OR])"), "§")
}

enum class Material { DIRT, GRASS_BLOCK, AIR }

class Location(val block: Block)

interface Server { val pluginManager: PluginManager }

object Bukkit : Server, PluginManager, CommandSender {
  override val pluginManager get() = this
  override val name = "CONSOLE"
  val description = PluginDescriptionFile(Yaml().load(javaClass.getResourceAsStream("/plugin.yml")))
  private val listeners = ArrayList<Listener>()
  override fun sendMessage(message: String) = println(message)
  override fun hasPermission(name: String) = true
  override fun registerEvents(listener: Listener, plugin: Plugin) { listeners += listener }

  /**
   * Unlike Bukkit's callEvent, this takes any object, ignores priority and cancellation, and lets
   * handler exceptions escape rather than logging them.
   */
  fun <E : Any> callEvent(event: E): E {
    for (l in listeners) for (m in l.javaClass.methods)
      if (m.isAnnotationPresent(EventHandler::class.java) && m.parameterTypes[0].isInstance(event)) m(l, event)
    return event
  }
}

fun main() {
  System.setProperty("java.util.logging.SimpleFormatter.format", "[%4\$s] %5\$s%n")
  val plugin = Class.forName(Bukkit.description.main).getConstructor().newInstance() as JavaPlugin
  plugin.onEnable()
  val players = HashMap<String, Player>()
  for (line in generateSequence(::readLine)) {
    val (tab, who, slash, text) = Regex("(tab )?(?:(\\w+): )?(/?)(.*)").matchEntire(line)!!.destructured
    val sender = if (who == "") Bukkit else players.getOrPut(who) { OnlinePlayer(who) }
    val words = text.split(" ")
    val args = words.drop(1).toTypedArray()
    if (sender is Player && slash == "") Bukkit.callEvent(PlayerMoveEvent(sender, Location(FlatBlock(words[1].toInt()))))
    val command = plugin.getCommand(words[0]) ?: continue
    if (tab != "") println(command.tabCompleter?.onTabComplete(sender, command, words[0], args))
    else command.executor?.onCommand(sender, command, words[0], args)
  }
  plugin.onDisable()
}
