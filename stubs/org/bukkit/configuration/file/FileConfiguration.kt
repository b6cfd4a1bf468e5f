// Stand-in for the Bukkit API.
package org.bukkit.configuration.file

class FileConfiguration(val map: MutableMap<String, Any?>) {
  /**
   * Splits once at the first dot, unlike Bukkit's nested paths.
   */
  private fun section(path: String) = map.getOrPut(path.substringBefore('.')) { HashMap<String, Any?>() } as MutableMap<String, Any?>
  fun getBoolean(path: String, def: Boolean) = section(path)[path.substringAfter('.')] as? Boolean ?: def
  @JvmOverloads fun getString(path: String, def: String? = null) = section(path)[path.substringAfter('.')]?.toString() ?: def
  fun set(path: String, value: Any?) = section(path).set(path.substringAfter('.'), value)
}
