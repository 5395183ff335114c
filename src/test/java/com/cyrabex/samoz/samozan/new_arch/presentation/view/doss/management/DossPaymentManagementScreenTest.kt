/*
 * Checks that a custom DOSS contribution stays within the bounds the server gives and reaches the
 * fund. The taxpayer is connected by requesting the registration. DossMainScreen's
 * control_incoming entry then opens the management screen, whose custom-amount button shows the
 * minimum. The input screen's hint must show the 100.00 to 48,000.00 range, formatted as the app
 * formats it. Entering 1500.50 and paying must start an activity carrying
 * PaymentSpecificationArgs, and the server's payment history must then hold that amount.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.gnivts.selfemployed.R
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import unnamed.DossMainMessage
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.OperationRemote

@RunWith(RobolectricTestRunner::class)
class DossPaymentManagementScreenTest : StandInTest() {

    @Test
    fun customAmountGoesToTheFundWithinTheServersBounds() {
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // Connected to the fund.
        runBlocking { koin.get<OperationRemote>().requestRegistrationInfo() }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMainMessage(NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().single().requireView()
            .findViewById<View>(R.id.control_incoming).performClick()
        fun management() = main.supportFragmentManager.fragments.filterIsInstance<DossPaymentManagementScreen>().singleOrNull()?.view
        // The server's summary: the smallest payment, 100.00, of the year's 48,000.00.
        val custom = "от " + CurrencyHelper.formatCurrency(BigDecimal("100.00"), true)
        // Waiting for the exact label means the server's summary has arrived, not just that the
        // button exists.
        waitFor { management()?.findViewById<TextView>(R.id.other_amount_button)?.text?.toString() == custom }
        management()!!.findViewById<View>(R.id.other_amount_button).performClick()
        // Idling lets the transaction that adds DossInputPaymentAmountScreen finish; single()
        // throws unless exactly one is attached.
        shadowOf(Looper.getMainLooper()).idle()

        val amount = main.supportFragmentManager.fragments.filterIsInstance<DossInputPaymentAmountScreen>().single().requireView()
        // The expected hint is built from the same string resource and formatter as the screen's
        // own text, with the minimum first and the maximum second.
        assertEquals(
            main.getString(R.string.payment_sum_range_hint_with_mask, CurrencyHelper.formatCurrency(BigDecimal("100.00"), true), CurrencyHelper.formatCurrency(BigDecimal("48000.00"), true)),
            amount.findViewById<TextView>(R.id.input_message_text_view).text.toString()
        )
        amount.findViewById<EditText>(R.id.pfr_sum_edit_text).setText("1500.50")
        // Idling runs the reactions to the new text, such as enabling pay, before the click.
        shadowOf(Looper.getMainLooper()).idle()
        amount.findViewById<View>(R.id.pfr_pay_custom_button).performClick()

        // The fund's payment page opens, and the contribution asked for is the amount entered.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // The payment arguments are read from the started intent under the key UrlExtra; the !!
        // fails the test if they are missing.
        val page = shadowOf(main).nextStartedActivity.getParcelableExtra<PaymentSpecificationArgs>("UrlExtra")!!
        assertEquals("https://lknpd.nalog.ru/payment/doss/success", page.url)
        val asked = runBlocking { koin.get<OperationRemote>().getPaymentHistory(0, 10, OperationStatus.UNKNOWN) }
        // Exactly one item is expected, and its amount 1500.5 is the typed 1500.50 as a number.
        assertEquals(listOf(1500.5), asked.items.map { it.amount })
    }
}
