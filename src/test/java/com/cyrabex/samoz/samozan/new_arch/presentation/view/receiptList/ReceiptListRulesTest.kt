/*
 * Checks that the receipts tab of the bottom navigation filters receipts by month and by kind of
 * buyer. The test adds four incomes: three this month, bought by a person, a legal entity and a
 * foreign agency, and one dated a month back. It opens the bottom navigation through the
 * navigation handler and selects the receipts item. Then it visits four tabs in turn and compares
 * the receipt names found in the texts of every ReceiptListScreen fragment with the expected list.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.texts
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The receipts tab's filters: the month shown, and each buyer tab's kind of buyer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row to be laid out
class ReceiptListRulesTest : StandInTest() {

    @Test
    fun eachBuyerTabListsOnlyItsBuyersReceiptsOfTheMonth() {
        server.addTaxpayer("500100732341", "secret", "Олег Васильев", "79990001125")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732341")
        StandIn.addIncome(token, "Стрижка", 700)
        // The client text begins with a comma, so it reads as further fields of a JSON object. Its
        // incomeType is the value the buyer tabs are expected to filter on; the first income
        // passes none, yet it is expected on the persons' tab.
        StandIn.addIncome(token, "Аудит", 7000, client = ""","client":{"incomeType":"FROM_LEGAL_ENTITY","inn":"7707083893","displayName":"ПАО"}""")
        StandIn.addIncome(token, "Перевод", 3000, client = ""","client":{"incomeType":"FROM_FOREIGN_AGENCY","displayName":"Acme Ltd"}""")
        StandIn.addIncome(token, "Пошив", 1500, OffsetDateTime.now().minusMonths(1))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Handling this command makes the host start an activity. The test takes that intent with
        // nextStartedActivity on the next line and builds the bottom navigation screen from it.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_operations
        val names = listOf("Стрижка", "Аудит", "Перевод", "Пошив")
        // Keeps only the known names that some shown text contains, in the order of names, so the
        // result matches expected however the rows are ordered on screen. For example, texts
        // holding "Аудит" and "Стрижка" give [Стрижка, Аудит].
        fun listed() = activity.supportFragmentManager.fragments.filterIsInstance<ReceiptListScreen>()
            .flatMap { screen -> screen.view?.let(::texts).orEmpty() }.let { shown -> names.filter { name -> shown.any { it.contains(name) } } }
        // All buyers, then persons, companies and foreign agencies: this month's receipts only.
        val expected = listOf(listOf("Стрижка", "Аудит", "Перевод"), listOf("Стрижка"), listOf("Аудит"), listOf("Перевод"))
        // Index 0 is the tab already shown when the receipts item opens, so only later indices
        // select a tab. Tab i is checked against expected[i].
        expected.forEachIndexed { tab, receipts ->
            if (tab > 0) activity.findViewById<TabLayout>(R.id.tabs).run { selectTab(getTabAt(tab)) }
            StandIn.waitFor { listed() == receipts }
            assertEquals(receipts, listed())
        }
    }
}
