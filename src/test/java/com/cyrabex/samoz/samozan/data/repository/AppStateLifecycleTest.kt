package com.cyrabex.samoz.samozan.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.SessionEvent
import unnamed.ViewModelHost

@RunWith(RobolectricTestRunner::class)
class AppStateLifecycleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun address() {
            // The app's start builds its network client, which reads the server's address once per
            // test run: a free port, where the other tests' stand-in servers then listen.
            if (System.getProperty("samozan.server") == null) System.setProperty("samozan.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theAppStateReadsTheLifecycleWhenTheAppComesToTheFrontAndGoesIdleWhenItLeaves() {
        // The app state repository MainActivity's start watches; App put AppStartObserver on the
        // process lifecycle. The process comes to the front and leaves it, as a device reports it
        // (ProcessLifecycleOwner is one per test run, so its events are sent here directly).
        val appState = GlobalContext.get().get<ViewModelHost>()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Coming to the front reads the stored lifecycle and reports it as a timed session event.
        runBlocking { withTimeout(5_000) { appState.getConfig().first { it is SessionEvent.TimedEvent } } }
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Leaving it puts the session to idle.
        runBlocking { withTimeout(5_000) { appState.getConfig().first { it == SessionEvent.IdleEvent.INSTANCE } } }
    }
}
