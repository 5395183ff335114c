/*
 * Checks that tapping an accrual's link in the tax details opens the receipts of that accrual's
 * period only, and that the toolbar's back arrow closes them. The taxpayer is given a region and
 * an income this month, and the taxes tab is opened; once the taxes screen shows an amount, its
 * tax card opens the tax details. An income dated a month back is added only after the details
 * page exists, just before the accruals tab is selected. The link is tapped with touch events, and
 * the started MainActivity is built from its intent; its ReceiptsForAccrualsScreen is then read
 * for both incomes' names.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class ReceiptsForAccrualsScreenTest : StandInTest() {

    /**
     * Polls get for up to 10 s of wall clock and returns the first non-null value. Each try idles
     * the main looper for 100 ms, so posted UI work and callbacks can run, then sleeps 20 ms of
     * real time. If nothing comes, the `!!` throws and the test fails.
     */
    private fun <T : Any> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            value = get()
        }
        return value!!
    }

    @Test
    fun tappingAnAccrualListsTheIncomesOfItsPeriod() {
        // A taxpayer of one region with an income this month (and, below, one the month before).
        val region = JsonObject().apply { addProperty("code", "45000000"); addProperty("name", "Москва") }
        // add puts the region object under oktmo in the taxpayer JSON that addTaxpayer returns.
        // The next line registers the same code as a region.
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125").add("oktmo", region)
        server.addRegion("45000000", "Москва")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Ремонт обуви", 1500)

        // Signed in, the person opens the tax details and their accruals tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        // The taxes screen counts as ready only once its texts contain 60.0 formatted by
        // CurrencyHelper. Only then is its tax card clicked.
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().singleOrNull()?.view
            ?.takeIf { texts(it).contains(CurrencyHelper.formatCurrency(60.0, true)) } }.findViewById<View>(R.id.npd_tax_card).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<TaxDetailScreen>().single()
        // The details page is a child fragment, so the wait is on the details' own fragment
        // manager.
        waitFor { details.childFragmentManager.findFragmentById(R.id.tax_detail_page) }
        // Added at this point, the earlier month's income is on the server before the accruals tab
        // loads. The receipts opened from this month's accrual must still leave it out.
        StandIn.addIncome(token, "Пошив платья", 1500, OffsetDateTime.now().minusMonths(1))
        // Tab index 1 is taken as the accruals tab. The last assert expects it still selected
        // after the receipts close.
        details.requireView().findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(1)!!.select()

        // The latest accrual's (this month's) link to its receipts reads "Операции"; a finger's tap on it opens them.
        val row = waitFor { (details.childFragmentManager.findFragmentById(R.id.tax_detail_page) as? HistoryTaxScreen)?.view
            ?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0) }
        val link = row.findViewById<TextView>(R.id.period_checks_view)
        assertTrue(link.isShown)
        assertEquals("Операции", link.text.toString())
        // A DOWN and an UP with the same times make one tap. They are aimed at the link's centre,
        // reckoned from its left, top and size, and dispatched to the row, which hands them to the
        // view under that point.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time, it, link.left + link.width / 2f, link.top + link.height / 2f, 0))
        }
        // Intents started by the details activity are drained until one carries ARG_START_MODE.
        // That intent builds the MainActivity holding the receipts.
        val receipts = Robolectric.buildActivity(MainActivity::class.java,
            waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") } }).setup().get()
        // Gives an empty list while the receipts fragment is absent or has no view. The takeIf in
        // the wait below then yields null, and polling goes on until this month's income is
        // listed.
        fun shown() = receipts.supportFragmentManager.fragments.filterIsInstance<ReceiptsForAccrualsScreen>().singleOrNull()?.view?.let(::texts).orEmpty()
        waitFor { shown().takeIf { "Ремонт обуви" in it } }
        assertFalse(shown().toString(), "Пошив платья" in shown())

        // The toolbar's back arrow closes the receipts onto the tax details; no other screen opens.
        val toolbar = receipts.supportFragmentManager.fragments.filterIsInstance<ReceiptsForAccrualsScreen>().single().requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the back arrow is clicked, the receipts activity must start nothing and be
        // finishing, which returns the user to the tax details.
        assertNull(shadowOf(receipts).nextStartedActivity)
        assertTrue(receipts.isFinishing)
        assertEquals(1, details.requireView().findViewById<TabLayout>(R.id.sliding_tabs).selectedTabPosition)
    }
}
