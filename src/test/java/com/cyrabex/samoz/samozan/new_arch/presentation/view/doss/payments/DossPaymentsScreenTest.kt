/*
 * Tests the contributions history from end to end under Robolectric. A taxpayer is added to the
 * test server and signed in, and one contribution is requested through the operation remote. The
 * history is then reached by moving from a plain host activity into MainActivity and clicking the
 * main screen's history entry. The default view must show the empty-list text, and the toolbar
 * filter must then show the requested contribution as in progress. Called directly with a null
 * status, the use case must return that one item.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.gnivts.selfemployed.R
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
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
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.DossMainMessage
import unnamed.Listing
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.OperationRemote
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class DossPaymentsScreenTest : StandInTest() {

    @Test
    fun historyListsTheContributionsAndFiltersThePaidOnes() {
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // A contribution asked for, which the fund has not taken yet.
        runBlocking { koin.get<OperationRemote>().getPaymentLink(BigDecimal("500")) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler, resolved from Koin with the host as its parameter, starts an activity
        // instead of swapping screens in place; the next line builds MainActivity from the intent
        // that the host's shadow captured.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMainMessage(NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idling the main looper runs the posted work so the main screen's fragment is attached;
        // single() would throw if it were missing or doubled.
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().single().requireView()
            .findViewById<View>(R.id.history_pfr).performClick()
        // Re-reads the fragment on each call, so the waits and asserts below see the screen once
        // it appears; until then it yields null.
        fun history() = main.supportFragmentManager.fragments.filterIsInstance<DossPaymentsScreen>().singleOrNull()?.view

        // Only paid contributions show first: none.
        waitFor { shownTexts(history()).contains("Список пуст") }
        // The shown texts are also the failure message, so a failed assert prints what was on
        // screen.
        assertTrue(shownTexts(history()).toString(), shownTexts(history()).contains("Список пуст"))

        // The filter shows every contribution.
        history()!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        waitFor { shownTexts(history()).contains("В обработке") }
        assertTrue(shownTexts(history()).toString(), shownTexts(history()).contains("В обработке"))

        // No status, which the use case takes, asks for every contribution too.
        assertEquals(1, (koin.get<GetDossPaymentHistory>().execute(0, 10, null).blockingGet() as Listing<*>).items.size)
    }
}
