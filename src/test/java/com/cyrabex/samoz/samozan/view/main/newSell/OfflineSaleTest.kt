/*
 * Drives the sale form after the server has been stopped, and checks what OfflineHelper keeps on
 * the device: queued incomes and a list of offline keys. openAndGoOffline registers and signs in a
 * taxpayer and, if asked, opens the home online so the keys get stored. It then opens the form,
 * and stops the server only after the form has read its limit. sell fills one row, taps create and
 * steps past the first-sale notice. The @After hook starts a server again for the next case, and
 * the one case that reconnects by itself stops it again at its end.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.gnivts.selfemployed.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import testing.pickDay
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** A sale made without a connection: signed with an offline key that the home kept and queued, or refused. */
@RunWith(RobolectricTestRunner::class)
class OfflineSaleTest : StandInTest() {

    /**
     * A getter, so each use returns the application of the case now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The form, signed in with the year's limit read (and, with [keys], the home opened online, which keeps the offline keys); then the connection is lost. */
    private fun openAndGoOffline(inn: String, keys: Boolean): NewSellActivity {
        server.addTaxpayer(inn, "secret", "Иван Петров", "79990001122")
        StandIn.signIn(inn)
        // The wait ends only once OfflineHelper reads a non-empty key list, so later sales can
        // count on a key.
        if (keys) home().also { StandIn.waitFor { OfflineHelper.readKeys(app).isNotEmpty() } }
        // Drops what the home started, so the checks in sell see only what the form starts.
        shadowOf(app).clearNextStartedActivities()
        // Stopped only after open() has waited for the limit, so the form holds the year's limit
        // while the sale itself has no connection.
        return open().also { server.stop() }
    }

    /** The home, opened as the bottom navigation opens it after the sign-in. */
    private fun home() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler, built for a bare host, is sent this toggle; whatever it starts on the host
        // is then launched below.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Building the started intent as BottomNavigationScreen is the home opening that stores
        // keys and, online, sends queued sales.
        Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun open(): NewSellActivity {
        val intent = NewSellActivity.createIntent(app, emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        // A positive availableLimit is taken as the sign that the form has read its limit.
        StandIn.waitFor { activity.availableLimit > 0.0 }
        return activity
    }

    @After
    fun reconnect() {
        // Replaces the stopped server held in server; aQueuedSaleIsSentOnceTheHomeOpensOnline also
        // calls this in mid-test.
        server = StandIn.start()
    }

    /** The message of the dialog shown, if one is (the loading dialog has none). */
    private fun message(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.ifEmpty { null }

    /** Fills one service and taps "create", passing the first sale's notice; the message then shown, if any. */
    private fun sell(activity: NewSellActivity, cost: String): String? {
        activity.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        activity.findViewById<EditText>(R.id.service_cost).setText(cost)
        activity.findViewById<View>(R.id.create).performClick()
        val notice = activity.getString(R.string.tax_will_be_calculated_automatically_message)
        // The sale has ended once a dialog with text shows or the form has started an activity,
        // such as the offline receipt.
        val done = { message() != null || shadowOf(activity).peekNextStartedActivity() != null }
        StandIn.waitFor(done)
        // The notice appears only for a first sale, so it is dismissed only when it is the message
        // shown, and the wait goes on until something else shows.
        if (message() == notice) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            StandIn.waitFor { message() != notice && done() }
        }
        // null means no message dialog is showing, as when a receipt was opened.
        return message()
    }

    @Test
    fun aSaleIsQueuedSignedWithTheFirstKeyWhichIsUsedUp() {
        val activity = openAndGoOffline("500100732311", keys = true)
        assertEquals(null, sell(activity, "1500"))
        // The receipt made offline.
        assertEquals(BillNoInternetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val queued = OfflineHelper.readIncomes(app).single()
        // The amount is queued as a two-decimal string: 1500 typed becomes "1500.00".
        assertEquals("1500.00", queued.totalAmount)
        assertNotNull(queued.receiptUuid)
        assertNotNull(queued.incomeHashCode)
        // Of the three keys kept, the lowest-numbered is used up, leaving 2 and 3.
        assertEquals(listOf(2, 3), OfflineHelper.readKeys(app).map { it.sequenceNumber })
    }

    @Test
    fun aSaleOfAnotherDayIsRefused() {
        val activity = openAndGoOffline("500100732312", keys = true)
        activity.findViewById<View>(R.id.date_field).performClick()
        val day = Date.from(LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
        // pickDay works through the calendar activity that the date field started.
        pickDay(activity, shadowOf(activity).nextStartedActivity, day)
        assertEquals(activity.getString(R.string.in_offline_mode_can_register_income_only_by_current_date_message), sell(activity, "1500"))
        assertEquals(0, OfflineHelper.readIncomes(app).size)
        // A refused sale queues nothing and spends no key: all three remain.
        assertEquals(3, OfflineHelper.readKeys(app).size)
    }

    @Test
    fun aSaleOverTheLimitThatTheQueuedSalesLeaveIsRefused() {
        val first = openAndGoOffline("500100732313", keys = true)
        // 2 000 000 fits in the 2 400 000 year limit read online, so it is queued and its receipt
        // opens.
        assertEquals(null, sell(first, "2000000"))
        assertNotNull(shadowOf(first).nextStartedActivity) // its receipt
        // 2 400 000 a year, less the 2 000 000 queued, leaves less than this sale.
        val activity = open()
        // Only 400 000 is left, so 500 000 is refused; the message names the sale's own amount,
        // not what is left.
        assertEquals(activity.getString(R.string.offline_income_overflow_error_message, CurrencyHelper.formatCurrency(500000.0, false)),
            sell(activity, "500000"))
        assertEquals(1, OfflineHelper.readIncomes(app).size)
    }

    @Test
    fun withoutAnOfflineKeyNoSaleIsMade() {
        val activity = openAndGoOffline("500100732314", keys = false)
        // With no key kept, the form shows the no-internet message instead of queueing.
        assertEquals(activity.getString(R.string.no_interner_error_message), sell(activity, "1500"))
        assertEquals(0, OfflineHelper.readIncomes(app).size)
    }

    @Test
    fun aQueuedSaleIsSentOnceTheHomeOpensOnline() {
        val activity = openAndGoOffline("500100732315", keys = true)
        assertEquals(null, sell(activity, "1500"))
        // The @After method is called directly to get a running server in mid-test; the taxpayer
        // is then added and signed in again on it.
        reconnect()
        server.addTaxpayer("500100732315", "secret", "Иван Петров", "79990001122")
        StandIn.signIn("500100732315")
        home()
        // The home has sent the queue once OfflineHelper reads no queued income.
        StandIn.waitFor { OfflineHelper.readIncomes(app).isEmpty() }
        // Reads through the app's own API client that the server holds exactly that one sale, by
        // name and amount.
        val sent = GlobalContext.get().get<RxApiService>().getIncomes(10).blockingGet().content
        assertEquals(listOf("Ремонт обуви" to 1500.0), sent.map { it.name to it.totalAmount })
        // Leaves the server stopped like the other cases, because the @After hook starts a new one
        // after each case.
        server.stop() // as the other cases leave it
    }
}
