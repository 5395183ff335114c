/*
 * Opens the fund's main page for a new taxpayer through the same router command the home banner
 * uses, then taps its entries and builds each activity a tap starts. The history and management
 * cases read what the server returns after a payment link has been asked for. The calculator cases
 * save the profile so that its SNILS, or its absence, reaches the web form's URL, and check the
 * bearer token. The last case replaces the fund's OkHttpClient in Koin to see which method the web
 * view's request interception uses.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.view.main.WebPaymentActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import java.io.IOException
import java.math.BigDecimal
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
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
import unnamed.OperationRemote
import testing.StandIn.shownTexts

/** The fund's main page's entries, each tapped on the page as the home's banner opens it. */
@RunWith(RobolectricTestRunner::class)
class PFRMainPagesTest : StandInTest() {

    private fun mainPage(inn: String): PFRMainActivity {
        // Phone and SNILS come from the INN, so each taxpayer differs: for 500100732283 the phone
        // is 79990732283 and the SNILS ends in 83.
        server.addTaxpayer(inn, "secret", "Анна Петрова", "7999" + inn.takeLast(7)).addProperty("snils", "123-456-789 " + inn.takeLast(2))
        StandIn.signIn(inn)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NoOp.INSTANCE)
        return Robolectric.buildActivity(PFRMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun historyListsTheServersPayments() {
        val page = mainPage("500100732281")
        // A contribution asked for, which the fund has not taken yet.
        runBlocking { GlobalContext.get().get<OperationRemote>().getPaymentLink(BigDecimal("750")) }

        page.binding.historyPfr.performClick()
        val history = Robolectric.buildActivity(PfrHistoryActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The rows are read only once the adapter holds an item, since they arrive from the
        // server.
        StandIn.waitFor { history.adapter.itemCount > 0 }
        val rows = shownTexts(history.binding.recyclerView)
        // The check finds a status and an amount starting with 750 without fixing the amount's
        // format; the rows are printed on failure.
        assertTrue(rows.toString(), rows.contains("В обработке") && rows.any { it.startsWith("750") })
    }

    @Test
    fun managementShowsTheServersAmountsAndPaysTheMinimum() {
        val page = mainPage("500100732282")

        page.binding.controlIncoming.performClick()
        val control = Robolectric.buildActivity(ControlIncomingActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The amounts are read only once amountText is shown.
        StandIn.waitFor { control.binding.amountText.isShown }
        // A twelfth of the year's 48,000.00, from 100.00.
        assertTrue(control.binding.amountText.text.toString(), control.binding.amountText.text.startsWith("4 000"))
        assertTrue(control.binding.minPaymentText.text.toString(), control.binding.minPaymentText.text.contains("100"))

        // Paying asks the server for the minimum's payment page and opens it.
        control.binding.payButton.performClick()
        var opened: android.content.Intent? = null
        // The payment page opens only after the server answers, so the started intent is polled;
        // the assignment in the lambda keeps it for the check below.
        StandIn.waitFor { opened = shadowOf(control).nextStartedActivity; opened != null }
        assertEquals(WebPaymentActivity::class.java.name, opened!!.component!!.className)
    }

    @Test
    fun calculatorOpensTheFundsFormWithTheServersToken() {
        val page = mainPage("500100732283")
        val api = GlobalContext.get().get<ServerApiService>()
        // Saved so the calculator can take the SNILS from the stored profile.
        SharedPrefsHellper.saveTaxPayer(page, api.getTaxPayerInfo().execute().body()!!)

        // The registration with the fund is asked for first, and its token opens the form.
        page.binding.pensionCalc.performClick()
        var opened: android.content.Intent? = null
        StandIn.waitFor { opened = shadowOf(page).nextStartedActivity; opened != null }
        val calculator = Robolectric.buildActivity(PfrCalculatorActivity::class.java, opened).setup().get()
        val web = shadowOf(calculator.binding.webView)
        // The SNILS from mainPage, "123-456-789 83", with its space encoded as '+'.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("se-ipk-pens?snils=123-456-789+83"))
        // Asked of the server again: the header must carry the same token that the registration
        // info returns.
        val registration = api.getPFRRegInfo().execute().body()!!
        assertEquals("Bearer " + registration.token, web.lastAdditionalHttpHeaders["Authorization"])

        // The fund's page, as the browser loads it, knows the taxpayer by that token.
        val form = URL(web.lastLoadedUrl.replace("https://es.pfrf.ru/", server.url())).openConnection() as HttpURLConnection
        form.setRequestProperty("Authorization", web.lastAdditionalHttpHeaders["Authorization"])
        val text = form.inputStream.reader().readText()
        // The page returned for that token must contain the registration's regnum.
        assertTrue(text, text.contains(registration.regnum))
    }

    @Test
    fun calculatorOpensForATaxpayerWithoutSnils() {
        // A taxpayer whose profile holds no SNILS (the profile shows "-").
        server.addTaxpayer("500100735502", "secret", "Анна Петрова", "79990735502")
        StandIn.signIn("500100735502")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NoOp.INSTANCE)
        val page = Robolectric.buildActivity(PFRMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        SharedPrefsHellper.saveTaxPayer(page, GlobalContext.get().get<ServerApiService>().getTaxPayerInfo().execute().body()!!)

        page.binding.pensionCalc.performClick()
        var opened: android.content.Intent? = null
        StandIn.waitFor { opened = shadowOf(page).nextStartedActivity; opened != null }
        val calculator = Robolectric.buildActivity(PfrCalculatorActivity::class.java, opened).setup().get()
        val web = shadowOf(calculator.binding.webView)
        // With no SNILS, the query parameter is left empty rather than holding the "-" the profile
        // shows.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("se-ipk-pens?snils="))
    }

    @Test
    fun calculatorFetchesThePagesOwnScriptAsTheGetItIs() {
        // Built with no intent and no signed-in taxpayer: only its web view client is used.
        val calculator = Robolectric.buildActivity(PfrCalculatorActivity::class.java).setup().get()
        // The fund's client notes each request's method and goes no further.
        val methods = mutableListOf<String>()
        // Loaded after the activity is built, so the check passes only if the client is resolved
        // when a request is intercepted. Its interceptor records the method and throws
        // IOException, so no request goes out.
        loadKoinModules(module { factory(named("pfr_okhttp")) { OkHttpClient.Builder().addInterceptor { methods += it.request().method; throw IOException() }.build() } })

        val web = calculator.binding.webView
        // Calls the interception directly with a script's URL, as a page load would; its result is
        // ignored.
        shadowOf(web).webViewClient.shouldInterceptRequest(web, "https://es.pfrf.ru/fns/app.js")
        // Exactly one request was made, and it was a GET.
        assertEquals(listOf("GET"), methods)
    }
}
