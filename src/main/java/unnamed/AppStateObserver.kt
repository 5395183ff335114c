package unnamed

/**
 * Asks the app state repository to read the stored lifecycle again and report it as a new
 * session event.
 */
interface AppStateObserver {
    fun forceUpdateAppLifecycleInfo()
}
