/*
 * Takes a taxpayer not yet registered with the fund from the other tab's DOSS entry through
 * connection and into the DOSS main screen. The profile is given a SNILS and an authority code,
 * and pfrRegistered is set to false. The show_sfr_action feature is enabled and loaded so the
 * entry appears. The test plays the browser's part: it fetches the fund's form from the test
 * server, confirms it, and hands the 302 redirect target to the WebView's client. That must lead
 * to the success screen showing the redirect's applregno. A second opening must then reach
 * DossMainScreen, whose account entry loads the pay page with the server's registration number.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class DossConnectScreenTest : StandInTest() {

    @Test
    fun otherTabConnectsANewUserOnTheFundsPageThenOpensTheMainScreen() {
        // addTaxpayer returns the profile as a JsonObject, and the properties below are added to
        // it in place.
        val profile = server.addTaxpayer("500100732263", "secret", "Анна Смирнова", "79990001126")
        profile.addProperty("snils", "11223344595")
        profile.addProperty("authorityCode", "7701")
        profile.addProperty("pfrRegistered", false)
        server.setFeature("show_sfr_action", true)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732263")
        // blockingAwait finishes loading the features before any screen is built, so the other tab
        // can show the DOSS entry.
        koin.get<GetAvailableFeaturesUseCase>().getAvailableFeatures().blockingAwait()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun entry() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view?.findViewById<View>(R.id.doss)
        // isShown is true only when the entry and all its ancestors are visible and attached to a
        // window.
        waitFor { entry()?.isShown == true }
        // The tab's DOSS entry asks the fund for the registration, then opens its screen in MainActivity.
        fun openDoss(): MainActivity {
            // Both calls to openDoss click the same entry, so the pause spaces the second click
            // from the first.
            Thread.sleep(300) // the entry takes one tap in 300 ms
            entry()!!.performClick()
            // startedFrom takes the MainActivity intent the click started from activity, and that
            // intent is built into a fresh MainActivity.
            return Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(activity, MainActivity::class.java)).setup().get()
        }

        // Not yet connected: the connection, on the fund's page that the fund's token opens.
        val main = openDoss()
        fun web() = main.supportFragmentManager.fragments.filterIsInstance<DossConnectScreen>().singleOrNull()
            ?.view?.findViewById<WebView>(R.id.web_view)
        waitFor { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(web()!!)
        // The browser's part: the fund's page as the screen opened it, its form confirmed.
        val form = URL(page.lastLoadedUrl.replace("https://es.pfrf.ru/", server.url())).openConnection() as HttpURLConnection
        form.setRequestProperty("Authorization", page.lastAdditionalHttpHeaders["Authorization"])
        // The hidden id input's value is pulled out with a regex; the !! fails the test if the
        // page has no such field.
        val id = Regex("name=\"id\" value=\"([^\"]+)\"").find(form.inputStream.reader().readText())!!.groupValues[1]
        val confirm = URL(server.url() + "fns/se-dss-appl").openConnection() as HttpURLConnection
        // Redirects are not followed, so that the 302 and its Location header can be read here and
        // passed to the screen as a browser would.
        confirm.instanceFollowRedirects = false
        confirm.requestMethod = "POST"
        confirm.doOutput = true
        confirm.outputStream.write("id=$id".toByteArray())
        assertEquals(302, confirm.responseCode)
        val back = confirm.getHeaderField("Location")
        // Handing the redirect target to the screen's WebViewClient lets the screen react to the
        // fund's answer.
        page.webViewClient.shouldOverrideUrlLoading(web(), back)
        fun number() = main.supportFragmentManager.fragments.filterIsInstance<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen>()
            .singleOrNull()?.view?.findViewById<TextView>(R.id.num_view)?.text?.toString()
        waitFor { number() != null }
        // The number on the success screen must equal the applregno query parameter of the
        // redirect; for example, applregno=N must show N.
        assertEquals(Uri.parse(back).getQueryParameter("applregno"), number())

        // Connected: the same entry opens the DOSS main screen, whose account entry opens the fund's account page.
        val connected = openDoss()
        fun doss() = connected.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().singleOrNull()?.view
        waitFor { doss() != null }
        doss()!!.findViewById<View>(R.id.input_count).performClick()
        fun account() = connected.supportFragmentManager.fragments.filterIsInstance<DossAccountScreen>().singleOrNull()
            ?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
        waitFor { account() != null }
        // The registration is read straight from ServerApiService to get the regnum that the
        // account page address must carry.
        val registration = koin.get<ServerApiService>().getPFRRegInfo().execute().body()!!
        assertEquals("https://es.pfrf.ru/fns/se-dss-pay?singleRegNumber=" + registration.regnum, account())
    }
}
