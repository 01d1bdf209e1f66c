package stub

/**
 * The app's copy of the platform's hidden package-data callback (IPackageDataObserver), which the
 * SDK does not expose; it is only named in the reflective freeStorage lookup.
 */
abstract class PackageObserver
