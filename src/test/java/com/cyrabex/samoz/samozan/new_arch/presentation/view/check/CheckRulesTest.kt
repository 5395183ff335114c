package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.cyrabex.samoz.samozan.server.RxApiService
import com.gnivts.selfemployed.R
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest
import testing.pickDay
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The rules of a check's cancelling and its marking as paid, and the server's refusal of them. */
@RunWith(RobolectricTestRunner::class)
class CheckRulesTest : StandInTest() {

    private lateinit var invoiceId: String

    /** Signs in with an invoice made out and opens its check as a tap on the checks list does. */
    private fun check(inn: String): CheckScreen {
        server.addTaxpayer(inn, "secret", "Анна Орлова", "79990001151")
        StandIn.signIn(inn)
        invoiceId = JsonParser.parseString(StandIn.post("api/v1/invoice", """{"type":"MANUAL","paymentType":"ACCOUNT","bankName":"Банк","bankBik":"044525225","currentAccount":"40817810099910004312","clientType":"FROM_INDIVIDUAL","clientName":"Ольга Кузнецова",
            "totalAmount":"2500","services":[{"name":"Уборка","amount":2500,"quantity":1}]}""")).asJsonObject.get("invoiceId").asString
        val koin = GlobalContext.get()
        val check = koin.get<RxApiService>().getCheckInfoById(invoiceId).blockingGet()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.CheckNavigation(check, false, "ChecksListScreen", NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is CheckScreen && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<CheckScreen>().single()
    }

    /** Opens the options and taps [item]; the dialog it asks with is answered yes and returned. */
    private fun CheckScreen.confirm(item: Int): android.app.Dialog {
        binding.ivOptions.performClick()
        val menu = CheckScreen::class.java.getDeclaredField("popupMenu\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>
        val before = ShadowDialog.getLatestDialog()
        (menu.value as PopupMenu).menu.performIdentifierAction(item, 0)
        waitFor { ShadowDialog.getLatestDialog() !== before }
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return question
    }

    private fun status() = GlobalContext.get().get<RxApiService>().getCheckInfoById(invoiceId).blockingGet().status.name

    /** Waits for the next dialog after [before] and returns its texts. */
    private fun dialogAfter(before: android.app.Dialog?): List<String> {
        waitFor { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog()?.isShowing == true }
        return texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
    }

    @Test
    fun cancelledInvoiceWithoutReceiptIsCancelledOnTheServerAndSaysSo() {
        val screen = check("500100732441")
        val question = screen.confirm(R.id.action_cancel)
        // No receipt was made out for it: only the invoice is cancelled.
        val after = dialogAfter(question)
        assertTrue(after.toString(), after.contains("Счёт будет отменён."))
        assertEquals("CANCELLED", status())
    }

    @Test
    fun invoicePaidMeanwhileIsNotCancelledAndTheRefusalShows() {
        val screen = check("500100732442")
        // Marked paid elsewhere while the check is open.
        StandIn.post("api/v1/invoice/$invoiceId/approve", "{}")
        // The error dialog shows the server's refusal, not the cancelled invoice's message.
        val refusal = dialogAfter(screen.confirm(R.id.action_cancel))
        assertTrue(refusal.toString(), "Счёт уже оплачен или аннулирован" in refusal && "Счёт будет отменён." !in refusal)
        assertEquals("PAID_WITHOUT_RECEIPT", status())
    }

    @Test
    fun invoiceMarkedPaidOffersToRegisterItsIncome() {
        val screen = check("500100732443")
        assertEquals(View.GONE, screen.binding.mh.tvIncomeLink.visibility)
        screen.confirm(R.id.action_make_paid)
        waitFor { status() == "PAID_WITHOUT_RECEIPT" }
        waitFor { screen.binding.mh.tvIncomeLink.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.binding.mh.tvIncomeLink.visibility)
        // Its link, the question answered yes: the calendar opens on today and ends there: tapping tomorrow
        // (drawn disabled, or in a month not shown) and its "ОК" make today the income's date.
        val before = ShadowDialog.getLatestDialog()
        screen.binding.mh.tvIncomeLink.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val main = screen.requireActivity()
        val tomorrow = Date.from(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
        assertEquals("Дата продажи", pickDay(main, StandIn.startedFrom(main, DatePickerActivity::class.java), tomorrow))
        waitFor { status() == "PAID_WITH_RECEIPT" }
        waitFor { screen.binding.mh.incomeContainer.visibility == View.VISIBLE }
        assertEquals("the card keeps the invoice's number", invoiceId, screen.binding.mh.tvCheckNumber.text.toString())
        val income = JsonParser.parseString(StandIn.get("api/v1/incomes")).asJsonObject.getAsJsonArray("content")[0].asJsonObject
        assertEquals(LocalDate.now(), OffsetDateTime.parse(income.get("operationTime").asString).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())
    }
}
