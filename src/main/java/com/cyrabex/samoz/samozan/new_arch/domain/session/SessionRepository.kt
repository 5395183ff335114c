/*
 * Keeps start flags and the time the app went to background in a named shared preferences file,
 * and turns lifecycle events into app status messages. The constructor subscribes to the lifecycle
 * stream on an IO thread. A background event marks a warm start, stores the pause time and sends
 * Background. A later foreground event sends WarmStart with the expiry check if the warm flag is
 * set, then clears the flag.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.session

import android.content.SharedPreferences
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppLifecycleMode
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppStatus
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppStatusHolder
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.IAppLifecycle
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.set
import com.cyrabex.samoz.samozan.utils.extensions.rx.defaultObserver
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class SessionRepository(
    private val preferencesHandler: IPreferencesHandler,
    private val appStatusHolder: AppStatusHolder,
    appLifecycle: IAppLifecycle
) : ISessionRepository {

    /**
     * The preferences are opened on first flag access, not at construction.
     * Declared before init, whose lifecycle subscription may read them at once on an IO thread.
     */
    private val prefs: SharedPreferences by lazy {
        preferencesHandler.getNamedPreferences(SESSION_PREFS)
    }

    init {
        appLifecycle.getAppLifecycleObservable()
            .subscribeOn(Schedulers.io())
            .subscribe(defaultObserver {
                when (it) {
                    // Each background event overwrites the pause time, so expiry counts from the
                    // latest one.
                    AppLifecycleMode.BACKGROUND -> {
                        setWarmStart(true)
                        appStatusHolder.send(AppStatus.Background)
                    }

                    AppLifecycleMode.FOREGROUND -> {
                        // The flag defaults to true, so a foreground event with nothing stored yet
                        // also sends WarmStart.
                        if (isWarmStart()) {
                            // Expiry is read before the flag is cleared, because clearing
                            // overwrites the stored pause time.
                            appStatusHolder.send(AppStatus.WarmStart(isUserSessionExpired()))
                            setWarmStart(false)
                        }
                    }
                }
            })
    }

    override fun isColdStart(): Boolean {
        return prefs.getBoolean(SESSION_PREFS_COLD_START, true)
    }

    override fun isWarmStart(): Boolean {
        return prefs.getBoolean(SESSION_PREFS_WARM_START, true)
    }

    override fun isUserSessionExpired(): Boolean {
        // Strictly greater, so exactly 300 seconds away keeps the session and 301 expires it.
        return getTimeInBackgroundS() > pinSessionLengthSeconds
    }

    override fun setColdStart(isColdStart: Boolean) {
        prefs[SESSION_PREFS_COLD_START] = isColdStart
    }

    override fun setWarmStart(isWarmStart: Boolean) {
        prefs[SESSION_PREFS_WARM_START] = isWarmStart
        if (isWarmStart) {
            //time is when user enter the background
            val now = Instant.now()
            prefs[SESSION_PREFS_PAUSE_TIME] = now.epochSecond
        } else {
            //time is infinity when user enter the app
            prefs[SESSION_PREFS_PAUSE_TIME] = Long.MAX_VALUE
        }
    }

    private fun getTimeInBackgroundS(): Long {
        val now = Instant.now()
        val earlier = Instant.ofEpochSecond(
            prefs.getLong(SESSION_PREFS_PAUSE_TIME, now.epochSecond - pinSessionLengthSeconds)
        )
        return Duration.between(earlier, now).seconds
    }

    companion object {

        /**
         * Five minutes, 300 seconds, of background time before the session expires.
         */
        private const val pinSessionLengthSeconds = 5 * 60L

        private const val SESSION_PREFS = "SESSION_PREFS"
        private const val SESSION_PREFS_COLD_START = "SESSION_PREFS_COLD_START"
        private const val SESSION_PREFS_WARM_START = "SESSION_PREFS_WARM_START"
        private const val SESSION_PREFS_PAUSE_TIME = "SESSION_PREFS_PAUSE_TIME"
    }
}
