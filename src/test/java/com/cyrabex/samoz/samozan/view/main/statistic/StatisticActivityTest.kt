package com.cyrabex.samoz.samozan.view.main.statistic

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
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
import java.time.OffsetDateTime
import unnamed.NavCommand
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class StatisticActivityTest : StandInTest() {

    @Test
    fun statisticsShowTheYearsIncomeAndTaxAndASwipeTheYearBefore() {
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125")
        // Registration a year back places the year before within the taxpayer's registered time,
        // so its income is listed.
        server.setRegistrationDate("500100732262", OffsetDateTime.now().minusYears(1))
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Ремонт", 1500)
        // The client fragment starts with a comma because addIncome appends it after the services
        // array, marking this income as from a legal entity.
        StandIn.addIncome(token, "Ремонт", 2000, client = ""","client":{"incomeType":"FROM_LEGAL_ENTITY","inn":"7707083893"}""")
        StandIn.addIncome(token, "Уборка", 700, OffsetDateTime.now().minusYears(1))

        // The "other" hub's statistics entry sends NavCommand.Retried.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Retried.INSTANCE)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(StatisticActivity::class.java, intent).setup().get()
        val incomes = activity.findViewById<CircleSegmentView>(R.id.income_statistic_circle)
        val taxes = activity.findViewById<CircleSegmentView>(R.id.taxes_statistic_circle)
        // Once the tax circle has a value, the year's figures have loaded.
        StandIn.waitFor { taxes.value.isNotEmpty() }
        // This year's incomes, and their tax: 4 % of 1,500 from a person, 6 % of 2,000 from a company.
        assertEquals(CurrencyHelper.formatCurrency(3500.0, true), incomes.value)
        assertEquals(CurrencyHelper.formatCurrency(180.0, true), taxes.value)

        // The years' pager is drawn on the screen; a swipe to the right shows the year before.
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // Touches are only delivered to a pager that is shown and has been given a size.
        assertTrue(pager.isShown && pager.height > 0 && pager.getGlobalVisibleRect(Rect()))
        // The drag runs right from x = 20 to x = 270, a 250 px move. It starts with a down at time
        // 0, moves 50 px every 20 ms for 100 ms, and ends with an up at 120 ms.
        val start = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 20f, y, 0))
        (1..5).forEach { pager.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 20L, MotionEvent.ACTION_MOVE, 20f + it * 50, y, 0)) }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, 270f, y, 0))
        // 28 is 4 % of the 700 income, which has no client, so it is taxed at the same rate as the
        // 1,500.
        StandIn.waitFor { taxes.value == CurrencyHelper.formatCurrency(28.0, true) }
        // The year before is the pager's first page.
        assertEquals(0, pager.currentItem)
        assertEquals(CurrencyHelper.formatCurrency(700.0, true), incomes.value)
        assertEquals(CurrencyHelper.formatCurrency(28.0, true), taxes.value)
    }

    @Test
    fun aMonthTappedWhileTheYearBeforeLoadsIsIgnored() {
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125")
        server.setRegistrationDate("500100732262", OffsetDateTime.now().minusYears(1))
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Ремонт", 1500)
        StandIn.addIncome(token, "Уборка", 700, OffsetDateTime.now().minusYears(1))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Retried.INSTANCE)
        val activity = Robolectric.buildActivity(StatisticActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // In this test the title is the figure the periods tab shows, and the taps are expected to
        // change it.
        val title = activity.findViewById<android.widget.TextView>(R.id.incomes_title)
        StandIn.waitFor { activity.findViewById<CircleSegmentView>(R.id.taxes_statistic_circle).value.isNotEmpty() }

        // The "По периодам" tab shows the months' charts.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.sliding_tabs).getTabAt(1)!!.view.performClick()
        // This year's only income is 1,500, so the title starts there.
        StandIn.waitFor { title.text.toString() == CurrencyHelper.formatCurrency(1500.0, true) }
        val charts = listOf(R.id.income_statistic_chart, R.id.taxes_statistic_chart).map { activity.findViewById<ChartSegmentView>(it) }
        // Charts are sized only after layout, and a zero-sized bitmap could not be created.
        StandIn.waitFor { charts.all { it.width > 0 && it.height > 0 } }
        // Each chart is drawn onto an offscreen bitmap, so its drawing pass has run before
        // monthToValues' x0 and x1 are read below.
        charts.forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }

        // A swipe to the year before, and at once a tap on this year's month in each chart: the taps wait for the year.
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        val start = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 20f, y, 0))
        (1..5).forEach { pager.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 20L, MotionEvent.ACTION_MOVE, 20f + it * 50, y, 0)) }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, 270f, y, 0))
        // The taps come right after the swipe's up, without waiting for the looper, so they land
        // while the year before is still loading.
        charts.forEach { chart ->
            val month = chart.monthToValues.map { it.second }.first { it.value > 0f }
            // The down is placed in the middle of that month's bar, 20 ms after the swipe ended.
            chart.dispatchTouchEvent(MotionEvent.obtain(start, start + 140, MotionEvent.ACTION_DOWN, (month.x0 + month.x1) / 2, chart.height / 2f, 0))
            chart.performClick()
        }
        // The title ends on the year before's 700, not on the 1,500 of the tapped month.
        StandIn.waitFor { title.text.toString() == CurrencyHelper.formatCurrency(700.0, true) }
        assertEquals(CurrencyHelper.formatCurrency(700.0, true), title.text.toString())
    }
}
