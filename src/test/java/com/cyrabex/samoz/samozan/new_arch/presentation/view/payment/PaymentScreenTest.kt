/*
 * Walks from signing in with one income to the payment screen that the tax card's pay button
 * opens, then checks the sum and the pay button's label. waitFor polls a lookup while advancing
 * the main looper, so each step waits for the view or intent it needs.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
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
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest : StandInTest() {

    /**
     * Returns the lookup's first non-null result, retrying for up to ten seconds of wall time.
     * Each try idles the main looper by 100 ms of its clock and sleeps 20 ms. On timeout it throws
     * with the activity's fragments listed; the activity is used only for that message.
     */
    private fun <T : Any> waitFor(activity: FragmentActivity, find: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var found = find()
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            found = find()
        }
        return found ?: throw AssertionError(activity.supportFragmentManager.fragments.toString())
    }

    @Test
    fun payingTheTaxShowsTheSumToPay() {
        server.addTaxpayer("500100732262", "secret", "Ирина Волкова", "79990001125")
        val koin = GlobalContext.get()
        // signIn's result is passed to addIncome as the taxpayer's token.
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Пошив платья", 2500)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val tabs = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        // The tax card's pay button, once the server's tax is loaded, opens the payment.
        val pay = waitFor(tabs) {
            tabs.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().firstOrNull()?.view
                ?.takeIf { texts(it).contains(CurrencyHelper.formatCurrency(100.0, true)) }
                ?.findViewById<View>(R.id.npd_tax_card)?.findViewById(R.id.button)
        }
        pay.performClick()
        // Started intents are taken one by one until one carries ARG_START_MODE; those without it
        // are dropped.
        val payment = Robolectric.buildActivity(MainActivity::class.java, waitFor(tabs) { generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") } }).setup().get()
        // 4 % of 2,500 received from a person.
        val shown = waitFor<String>(payment) { (payment.findViewById<View>(R.id.sum_to_pay) as TextView?)?.text?.toString()?.ifEmpty { null } }
        assertEquals(payment.getString(R.string.total_for_payment_text, CurrencyHelper.formatCurrency(100.0, true)), shown)
        assertEquals("Оплатить", (payment.findViewById<View>(R.id.pay) as TextView).text.toString())
    }
}
