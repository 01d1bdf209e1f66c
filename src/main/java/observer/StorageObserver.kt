package observer

/**
 * Callback type of the hidden PackageManager.freeStorage, named for its reflective lookup.
 */
interface StorageObserver
