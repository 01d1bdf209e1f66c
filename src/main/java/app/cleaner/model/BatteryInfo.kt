/*
 * Mutable battery readings; most numeric fields default to -1, while plugged, hourleft and minleft
 * default to zero.
 */
package app.cleaner.model

data class BatteryInfo (
    var level: Int = -1,
    var scale: Int = -1,
    var temperature: Int = -1,
    var voltage: Int = -1,
    var technology: String? = "",
    var plugged: Int = 0,
    var status: Int = -1,
    var health: Int = -1,
    var hourleft: Int = 0,
    var minleft: Int = 0,
)
