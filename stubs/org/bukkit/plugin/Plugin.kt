// Stand-in for the Bukkit API.
package org.bukkit.plugin

import org.bukkit.event.Listener

/**
 * Empty, unlike Bukkit's Plugin interface.
 */
interface Plugin

interface PluginManager {
  fun registerEvents(listener: Listener, plugin: Plugin)
}

class PluginDescriptionFile(map: Map<String, Any>) {
  val name: String by map
  val version: String by map
  val main: String by map
  val commands: Map<String, Any> by map
}
