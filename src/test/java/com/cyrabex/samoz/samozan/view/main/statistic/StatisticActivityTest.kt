package com.cyrabex.samoz.samozan.view.main.statistic

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class StatisticActivityTest : StandInTest() {

    @Test
    fun statisticsShowTheYearsIncomeAndTax() {
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125")
        val koin = GlobalContext.get()
        val session = koin.get<ServerApiService>().authLkFl(InnRequest("500100732262", "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)
        val time = OffsetDateTime.now().withNano(0).toString()
        for ((amount, client) in listOf("1500" to "", "2000" to ""","client":{"incomeType":"FROM_LEGAL_ENTITY","inn":"7707083893"}""")) {
            val connection = URL(server.url() + "api/v1/income").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer " + session.token)
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.write("""{"operationTime":"$time","requestTime":"$time","paymentType":"CASH","totalAmount":"$amount",
                "services":[{"name":"Ремонт","amount":$amount,"quantity":1}]$client}""".toByteArray())
            assertEquals(200, connection.responseCode)
        }

        // The "other" hub's statistics entry sends NavCommand.Retried.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Retried.INSTANCE)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(StatisticActivity::class.java, intent).setup().get()
        val incomes = activity.findViewById<CircleSegmentView>(R.id.income_statistic_circle)
        val taxes = activity.findViewById<CircleSegmentView>(R.id.taxes_statistic_circle)
        val end = System.currentTimeMillis() + 10_000
        while (taxes.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // This year's incomes, and their tax: 4 % of 1,500 from a person, 6 % of 2,000 from a company.
        assertEquals(CurrencyHelper.formatCurrency(3500.0, true), incomes.value)
        assertEquals(CurrencyHelper.formatCurrency(180.0, true), taxes.value)
    }
}
