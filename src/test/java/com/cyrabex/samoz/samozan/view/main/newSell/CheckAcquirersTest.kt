/*
 * Tests how a new check chooses where the buyer pays when acquirers are bound. With two bound
 * acquirers a choice sheet appears and the chosen acquirer goes on the invoice. With a saved phone
 * and one acquirer a sheet asks for the payment way, and a bank transfer uses that phone.
 * makeOutCheck prepares the server and preferences, builds NewSellActivity and taps
 * create_account. bind links each acquirer by plain HTTP through the server's permission page.
 * nameTheBuyer fills in the customer screen and then polls the server's invoice table. The
 * assertions read fields of the first invoice's JSON.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType.SelectCommonPaymentTypeBottomSheetDialog
import com.gnivts.selfemployed.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class CheckAcquirersTest : StandInTest() {

    /** Binds the acquirer the way its permission page does, when the taxpayer allows it. */
    private fun bind(acquirerId: String) {
        // The bind answer carries a permissionUrl. Only its text after "id=" is reused and posted
        // back as a form together with allow=true.
        val link = JsonParser.parseString(StandIn.post("api/v1/payment-aggregator/bind", """{"acquirerId":"$acquirerId","bankAccountType":"SBP","bankAccountSbp":{"phone":"79990001143"},"acceptedReturnUrl":"app://ok","refusedReturnUrl":"app://no"}""")).asJsonObject
        val allow = URL(server.url() + "acquirers/permission").openConnection() as HttpURLConnection
        allow.requestMethod = "POST"
        // Redirects are not followed, so the permission page's own 302 answer is the one checked,
        // not the page it points to.
        allow.instanceFollowRedirects = false
        allow.doOutput = true
        // If permissionUrl has no "id=", substringAfter returns the whole string, and that string
        // is sent as the id.
        allow.outputStream.write(("id=" + link.get("permissionUrl").asString.substringAfter("id=") + "&allow=true").toByteArray())
        assertEquals(302, allow.responseCode)
    }

    /** Signs in with the bound acquirers (and a favourite phone), and makes out a check for one service. */
    private fun makeOutCheck(inn: String, acquirerIds: List<String>, phone: String?): NewSellActivity {
        // Each acquirer is added to the server before sign-in and bound only after it.
        acquirerIds.forEach { server.addAcquirer(it, "Банк $it", "Приём карт", "1,5 %") }
        server.addTaxpayer(inn, "secret", "Олег Смирнов", "79990001143")
        StandIn.signIn(inn)
        acquirerIds.forEach(::bind)
        // The phone is saved as a PHONE payment type only when one is given. It is the one pending
        // service the wait below expects.
        if (phone != null) StandIn.post("api/v1/payment-type", """{"type":"PHONE","phone":"$phone","bankName":"Банк"}""")
        // The acquirers' configuration is committed to the "selfemployed" preferences before the
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("selfemployed", 0).edit()
            .putString("ACQUIRERS_CONFIG_INFO", """{"available":true,"totalAmountLimit":100000,"totalAmountThresholdEnable":true}""").commit()
        val intent = NewSellActivity.createIntent(RuntimeEnvironment.getApplication(), emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        // The form is used only once the limit has loaded, pendingItems holds one entry per bound
        // acquirer and pendingServices holds one entry if a phone was given. For example, two
        // acquirers and no phone mean waiting for sizes 2 and 0.
        StandIn.waitFor { activity.availableLimit > 0.0 && activity.pendingItems.size == acquirerIds.size && activity.pendingServices.size == (if (phone != null) 1 else 0) }
        activity.findViewById<EditText>(R.id.service_name).setText("Уборка квартиры")
        activity.findViewById<EditText>(R.id.service_cost).setText("2500")
        activity.findViewById<View>(R.id.create_account).performClick()
        return activity
    }

    /** The buyer, an individual, is named on the new customer's screen, which creates the check; the server's first invoice. */
    private fun nameTheBuyer(activity: NewSellActivity): JsonObject {
        var customer: View? = null
        // The customer screen is a fragment that appears asynchronously, so its view is polled
        // until it exists.
        StandIn.waitFor { customer = activity.supportFragmentManager.fragments.filterIsInstance<NewCustomerScreen>().firstOrNull()?.view; customer != null }
        customer!!.findViewById<EditText>(R.id.tiet_fio).setText("Ольга Кузнецова")
        customer!!.findViewById<EditText>(R.id.tiet_customer_email).setText("olga@example.ru")
        customer!!.findViewById<View>(R.id.btn_save_customer).performClick()
        var invoices = JsonArray()
        // The invoice is created asynchronously after the save, so the table is polled until it
        // has at least one item, and the first item is returned.
        StandIn.waitFor { invoices = JsonParser.parseString(StandIn.post("api/v1/invoice/table", "{}")).asJsonObject.getAsJsonArray("items"); invoices.size() > 0 }
        return invoices[0].asJsonObject
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chosen row is told by its drawn colour
    fun twoBoundAcquirersAskWhichOneAndTheChosenOneGetsTheCheck() {
        val activity = makeOutCheck("500100732283", listOf("acq-1", "acq-2"), null)
        // The acquirer choice lists both; the second one is chosen.
        var rows: RecyclerView? = null
        StandIn.waitFor { rows = activity.supportFragmentManager.fragments.filterIsInstance<ChooseAcquirerBottomSheetDialog>().firstOrNull()?.view?.findViewById(R.id.rv_acquirers); rows?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, rows!!.adapter!!.itemCount)
        // The colour drawn behind a row's texts: the chosen row's changes, the other's stays.
        fun colour(position: Int) = rows!!.findViewHolderForAdapterPosition(position)!!.itemView.let { row ->
            Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { row.draw(Canvas(it)) }.getPixel(row.width / 2, row.height / 2)
        }
        // The second row's centre pixel is read before the tap. Afterwards it must differ, while
        // the first row's pixel must equal that same earlier value.
        val unchosen = colour(1)
        rows!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        StandIn.waitFor { colour(1) != unchosen }
        assertNotEquals(unchosen, colour(1))
        assertEquals(unchosen, colour(0))
        // "Continue" goes on only once the sheet has loaded the acquirers' configuration: tapped until the sheet closes.
        val continueButton = rows!!.rootView.findViewById<View>(R.id.btn_continue)
        // The click sits inside waitFor, so it repeats until no ChooseAcquirerBottomSheetDialog
        // fragment is left.
        StandIn.waitFor { continueButton.performClick(); activity.supportFragmentManager.fragments.none { it is ChooseAcquirerBottomSheetDialog } }

        val invoice = nameTheBuyer(activity)
        assertEquals("ACQUIRER", invoice.get("type").asString)
        // acq-2 is the acquirer in the second row, the one tapped above.
        assertEquals("acq-2", invoice.get("acquirerId").asString)
    }

    @Test
    fun paymentDetailsAndAnAcquirerAskForTheWayAndABankTransferGoesToThePhone() {
        val activity = makeOutCheck("500100732284", listOf("acq-3"), "79161234567")
        var sheet: View? = null
        StandIn.waitFor { sheet = activity.supportFragmentManager.fragments.filterIsInstance<SelectCommonPaymentTypeBottomSheetDialog>().firstOrNull()?.view; sheet != null }
        // Choosing a bank transfer should give a MANUAL invoice of PHONE type that carries the
        // phone saved by makeOutCheck.
        sheet!!.findViewById<View>(R.id.bank_transfer_option_button).performClick()

        val invoice = nameTheBuyer(activity)
        assertEquals("MANUAL", invoice.get("type").asString)
        assertEquals("PHONE", invoice.get("paymentType").asString)
        assertEquals("79161234567", invoice.get("phone").asString)
    }
}
