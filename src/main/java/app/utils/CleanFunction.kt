/*
 * Defines the app's functions as enum constants, each with an id, a title, a description, a color
 * and a result animation file, and adds id lookups and the fixed lists that the result screen and
 * the Tools tab show. fromId and fromValue turn an id read from an intent extra back into a
 * constant. resultKey and extraValue both return that same id, so a value written with either one
 * reads back with either lookup. DEEP_CLEAN is in none of the three lists, so it is reached only
 * by its id.
 */
package app.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import phone.clean.master.cleaner.cleanergo.R
import java.io.Serializable

/**
 * The app's functions. Each carries the non-zero id that intent extras hold
 * ("data open function", "data open result screen", "alarm open funtion").
 */
object CleanFunction {

    enum class CleanFunctionType(
        val id: Int,
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @ColorRes val colorRes: Int,
        val animationFile: String
    ) : Serializable {
        /**
         * The ids run from 1 to 11 in declaration order and none repeats, so fromId matches at
         * most one constant. No constant uses 0, so an extra that is missing and read with a
         * default of 0 gives null.
         */
        JUNK_FILES(1, R.string.junk_files, R.string.junk_files_description, R.color.color_4254ff, "result_junk_files.json"),
        PHONE_BOOST(2, R.string.phone_boost, R.string.phone_boost_description, R.color.color_6ad390, "result_phone_boost.json"),
        CPU_COOLER(3, R.string.cpu_cooler, R.string.cpu_cooler_description, R.color.blue, "result_cpu_cooler.json"),
        POWER_SAVING(4, R.string.power_saving, R.string.power_saving_description, R.color.green, "result_power_saving.json"),
        GAME_BOOSTER(5, R.string.game_booster, R.string.game_booster_description, R.color.color_f62c2a, "result_game_booster.json"),
        SMART_CHARGE(6, R.string.smart_charge, R.string.smart_charge_description, R.color.color_ffa800, "result_smart_charge.json"),
        FLASH_FUNCTION(7, R.string.flashlight, R.string.flashlight_description, R.color.yellow, "result_flashlight.json"),
        APP_UNINSTALL(8, R.string.app_uninstall, R.string.app_uninstall_description, R.color.red, "result_app_uninstall.json"),
        NOTIFICATION_MANAGER(9, R.string.notification_manager, R.string.notification_manager_description, R.color.colorAccent, "result_notification_manager.json"),
        BROWSER(10, R.string.browser, R.string.browser_description, R.color.color_4254ff, "result_browser.json"),
        DEEP_CLEAN(11, R.string.deep_clean, R.string.deep_clean_description, R.color.color_6ad390, "result_deep_clean.json");

        /**
         * Returns the id unchanged, like extraValue below, so result keys and extra values never
         * differ.
         */
        fun resultKey() = id

        fun extraValue() = id
    }

    enum class SuggestKind { SUGGEST }

    /** The function with this id, or null for 0 and unknown ids. */
    fun fromId(id: Int) = CleanFunctionType.values().firstOrNull { it.id == id }

    /**
     * Is the same lookup under another name: fromValue(5) returns GAME_BOOSTER, and fromValue(0)
     * or fromValue(12) return null.
     */
    fun fromValue(value: Int) = fromId(value)

    /** The functions the result screen can suggest, in display order. */
    fun allFunctions() = listOf(
        CleanFunctionType.JUNK_FILES, CleanFunctionType.PHONE_BOOST, CleanFunctionType.CPU_COOLER,
        CleanFunctionType.POWER_SAVING, CleanFunctionType.GAME_BOOSTER, CleanFunctionType.SMART_CHARGE,
        CleanFunctionType.NOTIFICATION_MANAGER, CleanFunctionType.APP_UNINSTALL
    )

    /** The main cards of the Tools tab. */
    fun toolFunctions() = listOf(
        CleanFunctionType.JUNK_FILES, CleanFunctionType.PHONE_BOOST, CleanFunctionType.CPU_COOLER,
        CleanFunctionType.POWER_SAVING, CleanFunctionType.GAME_BOOSTER
    )

    /** The further tools below them. */
    fun extraToolFunctions() = listOf(
        CleanFunctionType.SMART_CHARGE, CleanFunctionType.NOTIFICATION_MANAGER, CleanFunctionType.APP_UNINSTALL,
        CleanFunctionType.FLASH_FUNCTION, CleanFunctionType.BROWSER
    )
}
