/*
 * Signs in by INN and password from LoginInnActivity for a taxpayer that the test adds to server.
 * The login screen hands off to ExternalServerPendingActivity, which then starts MainActivity.
 * Each started intent is taken with StandIn.nextStartedActivity in the order the screens launch
 * them.
 */
package com.cyrabex.samoz.samozan.view.authorization

import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandInTest
import testing.StandIn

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

        val pending = StandIn.nextStartedActivity()
        assertEquals(ExternalServerPendingActivity::class.java.name, pending.component!!.className)
        // The pending screen is built from the exact intent the login started, so it gets the
        // extras the login put there. Only after its setup does MainActivity get started.
        Robolectric.buildActivity(ExternalServerPendingActivity::class.java, pending).setup()

        assertEquals(MainActivity::class.java.name, StandIn.nextStartedActivity().component!!.className)
        // A non-null access token in TokenHolder shows that the session itself was kept, not only
        // that the screen changed.
        assertNotNull(GlobalContext.get().get<TokenHolder>().getAccessToken())
    }

}
