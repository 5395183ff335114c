package unnamed

import android.content.Context

/**
 * Keeps, across process restarts, whether the app was last started (in the foreground) and the
 * time in epoch seconds at which it last went to the background (none while it runs).
 */
class LifecycleStore(context: Context) {

    private val preferences = context.getSharedPreferences("app_lifecycle", Context.MODE_PRIVATE)

    fun updateState(started: Boolean, stoppedAt: Long?) {
        val editor = preferences.edit().putBoolean(KEY_STARTED, started)
        if (stoppedAt == null) editor.remove(KEY_STOPPED_AT) else editor.putLong(KEY_STOPPED_AT, stoppedAt)
        editor.apply()
    }

    fun readStarted(): Boolean = preferences.getBoolean(KEY_STARTED, false)

    /** Whether a time of going to the background is stored. */
    fun readAvailable(): Boolean = preferences.contains(KEY_STOPPED_AT)

    private companion object {
        const val KEY_STARTED = "started"
        const val KEY_STOPPED_AT = "stopped_at"
    }
}
