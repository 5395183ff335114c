package com.cyrabex.samoz.samozan.data.repository

import android.app.Activity
import androidx.startup.InitializationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.net.ServerSocket
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.SessionEvent
import unnamed.ViewModelHost

@RunWith(RobolectricTestRunner::class)
class AppStateLifecycleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun address() {
            // The repository builds the app's network client, which reads the server's address
            // once per test run: a free port, where the other tests' stand-in servers then listen.
            if (System.getProperty("samozan.server") == null) System.setProperty("samozan.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theAppStateReadsTheLifecycleWhenTheAppComesToTheFrontAndGoesIdleWhenItLeaves() {
        // The app state repository MainActivity's start watches; App put AppStartObserver on the
        // process lifecycle, which a device attaches through the manifest's androidx.startup provider.
        val appState = GlobalContext.get().get<ViewModelHost>()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.gnivts.selfemployed.androidx-startup")
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // Coming to the front reads the stored lifecycle and reports it as a timed session event.
        runBlocking { withTimeout(5_000) { appState.getConfig().first { it is SessionEvent.TimedEvent } } }
        activity.pause().stop()
        // ProcessLifecycleOwner reports the stop after a short delay; the session then goes idle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        runBlocking { withTimeout(5_000) { appState.getConfig().first { it == SessionEvent.IdleEvent.INSTANCE } } }
        activity.destroy()
    }
}
