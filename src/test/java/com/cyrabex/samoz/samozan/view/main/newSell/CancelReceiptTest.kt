/*
 * Tests annulling a receipt from BillActivity and how the operations store records an annulled
 * income. openReceipt signs in a new taxpayer with one income and opens its receipt through
 * NavigationHandler's IncomeLoaded command. annul then clicks through two MaterialDialogs, the
 * confirmation and then the reason list. income re-reads the server's only income on every call,
 * so the assertions see the server's current cancellation info. The last test works on
 * IOperationsStorage alone, with no screen.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.storage.operations.IOperationsStorage
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavigationHandler

/** Annulling a receipt from its screen: the reason chosen goes to the server, whose refusal is shown. */
@RunWith(RobolectricTestRunner::class)
class CancelReceiptTest : StandInTest() {

    /**
     * single() throws unless the server lists exactly one income, so each test signs in with its
     * own INN and adds one sale.
     */
    private fun income(): Income = GlobalContext.get().get<RxApiService>().getIncomes(10).blockingGet().content.single()

    /** A signed-in taxpayer's income, opened on its receipt as the receipt list opens it. */
    private fun openReceipt(inn: String): BillActivity {
        server.addTaxpayer(inn, "secret", "Анна Смирнова", "79990001125")
        StandIn.addIncome(StandIn.signIn(inn), "Ремонт обуви", 1500)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // parametersOf(host) hands the host activity to the handler, and the receipt is started
        // from the host, which is why the next line reads the host's next started activity.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.IncomeLoaded(income()))
        return Robolectric.buildActivity(BillActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Annuls the receipt from its options, for the reason at [reason] in the list of reasons. */
    private fun annul(bill: BillActivity, reason: Int) {
        // The first dialog's positive button confirms the annulment, and the latest dialog after
        // that is the list of reasons.
        bill.findViewById<View>(R.id.annul_option_container).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val reasons = ShadowDialog.getLatestDialog() as MaterialDialog
        // selectedIndex picks the reason by position; index 1 is the reason whose text the first
        // test expects as the comment stored on the server.
        reasons.selectedIndex = reason
        reasons.getActionButton(DialogAction.POSITIVE).performClick()
    }

    @Test
    fun aReceiptIsAnnulledForTheReasonChosenAndItsScreenCloses() {
        val bill = openReceipt("500100732321")
        annul(bill, 1)
        StandIn.waitFor { bill.isFinishing }
        assertEquals(bill.getString(R.string.annul_reason_return), income().cancellationInfo?.comment)
    }

    @Test
    fun theServersRefusalIsShownAndTheReceiptStaysOpen() {
        val bill = openReceipt("500100732322")
        // Annulled meanwhile from another device.
        StandIn.post("api/v1/cancel", """{"receiptUuid":"${income().approvedReceiptUuid}","comment":"Чек сформирован ошибочно"}""")
        annul(bill, 1)
        fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        StandIn.waitFor { !message().isNullOrEmpty() }
        assertEquals("Чек уже аннулирован", message())
        // The screen stays open and the server keeps the first comment, not the reason the app
        // sent.
        assertFalse(bill.isFinishing)
        assertEquals("Чек сформирован ошибочно", income().cancellationInfo?.comment)
    }

    /** An income annulled in the operations' store keeps the annulment's date, not the sale's. */
    @Test
    fun anAnnulledIncomeInTheStoreCarriesTheAnnulmentsDate() {
        val storage = GlobalContext.get().get<IOperationsStorage>()
        // The sale time and the cancel time are days apart, so the assertion shows which of the
        // two the store kept as the cancel date.
        storage.updateOnlineOperations(GetIncomesResponse(listOf(Income(approvedReceiptUuid = "r1", operationTime = "2024-05-01T10:00:00Z"))))
        storage.cancelOnlineOperation("r1", "2024-05-03T12:30:00Z", "Возврат средств")
        val cancel = (storage.getOnlineOperations(10, 0, true).blockingGet().items.single() as Operation.Online).cancelStatus
        // The expected value goes through DateHelper.parseServerDate, the same parsing the store's
        // date is compared against.
        assertEquals(DateHelper.parseServerDate("2024-05-03T12:30:00Z"), cancel.cancelDate)
    }
}
