/*
 * Checks that, once the server enables show_sfr_action, the other tab's DOSS entry leads a
 * registered taxpayer to the DOSS main screen. The features are fetched with a blocking call
 * before the UI is built. The NavigationHandler then starts BottomNavigationScreen from a bare
 * host activity, and the selection switches to the settings item. Clicking the entry starts
 * MainActivity, which the test builds from the recorded intent. It then waits for one known title
 * before requiring all three DOSS entries.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class DossMainScreenTest : StandInTest() {

    @Test
    fun hubOpensTheDossMainScreen() {
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        // The server turns the social insurance on; the hub shows its entry then.
        server.setFeature("show_sfr_action", true)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // Blocking here loads the feature switch before the tab is drawn; without it the entry may
        // not be shown and the wait below would time out.
        koin.get<GetAvailableFeaturesUseCase>().getAvailableFeatures().blockingAwait()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings item is the one that hosts OtherScreen, whose doss view is the entry.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun entry() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view?.findViewById<View>(R.id.doss)
        // Waits until the entry is attached and visible; a click on a view that is not yet shown
        // would not stand for a user's tap.
        waitFor { entry()?.isShown == true }
        // The entry asks the fund for the registration first; a registered taxpayer gets the main screen.
        entry()!!.performClick()

        // startedFrom picks the MainActivity intent the entry's click started from activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(activity, MainActivity::class.java)).setup().get()
        fun doss() = main.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().singleOrNull()?.view
        // The wait ends once one title appears; the assertion then needs all three, with the shown
        // texts as the failure message.
        waitFor { shownTexts(doss()).contains("История взносов") }
        assertTrue(shownTexts(doss()).toString(), shownTexts(doss()).containsAll(listOf("Лицевой счёт", "История взносов", "Управление взносами")))
    }
}
