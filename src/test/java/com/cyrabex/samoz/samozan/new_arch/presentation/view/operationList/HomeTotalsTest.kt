/*
 * Checks that the home tab's revenue and preliminary-tax figures count only this month's receipts
 * that were not annulled. Each receipt is taxed at the rate for its kind of buyer. Four incomes
 * are posted through StandIn: one is dated a month back, and one is later cancelled through the
 * server's cancel endpoint. The bottom navigation is then started from the intent the navigation
 * handler asks a host activity to launch, and the text views of OperationListScreen are read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import java.time.OffsetDateTime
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

/** The month's revenue and tax on home: this month's receipts that stand, each taxed by its buyer. */
@RunWith(RobolectricTestRunner::class)
class HomeTotalsTest : StandInTest() {

    @Test
    fun theMonthsRevenueAndTaxLeaveOutAnnulledAndEarlierReceipts() {
        server.addTaxpayer("500100732331", "secret", "Олег Смирнов", "79990001140")
        val token = StandIn.signIn("500100732331")
        val koin = GlobalContext.get()
        StandIn.addIncome(token, "Уборка", 1500)
        // The client fragment begins with a comma, so it reads as an extra JSON member; it gives
        // this sale a legal-entity buyer, which the expected tax counts at 6 %.
        StandIn.addIncome(token, "Аудит", 2000, client = ""","client":{"incomeType":"FROM_LEGAL_ENTITY","inn":"7707083893","displayName":"ПАО"}""")
        StandIn.addIncome(token, "Ремонт", 1000)
        StandIn.addIncome(token, "Пошив", 3000, OffsetDateTime.now().minusMonths(1))
        // The income to annul is found by name among those returned by getIncomes(10); its
        // approvedReceiptUuid is the receipt that the cancel request names.
        val annulled = koin.get<RxApiService>().getIncomes(10).blockingGet().content.first { it.name == "Ремонт" }
        StandIn.post("api/v1/cancel", """{"receiptUuid":"${annulled.approvedReceiptUuid}","comment":"Возврат"}""")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun shown(id: Int) = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OperationListScreen>().singleOrNull()?.view?.findViewById<TextView>(id)?.text?.toString()
        // The wait ends only once the tax view shows a digit, which is when the figures are taken
        // to be loaded.
        StandIn.waitFor { shown(R.id.tax)?.any(Char::isDigit) == true }
        // 1 500 from a person at 4 % and 2 000 from a company at 6 %.
        assertEquals(activity.getString(R.string.operation_list_revenue_text, CurrencyHelper.formatCurrency(3500.0, true)), shown(R.id.summary))
        // Worked: revenue is 1 500 + 2 000 = 3 500, leaving out the annulled 1 000 and last
        // month's 3 000; tax is 1 500 × 0.04 = 60 plus 2 000 × 0.06 = 120, giving 180.
        assertEquals(activity.getString(R.string.operation_list_preliminary_tax_text, CurrencyHelper.formatCurrency(180.0, true)), shown(R.id.tax))
    }
}
