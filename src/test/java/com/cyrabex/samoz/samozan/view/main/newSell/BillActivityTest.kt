package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.gnivts.selfemployed.R
import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The receipt of a sale made from home: the seller's INN, the sale's time with its zone, its image shared. */
@RunWith(RobolectricTestRunner::class)
class BillActivityTest : StandInTest() {

    @Test
    fun theReceiptOfASaleShowsTheSellersInnAndTimeAndSharesItsImage() {
        server.addTaxpayer("500100732341", "secret", "Иван Сидоров", "79990001150")
        StandIn.signIn("500100732341")
        val app = RuntimeEnvironment.getApplication()

        // Home, as the app opens it after sign-in; its name in the top bar once the taxpayer has loaded.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun screen() = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OperationListScreen>().singleOrNull()?.view
        StandIn.waitFor { !screen()?.findViewById<Toolbar>(R.id.toolbar)?.title.isNullOrBlank() }

        // The sale from home's button, then its receipt.
        screen()!!.findViewById<View>(R.id.new_sell).performClick()
        var started: Intent? = null
        StandIn.waitFor { started = shadowOf(app).nextStartedActivity ?: started; started?.component?.className == NewSellActivity::class.java.name }
        val sell = Robolectric.buildActivity(NewSellActivity::class.java, started).setup().get()
        StandIn.waitFor { sell.availableLimit > 0.0 }
        sell.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        sell.findViewById<EditText>(R.id.service_cost).setText("1500")
        val before = ShadowDialog.getLatestDialog()
        sell.findViewById<View>(R.id.create).performClick()
        // The first sale's notice that the tax is calculated automatically.
        StandIn.waitFor { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitFor { shadowOf(sell).peekNextStartedActivity() != null }
        val bill = Robolectric.buildActivity(BillActivity::class.java, shadowOf(sell).nextStartedActivity).setup().get()

        assertEquals("500100732341", bill.findViewById<TextView>(R.id.taxpayer_inn_text_view).text.toString())
        // The time as the sale was made, then the zone it is shown in, named once.
        val zone = SimpleDateFormat("zzz").format(Date())
        val date = bill.findViewById<TextView>(R.id.bill_date_text_view).text.toString()
        assertTrue(date, Regex(" \\d{2}:\\d{2}:\\d{2} \\(" + Regex.escape(zone) + "\\)$").containsMatchIn(date))

        // "Send" opens the share sheet; "send image" shares the receipt drawn as a PNG.
        bill.findViewById<View>(R.id.bill_send_button).performClick()
        StandIn.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send_bill_image_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.send_bill_image_button).performClick()
        val chooser = shadowOf(bill).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", shared.type)
        val image = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("bill.png", image.lastPathSegment)
        assertTrue(File(app.externalCacheDir, "bill.png").length() > 0)
    }

    @Test
    fun aReceiptOpenedFromTheListNamesTheOffsetItsTimeWasMadeIn() {
        server.addTaxpayer("500100732342", "secret", "Иван Сидоров", "79990001152")
        // A sale made in Yekaterinburg, its receipt opened as the receipt list opens it.
        val madeAt = OffsetDateTime.now(ZoneOffset.ofHours(5))
        StandIn.addIncome(StandIn.signIn("500100732342"), "Ремонт обуви", 1500, madeAt)
        val income = GlobalContext.get().get<RxApiService>().getIncomes(10).blockingGet().content.single()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.IncomeLoaded(income))
        val bill = Robolectric.buildActivity(BillActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The time as it was made, named by that offset, not by the phone's zone.
        val date = bill.findViewById<TextView>(R.id.bill_date_text_view).text.toString()
        assertTrue(date, date.endsWith(String.format("%tT (GMT+05:00)", madeAt)))
    }
}
