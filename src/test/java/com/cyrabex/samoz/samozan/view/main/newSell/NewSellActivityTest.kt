package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.gnivts.selfemployed.R
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import android.os.Looper
import android.view.View
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.SharedPrefsStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class NewSellActivityTest : StandInTest() {

    /** Signed in with an earlier sale, which the home's operations show, so this one is no first sale: the home's new sale. */
    private fun saleAfterThePin(inn: String): NewSellActivity {
        server.addTaxpayer(inn, "secret", "Иван Петров", "79990001122")
        StandIn.addIncome(StandIn.signIn(inn), "Ремонт сумки", 800)
        return StandIn.newSellFromHome("Ремонт сумки").get()
    }

    /** The dialog shown that says the name holds a forbidden word, if one is (the home's own dialogs aside). */
    private fun stopWordDialog(activity: NewSellActivity) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && activity.getString(R.string.stop_word_dialog_text) in StandIn.texts(it.window?.decorView) }

    @Test
    fun recordsAnIncomeOnTheServer() {
        // Signed in as the app signs in, with the PIN; the server's dictionary is empty.
        val activity = saleAfterThePin("500100732259")
        activity.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        activity.findViewById<EditText>(R.id.service_cost).setText("1500")
        activity.findViewById<android.view.View>(R.id.create).performClick()
        // The receipt is made at once, with nothing asked.
        StandIn.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertNull(stopWordDialog(activity))

        val connection = URL(server.url() + "api/v1/incomes").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        val incomes = connection.inputStream.readBytes().toString(Charsets.UTF_8)
        assertTrue(incomes, incomes.contains("Ремонт обуви") && incomes.contains("1500"))
        // The receipt of the recorded income opens: its number is the one the server approved.
        val uuid = JSONObject(incomes).getJSONArray("content").getJSONObject(0).getString("approvedReceiptUuid")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BillActivity::class.java.name, started.component?.className)
        val bill = Robolectric.buildActivity(BillActivity::class.java, started).setup().get()
        assertTrue(bill.findViewById<TextView>(R.id.bill_number_text_view).text.contains(uuid))
        assertTrue(bill.findViewById<TextView>(R.id.total_sum_text_view).text.contains("500"))
    }

    @Test
    fun aNameHoldingAWordOfTheDictionaryAsksBeforeTheReceipt() {
        server.addStopWord("казино")
        val activity = saleAfterThePin("500100732262")
        activity.findViewById<EditText>(R.id.service_name).setText("Аренда зала для Казино")
        activity.findViewById<EditText>(R.id.service_cost).setText("1500")
        activity.findViewById<View>(R.id.create).performClick()
        StandIn.waitFor { stopWordDialog(activity) != null }
        val dialog = stopWordDialog(activity)!!
        // Its confirmation makes the receipt all the same.
        assertEquals("Сформировать чек", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(BillActivity::class.java.name, StandIn.startedFrom(activity, BillActivity::class.java).component?.className)
    }

    @Test
    fun keepsTheBonusTheServerCountsAfterTheSale() {
        server.addTaxpayer("500100732260", "secret", "Иван Петров", "79990001122")
        StandIn.signIn("500100732260")
        val intent = NewSellActivity.createIntent(RuntimeEnvironment.getApplication(), emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        StandIn.waitFor { activity.availableLimit > 0.0 }
        activity.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        activity.findViewById<EditText>(R.id.service_cost).setText("1500")
        activity.findViewById<View>(R.id.create).performClick()
        StandIn.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The bonus step: the bonus the server counts after the sale is kept, the receipt opens, the form closes.
        StandIn.waitFor { activity.isFinishing }
        assertEquals(BillActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val kept = SharedPrefsStorage.getBonusData(activity)!!
        assertEquals(9985.0, kept.amount.toDouble(), 0.0) // 10 000 less 1 % of the sale
        assertEquals(2_398_500.0, kept.available, 0.0)
        // The next sale's form checks each cost against it.
        val next = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        next.findViewById<EditText>(R.id.service_name).setText("Ремонт")
        next.findViewById<EditText>(R.id.service_cost).setText("2398501")
        next.findViewById<View>(R.id.create).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(next.getString(R.string.new_sell_too_much_service_cost, CurrencyHelper.formatCurrency(2_398_500.0, false)),
            next.findViewById<TextView>(R.id.error_message).text.toString())
    }
}
