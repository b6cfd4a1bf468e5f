// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.command.*
import org.bukkit.event.entity.*
import org.bukkit.metadata.*
import org.bukkit.plugin.*

interface Player : CommandSender {
  val metadata: MutableMap<String, MetadataValue>
  fun setMetadata(key: String, value: MetadataValue) = metadata.set(key, value)
  fun hasMetadata(key: String) = key in metadata
  fun getMetadata(key: String) = listOfNotNull(metadata[key])
  fun removeMetadata(key: String, plugin: Plugin) { metadata -= key }
  override fun sendMessage(message: String) = println("$name> $message")
  override fun hasPermission(name: String) = false

  // Stores no health, unlike Bukkit; zero or below fires the death event at once.
  fun setHealth(health: Double) {
    if (health <= 0) println(Bukkit.callEvent(PlayerDeathEvent(this, "$name died")).deathMessage)
  }
}

class OnlinePlayer(override val name: String) : Player {
  override val metadata = HashMap<String, MetadataValue>()
}
