/*
 * Tests the auto-payment rules on the saved-cards screen for four cases: no card, one card,
 * several cards, and removing the card the auto-payment uses. The cards helper seeds the taxpayer
 * and cards and can turn the auto-payment on through the API. It then opens the screen and waits
 * until the screen has stored the server's settings under "auto_payment". Each test drives the
 * screen's dialogs by their texts and button ids, then confirms the outcome against the server's
 * state, read through ServerApiService.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.PaymentsAutoRequest
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavigationHandler

/** The tax auto-payment's rules on the saved cards' screen: no card, one card, several, and a card removed. */
@RunWith(RobolectricTestRunner::class)
class AutoPaymentRulesTest : StandInTest() {

    private fun api() = GlobalContext.get().get<ServerApiService>()

    /** Signs in with these saved cards (the auto-payment on the card given, if any) and opens the cards screen, loaded. */
    private fun cards(inn: String, pans: List<String>, autoPaymentCard: Int = -1): ActivityController<CardsActivity> {
        server.addTaxpayer(inn, "secret", "Иван Петров", "7999" + inn.takeLast(7))
        // Every card is seeded with the brand "VISA". The titles asserted later still read
        // "MasterCard" for a 510000 number.
        val ids = pans.map { server.addPaymentCard(inn, it, "VISA").toInt() }
        StandIn.signIn(inn)
        // The auto-payment is set on the server before the screen opens, so the screen loads it as
        // already on.
        if (autoPaymentCard >= 0) api().setPaymentsAuto(PaymentsAutoRequest().apply { enabled = true; cardRef = ids[autoPaymentCard] }).execute()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Resumed.INSTANCE)
        val cards = Robolectric.buildActivity(CardsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // Loaded once the screen keeps the server's automatic payment settings.
        waitFor { cards.get().getSharedPreferences("selfemployed", 0).getString("auto_payment", null) != null }
        return cards
    }

    private fun dialogTexts(activity: CardsActivity) = shownTexts(activity.dialog?.window?.decorView)

    @Test
    fun withoutACardTheAutoPaymentAsksToBindOneFirst() {
        val cards = cards("500100733101", emptyList()).get()
        cards.binding.addAutoPayment.performClick()
        // The first argument prints the dialog's actual texts if the message is missing.
        assertTrue(dialogTexts(cards).toString(), "Для автоплатежа привяжите банковскую карту" in dialogTexts(cards))
        // Asking to bind a card must not change the server's setting.
        assertFalse(api().getPaymentsAuto().execute().body()!!.enabled)
    }

    @Test
    fun aSingleCardIsTurnedOnFromItsDialogAndOffFromTheBlock() {
        val cards = cards("500100733102", listOf("427600******1234")).get()
        // One card: its own dialog names it, with no choice screen.
        cards.binding.addAutoPayment.performClick()
        assertTrue(dialogTexts(cards).toString(), "Автоплатёж будет привязан к карте *1234" in dialogTexts(cards))
        // Confirming in the single-card dialog turns the auto-payment on directly. The block then
        // shows the card's title.
        cards.dialog!!.findViewById<View>(R.id.submit)!!.performClick()
        waitFor { cards.binding.autoPayment.isShown }
        assertEquals("Visa - 1234", cards.binding.autoPaymentTitle.text.toString())
        assertTrue(api().getPaymentsAuto().execute().body()!!.enabled)

        // The block's dialog turns it off, and the add entry is back.
        cards.binding.autoPayment.performClick()
        assertTrue(dialogTexts(cards).toString(), "Автоплатёж привязан к карте *1234" in dialogTexts(cards))
        // The block's dialog uses the same submit id, here to turn the auto-payment off, after
        // which the add entry shows again.
        cards.dialog!!.findViewById<View>(R.id.submit)!!.performClick()
        waitFor { cards.binding.addAutoPayment.isShown }
        assertFalse(api().getPaymentsAuto().execute().body()!!.enabled)
    }

    @Test
    fun theChoiceScreenKeepsTheCurrentCardAndTurnsTheAutoPaymentOff() {
        // The second card, the one ending 2222, is the current auto-payment card.
        val cards = cards("500100733103", listOf("427600******1111", "510000******2222"), autoPaymentCard = 1).get()
        assertEquals("MasterCard - 2222", cards.binding.autoPaymentTitle.text.toString())
        cards.binding.autoPayment.performClick()
        val choice = Robolectric.buildActivity(AutoPaymentActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()

        // The current card chosen again offers no saving; turning off is offered.
        assertEquals(View.VISIBLE, choice.binding.disableButton.visibility)
        // Choosing the card that is already current leaves save hidden, because nothing would
        // change.
        choice.binding.cardsRecyclerView.getChildAt(1).performClick()
        assertEquals(View.GONE, choice.binding.saveButton.visibility)
        choice.binding.disableButton.performClick()
        // Turning off needs a second confirmation in the choice screen's own dialog before the
        // screen finishes.
        choice.dialog!!.findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor { choice.isFinishing }
        assertTrue(choice.isFinishing)
        assertFalse(api().getPaymentsAuto().execute().body()!!.enabled)
    }

    @Test
    fun removingTheAutoPaymentsCardWarnsOfTheAutoPayment() {
        val cards = cards("500100733104", listOf("427600******1234"), autoPaymentCard = 0).get()
        // With one card there is one remove button. Its dialog warns that the auto-payment will
        // also be turned off.
        cards.binding.cardRecyclerView.findViewById<View>(R.id.remove_card_view)!!.performClick()
        val question = "К карте *1234 привязан автоплатёж. Удалить карту и отключить автоплатёж?"
        assertTrue(dialogTexts(cards).toString(), question in dialogTexts(cards))
        cards.dialog!!.findViewById<View>(R.id.submit)!!.performClick()
        // The list is hidden once no card is left, and the server then holds no bindings.
        waitFor { !cards.binding.cardRecyclerView.isShown }
        assertTrue(api().getPaymentBindings().execute().body()!!.bindings.isEmpty())
    }
}
