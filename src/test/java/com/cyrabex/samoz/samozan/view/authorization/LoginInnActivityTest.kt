package com.cyrabex.samoz.samozan.view.authorization

import android.content.Intent
import android.os.Looper
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInTest

/** The sign-in by INN and the personal account's password: the session is kept and the app opens. */
@RunWith(RobolectricTestRunner::class)
class LoginInnActivityTest : StandInTest() {

    @Test
    fun anActiveTaxpayerSignedInByInnGoesOnToThePin() {
        server.addTaxpayer("500100732259", "secret", "Иванов Иван", "79001112233")
        val login = Robolectric.buildActivity(LoginInnActivity::class.java).setup().get()
        login.binding.innEdit.setText("500100732259")
        login.binding.innPasswordEdit.setText("secret")
        login.binding.enter.performClick()

        val pending = nextStartedActivity()
        assertEquals(ExternalServerPendingActivity::class.java.name, pending.component!!.className)
        Robolectric.buildActivity(ExternalServerPendingActivity::class.java, pending).setup()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertNotNull(GlobalContext.get().get<TokenHolder>().getAccessToken())
    }

    /** Lets the requests to the stand-in server finish and returns the activity the app starts. */
    private fun nextStartedActivity(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return next
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }
}
