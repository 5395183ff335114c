/*
 * Tests the contributions flow from the fund's main page to payment: a seeded taxpayer is signed
 * in, the navigation handler starts the fund's page from a bare host activity, and each later
 * screen is built from the intent the previous screen recorded as started. The amount field's
 * formatting is checked before paying. The payment is then confirmed two ways: the started screen
 * must be WebPaymentActivity, and the server's contribution history, read through the
 * Koin-provided ServerApiService, must hold exactly the typed amount.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.view.main.WebPaymentActivity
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

/** The contributions page's other amount: its own screen, whose amount goes to the fund's payment page. */
@RunWith(RobolectricTestRunner::class)
class PayCustomPfrActivityTest : StandInTest() {

    @Test
    fun otherAmountIsPaidThroughTheFundsPaymentPage() {
        server.addTaxpayer("500100732291", "secret", "Анна Петрова", "79990732291")
        StandIn.signIn("500100732291")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The host must be built and set up before the handler is fetched with it as its
        // parameter, because the started intent is then read from the host's shadow and built as
        // PFRMainActivity.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NoOp.INSTANCE)
        val page = Robolectric.buildActivity(PFRMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        page.binding.controlIncoming.performClick()
        val control = Robolectric.buildActivity(ControlIncomingActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()

        control.binding.actionButton.performClick()
        val started = shadowOf(control).nextStartedActivity
        assertEquals(PayCustomPfrActivity::class.java.name, started.component!!.className)
        val pay = Robolectric.buildActivity(PayCustomPfrActivity::class.java, started).setup().get()

        // Typed as the field formats it ("1 500.50 ₽"); the fund's page is asked for that amount.
        pay.binding.pfrSumEditText.setText("1500.50")
        assertEquals("1 500.50 ₽", pay.binding.pfrSumEditText.text.toString())
        pay.binding.payCustomButton.performClick()
        var opened: Intent? = null
        // The payment page is started after asynchronous work, so the recorded starts are polled
        // until one appears instead of being read once.
        StandIn.waitFor { opened = shadowOf(pay).nextStartedActivity; opened != null }
        assertEquals(WebPaymentActivity::class.java.name, opened!!.component!!.className)
        val payments = GlobalContext.get().get<ServerApiService>().getPfrHistory().execute().body()!!.items
        // The expected value is a one-element list, so a second recorded payment would also fail.
        // The plain string keeps the two decimals, so "1500.50" matches what was typed.
        assertEquals(listOf("1500.50"), payments.map { it.amount.toPlainString() })
    }
}
