// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.*
import org.bukkit.command.*
import org.bukkit.configuration.file.*
import org.bukkit.plugin.*
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin : Plugin {
  val server: Server = Bukkit
  val description = Bukkit.description
  val logger = Logger.getLogger(description.name)
  private val commands = description.commands.mapValues { PluginCommand() }
  private val file = File("plugins/${description.name}/config.yml")
  private var config: FileConfiguration? = null

  open fun onEnable() {}
  open fun onDisable() {}
  fun getCommand(name: String) = commands[name]
  /**
   * Unlike Bukkit, a missing file throws here and jar defaults are not merged in.
   */
  fun getConfig() = config ?: FileConfiguration(Yaml().load(file.readText())).also { config = it }
  fun reloadConfig() { config = null }
  fun saveConfig() = file.writeText(Yaml().dump(getConfig().map))

  fun saveDefaultConfig() {
    file.parentFile.mkdirs()
    if (!file.exists()) file.writeBytes(javaClass.getResourceAsStream("/config.yml")!!.readBytes())
  }
}
