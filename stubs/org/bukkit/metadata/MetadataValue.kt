// Stand-in for the Bukkit API.
package org.bukkit.metadata

import org.bukkit.plugin.Plugin

interface MetadataValue {
  fun asString(): String
}

class FixedMetadataValue(plugin: Plugin, val value: Any?) : MetadataValue {
  override fun asString() = "$value"
}
