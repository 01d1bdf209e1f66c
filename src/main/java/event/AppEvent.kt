package event

import app.utils.CleanFunction.CleanFunctionType

/**
 * The events posted on bus.ActionBus. The companion's members are the names some senders use for
 * the same events.
 */
sealed class AppEvent {

    /** A function finished its work; Home refreshes that function's card. */
    data class FunctionUpdated(val functionType: CleanFunctionType) : AppEvent()

    /** The battery level and the estimated remaining time changed. */
    data class RemainingChanged(val amount: String, val unit: String) : AppEvent()

    /** Home should reload (sent when the result screen is left with back). */
    object RefreshHome : AppEvent()

    @Suppress("FunctionName")
    companion object {
        fun CleanDone(functionType: CleanFunctionType) = FunctionUpdated(functionType)

        fun CleanFunctionEvent(functionType: CleanFunctionType) = FunctionUpdated(functionType)

        fun FunctionCompleted(functionType: CleanFunctionType) = FunctionUpdated(functionType)

        fun BatteryUpdate(amount: String, unit: String) = RemainingChanged(amount, unit)

        val BACK_PRESSED = RefreshHome
    }
}
