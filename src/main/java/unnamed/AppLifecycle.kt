package unnamed

/**
 * The app's process coming to the foreground, pausing and going to the background, as the app
 * state repository (DefaultAppStateRepository) follows it.
 */
interface AppLifecycle {
    fun onAppStarted()

    fun onAppPaused()

    fun onAppStopped()
}
