/*
 * Checks how the fund's pages are reached through the NavigationHandler that Koin builds for a
 * bare AppCompatActivity host. Each case sends a command, takes the intent the handler started on
 * the host, and builds the activity it names. One case follows the fund's main page to its
 * statement entry. The other saves the taxpayer's profile, holding a SNILS, and checks the URL and
 * bearer header that the web form loads.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.main.PfrWebActivity
import com.cyrabex.samoz.samozan.view.main.WebActivityInputCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class PFRMainActivityTest : StandInTest() {

    @Test
    fun theFundsPageOpensItsEntries() {
        server.addTaxpayer("500100732271", "secret", "Анна Петрова", "79990001131")
        StandIn.signIn("500100732271")

        // The banner of a taxpayer the fund knows asks the router for the fund's page.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler answers NoOp.INSTANCE for this taxpayer by starting PFRMainActivity, as
        // checked below.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NoOp.INSTANCE)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PFRMainActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(PFRMainActivity::class.java, started).setup().get()
        // isShown is true only when the view and all of its parents are visible, so both entries
        // must actually be on screen.
        assertTrue(page.binding.faq.isShown && page.binding.support.isShown)

        // The personal account's statement opens in the fund's web form.
        page.binding.inputCount.performClick()
        assertEquals(WebActivityInputCount::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFundsTokenOpensItsRegistrationFormForTheTaxpayer() {
        val profile = server.addTaxpayer("500100732272", "secret", "Олег Иванов", "79990001132")
        profile.addProperty("snils", "123-456-789 01")
        StandIn.signIn("500100732272")
        val koin = GlobalContext.get()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The profile is read from the server and saved locally before the token arrives, so the
        // form can take the SNILS and INN from it.
        SharedPrefsHellper.saveTaxPayer(host, koin.get<ServerApiService>().getTaxPayerInfo().execute().body()!!)

        // The banner's connect dialog hands the fund's token to the router.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.TokenReceived("fund-token"))
        val form = Robolectric.buildActivity(PfrWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = shadowOf(form.binding.webView)
        // The space in the SNILS is form-encoded as '+', so "123-456-789 01" reads
        // "123-456-789+01"; the whole URL is printed on failure.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("snils=123-456-789+01&inn=500100732272"))
        // The fund's token travels in a bearer header, not in the URL.
        assertEquals("Bearer fund-token", web.lastAdditionalHttpHeaders["Authorization"])
    }
}
