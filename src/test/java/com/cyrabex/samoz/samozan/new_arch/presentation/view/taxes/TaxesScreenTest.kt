/*
 * Signs in a taxpayer with one recorded income, opens the bottom-navigation home through the Koin
 * NavigationHandler and switches to the taxes tab. It then waits until the taxes screen itself
 * shows the tax, formatted by CurrencyHelper. Finally it taps the tax card and checks that a
 * TaxDetailScreen with a view was added to the activity's fragments.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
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
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class TaxesScreenTest : StandInTest() {

    @Test
    fun taxesTabShowsTheTaxToPay() {
        server.addTaxpayer("500100732261", "secret", "Анна Смирнова", "79990001124")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732261")
        StandIn.addIncome(token, "Ремонт обуви", 1500)

        // Signed in, the bottom navigation opens on the home tab; the person taps the taxes tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Robolectric records the intent the handler started from host, and it is used here to
        // build BottomNavigationScreen.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        // 4 % of 1,500 received from a person.
        val tax = CurrencyHelper.formatCurrency(60.0, true)
        // A ten-second deadline for the loop below, in wall-clock milliseconds.
        val end = System.currentTimeMillis() + 10_000
        // Read on the taxes screen itself (the home tab shows a tax figure too).
        fun shownOnTaxes() = activity.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().flatMap { screen -> screen.view?.let(::texts).orEmpty() }
        // Each pass advances the main looper's clock by 100 ms, running the tasks that fall due,
        // then sleeps 20 ms of real time so work on other threads can go on. The loop stops at the
        // first exact match or at the deadline.
        while (shownOnTaxes().none { it == tax } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val shown = shownOnTaxes()
        // The shown texts are the failure message, and the check is exact string equality.
        assertTrue(shown.toString(), shown.any { it == tax })

        // The tax card opens the tax's details, whose model Koin builds from the loaded tax info.
        activity.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().single().requireView()
            .findViewById<View>(R.id.npd_tax_card).performClick()
        // Idling runs the work posted by the click before the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.toString(),
            activity.supportFragmentManager.fragments.any { it is TaxDetailScreen && it.view != null })
    }
}
