/*
 * Checks that the InvoiceFilterApplied navigation command, with the redesign enabled, starts
 * RedesignedBottomNavigationScreen on the invoices tab. It also checks that the tab sums up an
 * invoice created on the server. After sign-in, the redesign is switched on in both the server
 * features and the remote configuration, and one cash invoice of 1 800 is posted. The command goes
 * to a throwaway host activity. The intent it starts is first checked for its target class and
 * then replayed into the real activity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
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
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.RedesignFeature
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class OperationsAndInvoicesScreenTest : StandInTest() {

    @Test
    fun invoicesTabOfTheRedesignShowsTheServersInvoice() {
        server.addTaxpayer("500100732299", "secret", "Олег Орлов", "79990001177")
        server.setFeature("android_main_screen_redesign", true)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732299")
        runBlocking { koin.get<RemoteConfigurationRepositoryResolver>().resolveFor(RedesignFeature::class.java).configure(RedesignFeature(true, true)) }
        StandIn.post("api/v1/invoice", """{"paymentType":"CASH","clientType":"FROM_INDIVIDUAL","clientName":"Вера Лебедева",
            "totalAmount":"1800","services":[{"name":"Перевод","amount":1800,"quantity":1}]}""")

        // The router opens the invoices tab in the design the configuration picks.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }
            .handleMessage(NavCommand.InvoiceFilterApplied(null, InvoiceStatusFilter.ALL, NavOptions(9), 0))
        val intent = shadowOf(host).nextStartedActivity
        // Checking the started intent's class is what shows the router chose the redesigned
        // screen; building the activity alone would use whatever class the test names.
        assertEquals(RedesignedBottomNavigationScreen::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, intent).setup().get()
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<OperationsAndInvoicesScreen>().singleOrNull()
        // Returns an empty list while the page or its view is missing, so waitFor can poll it
        // without hitting null.
        fun shown() = page()?.view?.let(::shownTexts).orEmpty()
        // The invoices page sums up the month's invoices that the server lists.
        waitFor { shown().containsAll(listOf("Чеков: 1", "1 800.00 ₽")) }
        val tabs = page()!!.binding.tabLayout
        // The label is read at the selected position, so this fails if the command left any other
        // tab selected.
        assertEquals("Счета", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        assertTrue(shown().toString(), shown().containsAll(listOf("Чеков: 1", "1 800.00 ₽")))
    }
}
