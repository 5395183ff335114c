/*
 * Checks that an invoice created through the server's HTTP API shows up in the invoices tab of the
 * bottom navigation screen. The test registers a taxpayer, signs in for a bearer token, POSTs one
 * cash invoice as JSON and requires HTTP 200. It then has the Koin-provided NavigationHandler
 * start BottomNavigationScreen from a bare host activity and switches to the checks tab. Finally
 * it polls for up to ten seconds, scrolling the list to its last row and advancing the main looper
 * each round, until the client's name appears among the ChecksListScreen texts.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class InvoicesTabTest : StandInTest() {

    @Test
    fun invoicesTabListsTheInvoice() {
        server.addTaxpayer("500100732262", "secret", "Иван Петров", "79990001125")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732262")
        // The invoice is created over a plain HttpURLConnection, outside the app's own code, so
        // the list can only show it by loading it from the server.
        val connection = URL(server.url() + "api/v1/invoice").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer " + token)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.write("""{"paymentType":"CASH","clientType":"FROM_INDIVIDUAL","clientName":"Ольга Кузнецова",
            "totalAmount":"2500","services":[{"name":"Уборка","amount":2500,"quantity":1}]}""".toByteArray())
        // Reading responseCode completes the exchange, so the invoice exists on the server before
        // any screen is opened.
        assertEquals(200, connection.responseCode)

        // Signed in, the bottom navigation opens on the home tab; the person taps the invoices tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Robolectric records the intent the handler started on host; building an activity from
        // shadowOf(host).nextStartedActivity turns that intent into a running
        // BottomNavigationScreen.
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Setting selectedItemId goes through the view's item-selection path, as a tap on the
        // checks tab would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_checks
        // Gathers texts from the views of all attached ChecksListScreen fragments; a screen whose
        // view is still null adds nothing because of orEmpty.
        fun shownOnList() = activity.supportFragmentManager.fragments.filterIsInstance<ChecksListScreen>()
            .flatMap { screen -> screen.view?.let(::texts).orEmpty() }
        // The deadline is wall-clock time; once it passes the loop ends and the assertion below
        // fails, printing what was shown.
        val end = System.currentTimeMillis() + 10_000
        while (shownOnList().none { it == "Ольга Кузнецова" } && System.currentTimeMillis() < end) {
            // The person scrolls down the list, below the day's header.
            activity.supportFragmentManager.fragments.filterIsInstance<ChecksListScreen>().singleOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rv_checks)?.let { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            // idleFor moves the looper clock forward by 100 ms and runs the work posted in that
            // span; the real 20 ms sleep gives background threads time to deliver results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val shown = shownOnList()
        assertTrue(shown.toString(), shown.contains("Ольга Кузнецова"))
    }
}
