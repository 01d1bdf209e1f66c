// Stand-in for the calvetec ad SDK's remote ad-unit lookup: with no remote config, the default unit is used.
package adconfig

object AdUnitConfig {
    fun getAdUnitId(defaultId: String, key: String): String = defaultId
}
