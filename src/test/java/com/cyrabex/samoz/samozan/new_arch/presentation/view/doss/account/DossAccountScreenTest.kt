/*
 * Checks that the DOSS main screen's account entry opens the fund's account page for a signed-in
 * taxpayer. The registration, both a number and a token, is fetched first through OperationRemote.
 * A DossMainMessage then opens DossMainScreen in MainActivity, and a click on its input_count
 * entry brings up DossAccountScreen. That screen's WebView must have loaded the fund's pay page
 * with singleRegNumber equal to the registration number, and sent the token as a Bearer
 * Authorization header.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.gnivts.selfemployed.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.DossMainMessage
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.OperationRemote

@RunWith(RobolectricTestRunner::class)
class DossAccountScreenTest : StandInTest() {

    @Test
    fun accountEntryOpensTheFundsPageWithTheRegistration() {
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // The fund's registration, as the DOSS banner requests and keeps it.
        val registration = runBlocking { koin.get<OperationRemote>().requestRegistrationInfo() }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMainMessage(NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idling runs the pending fragment transaction; single() below throws unless exactly one
        // DossMainScreen is attached.
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().single().requireView()
            .findViewById<android.view.View>(R.id.input_count).performClick()
        fun page() = main.supportFragmentManager.fragments.filterIsInstance<DossAccountScreen>().singleOrNull()
            ?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it) }
        StandIn.waitFor { page()?.lastLoadedUrl != null }
        // The expected address is the fund's fixed pay page with singleRegNumber set to regNum, so
        // a registration number N must appear as singleRegNumber=N.
        assertEquals("https://es.pfrf.ru/fns/se-dss-pay?singleRegNumber=" + registration.regNum, page()?.lastLoadedUrl)
        assertEquals("Bearer " + registration.token, page()?.lastAdditionalHttpHeaders?.get("Authorization"))
    }
}
