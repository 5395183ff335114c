package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro

import android.os.Looper
import android.widget.TextView
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultInnActivity
import com.gnivts.selfemployed.R
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AprooveRegistrationScreenTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            if (System.getProperty("samozan.server") == null) System.setProperty("samozan.server", server.url())
            if (BuildConfig.BASE_URL != server.url()) {
                server.stop()
                server = StandInServer.start(java.net.URI(BuildConfig.BASE_URL).port)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stop() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun registrationByInnShowsTheServersTaxpayerAndContinuesToItsResult() {
        server.addTaxpayer("500100732291", "secret", "Анна Кузнецова", "79990001141")
        val koin = GlobalContext.get()
        val session = koin.get<ServerApiService>().authLkFl(InnRequest("500100732291", "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)

        // The registration step's INN choice sends RegistrationMessage: MainActivity opens with the approval.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        registration.findViewById<TextView>(R.id.tv_reg_inn).performClick()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(registration).nextStartedActivity).setup().get()
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<AprooveRegistrationScreen>().singleOrNull()?.view
        fun text(id: Int) = screen()?.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.inn) == "500100732291" }
        assertEquals("Анна Кузнецова", text(R.id.name))

        // Continue opens the result of the registration by INN.
        screen()!!.findViewById<TextView>(R.id.continue_button).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RegistrationResultInnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
