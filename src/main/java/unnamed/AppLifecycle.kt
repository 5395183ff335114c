package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The app's process coming to the foreground, pausing and going to the background, as the app
 * state repository (DefaultAppStateRepository) follows it. It is one of the process lifecycle's
 * listeners that AppStartObserver hands the process's events to (bound as DefaultLifecycleObserver).
 */
interface AppLifecycle : DefaultLifecycleObserver {
    fun onAppStarted()

    fun onAppPaused()

    fun onAppStopped()

    override fun onStart(owner: LifecycleOwner) = onAppStarted()

    override fun onPause(owner: LifecycleOwner) = onAppPaused()

    override fun onStop(owner: LifecycleOwner) = onAppStopped()
}
