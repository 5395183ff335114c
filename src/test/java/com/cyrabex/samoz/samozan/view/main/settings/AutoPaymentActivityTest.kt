/*
 * Tests the whole path of turning on the tax auto-payment with a chosen card. The cards screen is
 * started through the navigation handler and waited on until its auto-payment info loads. Its add
 * entry starts the choice screen for a result. The choice screen selects the second card, saves it
 * through a confirmation dialog and finishes. The server's settings are then read back through
 * ServerApiService, and the cards screen is paused and resumed so it reloads and shows the chosen
 * card in its auto-payment block.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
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
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class AutoPaymentActivityTest : StandInTest() {

    @Test
    fun cardChosenForAutoPaymentIsKeptAndShown() {
        server.addTaxpayer("500100732262", "secret", "Иван Петров", "79990001125")
        server.addPaymentCard("500100732262", "411111******1111", "Visa")
        // addPaymentCard returns the card's server id, which later must equal the settings'
        // cardRef after toInt.
        val chosen = server.addPaymentCard("500100732262", "510000******2222", "MasterCard")
        StandIn.signIn("500100732262")
        val koin = GlobalContext.get()

        // The "other" hub's payments entry opens the cards screen, which loads the cards.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Resumed.INSTANCE)
        val cards = Robolectric.buildActivity(CardsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // autoPaymentInfo stays null until the screen's load of the settings completes, so the add
        // entry is not clicked before that.
        waitFor { cards.get().autoPaymentInfo != null }

        // Auto-payment is off: its entry opens the card choice (two cards are saved).
        cards.get().binding.addAutoPayment.performClick()
        // The choice screen is started for a result, so it is read from the for-result record
        // rather than the plain started list.
        val intent = shadowOf(cards.get()).nextStartedActivityForResult.intent
        assertEquals(AutoPaymentActivity::class.java.name, intent.component!!.className)
        val choice = Robolectric.buildActivity(AutoPaymentActivity::class.java, intent).setup().get()
        val rows = choice.binding.cardsRecyclerView
        assertEquals(View.GONE, choice.binding.saveButton.visibility)
        // Save appears only after a card is chosen. The cardRef check below proves that the second
        // row is the MasterCard.
        rows.getChildAt(1).performClick()
        assertEquals(View.VISIBLE, choice.binding.saveButton.visibility)
        choice.binding.saveButton.performClick()
        waitFor { choice.dialog?.isShowing == true }
        choice.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { choice.isFinishing }
        assertTrue(choice.isFinishing)

        val settings = koin.get<ServerApiService>().getPaymentsAuto().execute().body()!!
        assertTrue(settings.enabled)
        assertEquals(chosen.toInt(), settings.cardRef)

        // Back on the cards screen, the auto-payment block names the card.
        cards.pause().resume()
        waitFor { cards.get().binding.autoPayment.visibility == View.VISIBLE }
        assertEquals("MasterCard - 2222", cards.get().binding.autoPaymentTitle.text.toString())
    }
}
