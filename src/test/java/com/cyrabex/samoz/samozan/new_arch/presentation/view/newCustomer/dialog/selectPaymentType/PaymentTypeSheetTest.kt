/*
 * Two Robolectric tests create a check from NewSellActivity against the test server and read the
 * created invoice back from the server's invoice table. In the first, two saved payment details
 * make the activity ask for a payment type; choosing the checking account must put that account on
 * the invoice along with the entered amount. In the second, an acquirer is bound through the
 * server's permission page and enabled in the stored config, the check is finished on the new
 * customer screen, and it must carry that acquirer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType

import android.view.View
import android.widget.EditText
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.gnivts.selfemployed.R
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class PaymentTypeSheetTest : StandInTest() {

    @Test
    fun twoFavoritePaymentsAskForThePaymentTypeAndTheChoiceGoesOnTheCheck() {
        server.addTaxpayer("500100732281", "secret", "Олег Смирнов", "79990001141")
        StandIn.signIn("500100732281")
        // Two favourite payment details: a phone and a checking account.
        StandIn.post("api/v1/payment-type", """{"type":"PHONE","phone":"79161234567","bankName":"Банк"}""")
        // Posting straight to the API stores both details on the server before the activity is
        // built, so it loads them on start.
        StandIn.post("api/v1/payment-type", """{"type":"ACCOUNT","bankName":"Банк","bankBik":"044525225","currentAccount":"40817810099910004312"}""")

        val intent = NewSellActivity.createIntent(RuntimeEnvironment.getApplication(), emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        // The wait's count of 2 matches the two details posted above, and a positive limit means
        // the activity has loaded it.
        StandIn.waitFor { activity.availableLimit > 0.0 && activity.pendingServices.size == 2 }
        activity.findViewById<EditText>(R.id.service_name).setText("Уборка квартиры")
        activity.findViewById<EditText>(R.id.service_cost).setText("2500")
        activity.findViewById<View>(R.id.create_account).performClick()

        var sheet: PaymentTypeBottomSheetDialog? = null
        // Each poll assigns the sheet and succeeds only once its view exists, so the click on the
        // next line has a view to search.
        StandIn.waitFor { sheet = activity.supportFragmentManager.fragments.filterIsInstance<PaymentTypeBottomSheetDialog>().firstOrNull(); sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.btn_checking_account).performClick()

        // The table is read once so invoices starts set; each poll reads it again until the server
        // returns at least one item.
        var invoices = JsonParser.parseString(StandIn.post("api/v1/invoice/table", "{}")).asJsonObject.getAsJsonArray("items")
        StandIn.waitFor { invoices = JsonParser.parseString(StandIn.post("api/v1/invoice/table", "{}")).asJsonObject.getAsJsonArray("items"); invoices.size() > 0 }
        val invoice = invoices[0].asJsonObject
        assertEquals("ACCOUNT", invoice.get("paymentType").asString)
        assertEquals("40817810099910004312", invoice.get("currentAccount").asString)
        // compareTo is used instead of equals, because BigDecimal.equals also compares scale, so
        // 2500 and 2500.00 would differ.
        assertEquals(0, invoice.get("totalAmount").asBigDecimal.compareTo(java.math.BigDecimal("2500")))
    }

    @Test
    fun oneBoundAcquirerGetsTheCheck() {
        server.addAcquirer("acq-1", "Банк Альфа", "Приём карт", "1,5 %")
        server.addTaxpayer("500100732282", "secret", "Олег Смирнов", "79990001142")
        StandIn.signIn("500100732282")
        // The acquirer is bound: its permission page allows it.
        val link = JsonParser.parseString(StandIn.post("api/v1/payment-aggregator/bind", """{"acquirerId":"acq-1","bankAccountType":"SBP","bankAccountSbp":{"phone":"79990001142"},"acceptedReturnUrl":"app://ok","refusedReturnUrl":"app://no"}""")).asJsonObject
        // The form carries the id taken after "id=" in that URL plus allow=true; redirects are not
        // followed, so the page's own 302 can be asserted.
        val allow = URL(server.url() + "acquirers/permission").openConnection() as HttpURLConnection
        allow.requestMethod = "POST"
        allow.instanceFollowRedirects = false
        allow.doOutput = true
        allow.outputStream.write(("id=" + link.get("permissionUrl").asString.substringAfter("id=") + "&allow=true").toByteArray())
        assertEquals(302, allow.responseCode)
        // The acquirer config goes into the app's shared preferences; commit returns only after
        // the write, so the activity built next sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("selfemployed", 0).edit()
            .putString("ACQUIRERS_CONFIG_INFO", """{"available":true,"totalAmountLimit":100000,"totalAmountThresholdEnable":true}""").commit()

        val intent = NewSellActivity.createIntent(RuntimeEnvironment.getApplication(), emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        // Here the wait expects a single pending item, where the first test waited for two.
        StandIn.waitFor { activity.availableLimit > 0.0 && activity.pendingItems.size == 1 }
        activity.findViewById<EditText>(R.id.service_name).setText("Уборка квартиры")
        activity.findViewById<EditText>(R.id.service_cost).setText("2500")
        activity.findViewById<View>(R.id.create_account).performClick()
        // The buyer, an individual, is named on the new customer's screen, which creates the check.
        var customer: View? = null
        // The new customer screen is matched by its full class name; the wait assigns its view and
        // ends once it exists.
        StandIn.waitFor { customer = activity.supportFragmentManager.fragments.filterIsInstance<com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen>().firstOrNull()?.view; customer != null }
        customer!!.findViewById<EditText>(R.id.tiet_fio).setText("Ольга Кузнецова")
        customer!!.findViewById<EditText>(R.id.tiet_customer_email).setText("olga@example.ru")
        // Saving the customer is the step that creates the check, so the invoice is read after it.
        customer!!.findViewById<View>(R.id.btn_save_customer).performClick()

        var invoices = JsonParser.parseString(StandIn.post("api/v1/invoice/table", "{}")).asJsonObject.getAsJsonArray("items")
        StandIn.waitFor { invoices = JsonParser.parseString(StandIn.post("api/v1/invoice/table", "{}")).asJsonObject.getAsJsonArray("items"); invoices.size() > 0 }
        // The invoice must be of the acquirer type and carry the bound acquirer's id.
        assertEquals("ACQUIRER", invoices[0].asJsonObject.get("type").asString)
        assertEquals("acq-1", invoices[0].asJsonObject.get("acquirerId").asString)
    }
}
