package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.gnivts.selfemployed.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

    /** Runs the main looper while the app's requests come back, until [done] or 10 s. */
    private fun settle(done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun recordsAnIncomeOnTheServer() {
        // Signed in as the app signs in: the session's tokens from the server kept in TokenHolder.
        server.addTaxpayer("500100732259", "secret", "Иван Петров", "79990001122")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732259")

        val intent = NewSellActivity.createIntent(RuntimeEnvironment.getApplication(), emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        // The income still available this year arrives with the bonus.
        settle { activity.availableLimit > 0.0 }
        activity.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        activity.findViewById<EditText>(R.id.service_cost).setText("1500")
        activity.findViewById<android.view.View>(R.id.create).performClick()
        settle { ShadowDialog.getLatestDialog() is AlertDialog }
        // The first sale's notice that the tax is calculated automatically.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }

        val connection = URL(server.url() + "api/v1/incomes").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + token)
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
}
