package com.cyrabex.samoz.samozan.new_arch

import android.os.Looper
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreen
import java.net.ServerSocket
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The program's start, as the manifest's launcher runs it against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun welcomesASignedOutUserAfterTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash loads the configuration and the activities from the server in the background.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.fragments.none { it is WelcomeScreen } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.single() is WelcomeScreen)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The app's address is read once per test JVM: the server takes the port it names.
            System.setProperty("samozan.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
            server = StandInServer.start(URI(BuildConfig.BASE_URL).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
