package app.stats

import android.content.pm.PackageStats

/**
 * The app's copy of the platform's hidden package-size callback (IPackageStatsObserver), which the
 * SDK does not expose. Stub is the side the caller implements.
 */
abstract class PackageStatsObserver {
    abstract class Stub : PackageStatsObserver() {
        abstract fun onStatsCompleted(pStats: PackageStats, succeeded: Boolean)
    }
}
