/*
 * Checks that the income statement for the current year opens as a PDF from the reports screen.
 * After one income is added, the bottom navigation opens from the intent the navigation handler
 * makes the host start, and the settings item shows OtherScreen. Its documents entry starts
 * MainActivity, which is built from the started intent that carries ARG_START_MODE. There the
 * income statement entry is tapped and the year dialog confirmed. The chooser's wrapped intent
 * then points to a file in the app's files or cache, which is read for the year and the total.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.time.OffsetDateTime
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
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class ReportsScreenTest : StandInTest() {

    /**
     * Polls find for up to 10 s of wall clock, and each try idles the main looper for 100 ms and
     * sleeps 20 ms. It returns the first non-null result; if there is none, the `!!` throws.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var found = find()
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            found = find()
        }
        return found!!
    }

    @Test
    fun incomeStatementOfTheYearOpens() {
        server.addTaxpayer("500100732263", "secret", "Ирина Петрова", "79990001126")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732263")
        StandIn.addIncome(token, "Repair", 2500)

        // Signed in, the person opens the "other" tab and taps its documents entry.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val bottom = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idling lets the bottom navigation's first screen attach before another item is selected.
        // The idle after the selection does the same for the settings tab.
        shadowOf(Looper.getMainLooper()).idle()
        bottom.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        // The wait returns OtherScreen's view only once it exists. Clicking docs on that view
        // starts the reports.
        waitFor { bottom.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view }.findViewById<View>(R.id.docs).performClick()
        // Intents started by the bottom screen are drained until one carries ARG_START_MODE. That
        // intent builds the MainActivity holding the reports.
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { generateSequence { shadowOf(bottom).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") } }).setup().get()
        val reports = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ReportsScreen>().singleOrNull { it.view != null } }
        // The income statement: the year picker offers this year; the server's PDF opens.
        reports.requireView().findViewById<View>(R.id.income_doc).performClick()
        // The confirm button is looked up in the latest dialog, so the wait also covers a dialog
        // that has not shown yet.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.positive_btn) }.performClick()
        // The router offers the apps that view the file.
        val opened = waitFor { shadowOf(main).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The first intent started after the confirm is read as the chooser, and its EXTRA_INTENT
        // as the viewing intent, whose action must be ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The provider's path ends in the file's name, saved among the app's files.
        val pdf = listOf(main.filesDir, main.cacheDir).map { java.io.File(it, opened.data!!.lastPathSegment!!) }.first { it.exists() }.readText()
        // The file's text must name this year's income statement and give the single 2500 income
        // as the total.
        assertTrue(pdf, pdf.contains("Income statement for " + OffsetDateTime.now().year) && pdf.contains("Total: 2500 RUB"))
    }
}
