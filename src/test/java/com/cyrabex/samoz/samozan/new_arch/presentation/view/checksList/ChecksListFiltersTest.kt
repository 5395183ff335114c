package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.os.Looper
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The status filters of the checks list: its tabs and the paid tab's sub-filters. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the month's invoices all show below the list's header.
@Config(qualifiers = "w360dp-h1600dp")
class ChecksListFiltersTest : StandInTest() {

    private fun invoice(client: String): String = JsonParser.parseString(StandIn.post("api/v1/invoice",
        """{"type":"MANUAL","paymentType":"ACCOUNT","bankName":"Банк","bankBik":"044525225","currentAccount":"40817810099910004312","clientType":"FROM_INDIVIDUAL","clientName":"$client","totalAmount":"900","services":[{"name":"Уборка","amount":900,"quantity":1}]}"""))
        .asJsonObject.get("invoiceId").asString

    @Test
    fun eachStatusTabListsOnlyItsInvoices() {
        server.addTaxpayer("500100732451", "secret", "Анна Орлова", "79990001152")
        StandIn.signIn("500100732451")
        invoice("Ольга Кузнецова")
        StandIn.post("api/v1/invoice/" + invoice("Вера Лебедева") + "/approve", "{}")
        StandIn.post("api/v1/invoice/" + invoice("Ирина Соколова") + "/cancel", "{}")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_checks
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<ChecksListScreen>().single().requireView()
        val names = listOf("Ольга Кузнецова", "Вера Лебедева", "Ирина Соколова")
        fun listed() = texts(screen()).filter { it in names }.sorted()
        waitFor { activity.supportFragmentManager.fragments.any { it is ChecksListScreen && it.view != null } }
        val tabs = screen().findViewById<TabLayout>(R.id.tab_layout_check_filter)
        fun shows(vararg expected: String) {
            waitFor { listed() == expected.sorted() }
            assertEquals(expected.sorted(), listed())
        }
        shows(*names.toTypedArray())

        // Created, paid and cancelled: each tab lists the invoices of its status.
        tabs.getTabAt(1)!!.select()
        shows("Ольга Кузнецова")
        tabs.getTabAt(2)!!.select()
        shows("Вера Лебедева")
        tabs.getTabAt(3)!!.select()
        shows("Ирина Соколова")

        // The paid tab tapped again opens its sub-filters: paid with a receipt has none, without one has the approved invoice.
        tabs.getTabAt(2)!!.select()
        shows("Вера Лебедева")
        tabs.getTabAt(2)!!.select()
        val paid = screen().findViewById<RadioGroup>(R.id.rg_paid_checks)
        waitFor { paid.isShown }
        paid.check(2221)
        shows()
        paid.check(2222)
        shows("Вера Лебедева")
    }
}
