/*
 * Reports whether a clean or boost happened today by combining a stored timestamp with a stored
 * flag, and clears a flag whose timestamp is from an earlier day.
 */
package app.utils

import android.text.format.DateUtils
import settings.AppSettings

object DailyStatusChecker {

    fun isCleanedToday(): Boolean {
        val lastCleaned = AppSettings.getLastActionTime()
        // A zero timestamp returns false at once and leaves the stored flag unchanged;
        // isBoostedToday does the same.
        if (lastCleaned == 0L) {
            return false
        }
        val isToday = DateUtils.isToday(lastCleaned)
        if (!isToday) {
            // Once the timestamp is stale, the flag stays false until it is set again.
            AppSettings.setCleanedToday(false)
        }
        return isToday && AppSettings.isCleanedToday()
    }

    fun isBoostedToday(): Boolean {
        val lastBoosted =  AppSettings.getLastBoostTime()
        if (lastBoosted == 0L){
            return false
        }
        val isToday = DateUtils.isToday(lastBoosted)
        if (!isToday) {
            AppSettings.setBoostedToday(false)
        }
        return isToday && AppSettings.isBoostedToday()
    }
}
