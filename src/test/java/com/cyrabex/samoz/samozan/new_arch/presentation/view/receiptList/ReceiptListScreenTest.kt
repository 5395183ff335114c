/*
 * Checks that an income added on the server shows on the receipts tab of the bottom navigation and
 * is gone once the companies' tab is chosen. The test opens the bottom navigation screen from the
 * intent the navigation handler makes the host start, selects the receipts item, and reads the
 * texts of every ReceiptListScreen fragment's view. One check, whether any text contains the
 * income's name, drives both the waits and the asserts, with the shown texts as the failure
 * message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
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
class ReceiptListScreenTest : StandInTest() {

    @Test
    fun receiptsTabListsTheIncome() {
        server.addTaxpayer("500100732262", "secret", "Олег Васильев", "79990001125")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732262")
        StandIn.addIncome(token, "Перевод текста", 2300)

        // Signed in, the bottom navigation opens on the home tab; the person taps the receipts tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_operations
        // A fragment whose view is still null adds no texts, so the check stays false until a list
        // is laid out instead of throwing.
        fun shownOnReceipts() = activity.supportFragmentManager.fragments.filterIsInstance<ReceiptListScreen>()
            .flatMap { screen -> screen.view?.let(::texts).orEmpty() }
        val listed = { shownOnReceipts().any { it.contains("Перевод текста") } }
        StandIn.waitFor(listed)
        assertTrue(shownOnReceipts().toString(), listed())

        // The income came from a person: the companies' tab lists none.
        activity.findViewById<TabLayout>(R.id.tabs).run { selectTab(getTabAt(2)) }
        StandIn.waitFor { !listed() }
        assertTrue(shownOnReceipts().toString(), !listed())
    }
}
