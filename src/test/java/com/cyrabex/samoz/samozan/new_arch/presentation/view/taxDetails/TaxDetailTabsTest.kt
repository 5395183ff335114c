/*
 * Checks the tax details screen both end to end and in isolation. The first test registers a
 * taxpayer with a region and records an income. It then opens the home through the Koin
 * NavigationHandler, switches to the taxes tab and opens the details from the tax card. Finally it
 * walks the tabs, reading texts from the fragment in the tax_detail_page container. The second
 * test adds TaxBalanceScreen directly to a bare activity with a RegionTax argument. Money is
 * compared as CurrencyHelper.formatCurrency output, so the expectations follow that formatter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalanceScreen
import com.cyrabex.samoz.samozan.server.response.RegionTax
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.PaymentHistoryScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn.waitFor
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.texts
import testing.StandIn.shownTexts
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class TaxDetailTabsTest : StandInTest() {

    @Test
    fun taxDetailsTabsShowTheAccrualAndThePayments() {
        // A taxpayer of one region with an income of 1,500 from a person this month.
        val region = JsonObject().apply { addProperty("code", "45000000"); addProperty("name", "Москва") }
        // The region object is added to the taxpayer under the oktmo key, and the same code is
        // registered as a region on the server.
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125").add("oktmo", region)
        server.addRegion("45000000", "Москва")
        val koin = GlobalContext.get()
        // signIn returns the token that addIncome needs to record the income.
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Ремонт обуви", 1500)

        // Signed in, the person opens the taxes tab and taps the tax card.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idling the main looper runs the home's posted work before the tab switch.
        shadowOf(Looper.getMainLooper()).idle()
        // Setting selectedItemId selects the item as a tap would, which notifies the navigation's
        // selection listener.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        fun taxes() = activity.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().singleOrNull()
        // The card opens the details once the server's tax is loaded into it.
        waitFor { taxes()?.view?.let(::texts).orEmpty().contains(CurrencyHelper.formatCurrency(60.0, true)) }
        taxes()!!.requireView().findViewById<View>(R.id.npd_tax_card).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<TaxDetailScreen>().single()
        // The page is looked up by container id on each call, because a different fragment is
        // expected there after each tab selection.
        fun page(): Fragment? = details.childFragmentManager.findFragmentById(R.id.tax_detail_page)

        // The accruals tab lists this month's accrual: 4 % of 1,500.
        val tabs = details.requireView().findViewById<TabLayout>(R.id.sliding_tabs)
        waitFor { page() != null }
        // Index 1 is the accruals tab and index 2 the payments tab. The tabs are used only after
        // the wait above has found a first page.
        tabs.getTabAt(1)!!.select()
        val tax = CurrencyHelper.formatCurrency(60.0, true)
        fun accruals() = (page() as? HistoryTaxScreen)?.view?.let(::texts).orEmpty()
        waitFor { accruals().contains(tax) }
        // The accrual texts are also the failure message, so a failure shows what was on screen.
        assertTrue(accruals().toString(), accruals().contains(tax))
        // Its bonus and its date are each read right under their captions.
        val shown = shownTexts(page()!!.view).windowed(2)
        // The expected date is day 12 of the month after the current one, formatted dd.MM.yyyy; in
        // December, plusMonths moves it into January of the next year.
        assertTrue(shown.toString(), shown.containsAll(listOf(listOf("Использованный бонус", CurrencyHelper.formatCurrency(0.0, true)),
            listOf("Дата начисления", YearMonth.now().plusMonths(1).atDay(12).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))))))

        // The payments tab shows the region's payment history.
        tabs.getTabAt(2)!!.select()
        waitFor { (page() as? PaymentHistoryScreen)?.view != null }
        assertTrue(page().toString(), page() is PaymentHistoryScreen)
    }

    @Test
    fun balanceTabShowsTheChargedSumAndThePaymentInProcess() {
        // A region charged 60 in all, a payment of 60 being credited.
        val region = RegionTax().apply { regionName = "Москва"; charged = 60.0; paymentInProcess = 60.0 }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screen is placed straight into the activity's content view with the region under
        // TAX_ARGS. commitNow attaches it before the next line. bundleOf throws for a value type a
        // Bundle cannot hold.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TaxBalanceScreen().apply { arguments = bundleOf("TAX_ARGS" to region) }).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shownTexts(host.findViewById(android.R.id.content))
        val sum = CurrencyHelper.formatCurrency(60.0, true)
        // containsAll passes in any order, and both the plain sum and the in-process line must
        // match exactly.
        assertTrue(shown.toString(), shown.containsAll(listOf(sum, "В обработке: $sum")))
    }
}
