/*
 * Drives the voluntary social insurance banner under Robolectric. The server gets a taxpayer with
 * a SNILS who is not registered with the fund, plus a DOSS banner, and the taxpayer is signed in.
 * The navigation handler then starts the home from a throwaway host activity. The test clicks the
 * banner, confirms two alert dialogs in order and builds the MainActivity the home started. It
 * checks that the connection screen's WebView loaded a page with the server's registration token
 * as a bearer Authorization header.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.content.DialogInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class DossBannerScreenTest : StandInTest() {

    /**
     * Walks the fragment tree depth first, each fragment followed by everything under its child
     * manager, so banner fragments nested at any depth are found and not only the activity's
     * top-level ones.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun dossBannerLeadsANewUserToTheConnection() {
        val profile = server.addTaxpayer("500100732264", "secret", "Ирина Котова", "79990001127")
        profile.addProperty("snils", "11223344596")
        // Marks the taxpayer as not yet registered with the fund, the case that the two dialogs
        // below expect.
        profile.addProperty("pfrRegistered", false)
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        server.addBanner("DOSS", "Добровольное социальное страхование", true, data)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732264")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The host activity only gives the handler something to start from; the intent it started
        // is read back from its shadow and used to build the real home.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Looked up again on each call so every poll sees the current fragment; singleOrNull
        // yields null rather than failing while there are none or several.
        fun banner() = fragments(home.supportFragmentManager).filterIsInstance<DossBannerScreen>().singleOrNull()?.view
        waitFor { shownTexts(banner()).contains("Добровольное социальное страхование") }

        // Not yet connected: the application is offered, then the way to the fund's form.
        banner()!!.performClick()
        // Matches only the latest dialog, and only while it shows with exactly this title, so the
        // wait for the second dialog cannot pass on the first one.
        fun dialog(title: String) = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == title
        }
        waitFor { dialog("Добровольное социальное страхование") != null }
        dialog("Добровольное социальное страхование")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { dialog("Соединение") != null }
        dialog("Соединение")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The connection screen lives in MainActivity, which is built from the intent the home
        // started for it.
        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(home, MainActivity::class.java)).setup().get()
        fun page() = main.supportFragmentManager.fragments.filterIsInstance<DossConnectScreen>().singleOrNull()
            ?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it) }
        waitFor { page()?.lastLoadedUrl != null }
        // Fetches the registration from the same server to learn the expected token; the
        // comparison below holds only if the server returns the same token on each call.
        val token = koin.get<ServerApiService>().getPFRRegInfo().execute().body()!!.token
        assertEquals("Bearer $token", page()!!.lastAdditionalHttpHeaders["Authorization"])
    }
}
