/*
 * Checks that a ticket the test server holds for the signed-in taxpayer appears on the messages
 * screen's tickets page. MainActivity is reached through the navigation handler's ToggleNavigation
 * command and built from the intent it starts. The test then clicks the second tab of the strip
 * found in the fragment tree and reads the ticket titles drawn in the page's recycler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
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
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class TicketsScreenTest : StandInTest() {

    /**
     * Flattens the fragment tree depth first, so the tab layout and the tickets page are found
     * even inside child fragment managers.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun ticketFromServerShowsInTicketsPage() {
        server.addTaxpayer("500100732281", "secret", "Олег Петров", "79990001133")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732281")
        // The ticket's fourth argument is the title the page's row must show.
        server.addTicket("500100732281", "helpdesk", "IDLE", "Не приходит чек", "Проверьте почту")

        // The home screen's mail button sends ToggleNavigation: MainActivity opens with the messages.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The tickets tab, the second of the tab strip.
        fun tabs() = activity.supportFragmentManager.all().firstNotNullOfOrNull { it.view?.findViewById<ViewGroup>(R.id.tab_layout) }?.getChildAt(0) as ViewGroup?
        waitFor { (tabs()?.childCount ?: 0) > 1 }
        // The tab layout's first child holds one view per tab, so index 1 is the second tab; the
        // wait above asked for more than one child so this index exists.
        tabs()!!.getChildAt(1).performClick()
        // Collects the drawn rows of every tickets page in the tree; it stays empty until the
        // page's recycler has children.
        fun rows() = activity.supportFragmentManager.all().filterIsInstance<TicketsScreen>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        waitFor { rows().isNotEmpty() }
        // Exactly one row is expected, titled with the ticket added above.
        assertEquals(listOf("Не приходит чек"), rows().map { it.findViewById<TextView>(R.id.title).text.toString() })
    }
}
