/*
 * Checks the pension fund banner: with a PFR banner on the server, the signed-in taxpayer's home
 * must show it. Tapping it must store the registration token the server returns and then start
 * PFRMainActivity. The home is built from the intent that the navigation handler starts from a
 * throwaway host activity. Later starts are drained from the home's shadow.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity
import com.google.gson.JsonObject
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
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class PFRBannerScreenTest : StandInTest() {

    /**
     * Depth-first walk of the fragment tree, so the banner is found under nested child managers.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun pfrBannerShowsOnHomeAndItsTapOpensTheFundsPage() {
        server.addTaxpayer("500100732270", "secret", "Пётр Сидоров", "79990001130")
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        server.addBanner("PFR", "pfr", false, data)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732270")

        // The home tab, as the sign-in ends, pages through the server's banners.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits on the whole window's texts for the fund's title, which is not the title the
        // server was given above.
        waitFor { shownTexts(activity.window.decorView).contains("Пенсионное обеспечение") }
        val banner = fragments(activity.supportFragmentManager).filterIsInstance<PFRBannerScreen>().single()
        assertTrue(banner.requireView().isShown)

        // A tap asks the server for the registration with the fund and keeps its token.
        banner.requireView().performClick()
        // readRegToken stays null until the tap's request has returned and the token has been
        // stored.
        waitFor { SharedPrefsHellper.readRegToken(activity) != null }
        // Fetches the registration from the same server again; the equality below holds only if it
        // returns the same token each time.
        val registration = koin.get<ServerApiService>().getPFRRegInfo().execute().body()!!
        assertEquals(registration.token, SharedPrefsHellper.readRegToken(activity))
        // Registered with the fund, the taxpayer gets the fund's main page.
        val started = ArrayList<String?>()
        // Each poll collects the class names of every intent the home started, since
        // nextStartedActivity consumes them and other activities may be started first.
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.mapTo(started) { it.component?.className }; PFRMainActivity::class.java.name in started }
        // The message lists everything that was started, so a missing fund page shows what opened
        // instead.
        assertTrue(started.toString(), PFRMainActivity::class.java.name in started)
    }
}
