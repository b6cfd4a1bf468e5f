// Stand-in for the Bukkit API.
package org.bukkit.block

import org.bukkit.Material

interface Block {
  val type: Material
  fun getRelative(modX: Int, modY: Int, modZ: Int): Block
}

/** The world is flat: grass blocks at height 64, dirt below, air above. */
class FlatBlock(val y: Int) : Block {
  override val type get() = Material.entries[y.coerceIn(63, 65) - 63]
  override fun getRelative(modX: Int, modY: Int, modZ: Int) = FlatBlock(y + modY)
}
