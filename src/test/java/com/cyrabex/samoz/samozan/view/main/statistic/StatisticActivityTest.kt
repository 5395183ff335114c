package com.cyrabex.samoz.samozan.view.main.statistic

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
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
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class StatisticActivityTest : StandInTest() {

    @Test
    fun statisticsShowTheYearsIncomeAndTax() {
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Ремонт", 1500)
        StandIn.addIncome(token, "Ремонт", 2000, client = ""","client":{"incomeType":"FROM_LEGAL_ENTITY","inn":"7707083893"}""")

        // The "other" hub's statistics entry sends NavCommand.Retried.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Retried.INSTANCE)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(StatisticActivity::class.java, intent).setup().get()
        val incomes = activity.findViewById<CircleSegmentView>(R.id.income_statistic_circle)
        val taxes = activity.findViewById<CircleSegmentView>(R.id.taxes_statistic_circle)
        StandIn.waitFor { taxes.value.isNotEmpty() }
        // This year's incomes, and their tax: 4 % of 1,500 from a person, 6 % of 2,000 from a company.
        assertEquals(CurrencyHelper.formatCurrency(3500.0, true), incomes.value)
        assertEquals(CurrencyHelper.formatCurrency(180.0, true), taxes.value)
    }
}
