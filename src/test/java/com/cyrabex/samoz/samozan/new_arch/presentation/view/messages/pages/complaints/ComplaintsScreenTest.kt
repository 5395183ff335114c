/*
 * Checks that a complaint the test server holds for the signed-in taxpayer appears on the messages
 * screen's complaints page. MainActivity is reached through the navigation handler's
 * ToggleNavigation command and built from the intent it starts. The test then clicks the third tab
 * of the strip found in the fragment tree and reads the complaint titles drawn in the page's
 * recycler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints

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
class ComplaintsScreenTest : StandInTest() {

    /**
     * Flattens the fragment tree depth first, so the tab layout and the complaints page are found
     * even inside child fragment managers.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun complaintFromServerShowsInComplaintsPage() {
        server.addTaxpayer("500100732282", "secret", "Олег Петров", "79990001134")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732282")
        // The complaint's title is the text the page's row must show.
        server.addComplaint("500100732282", "Чек не пришёл", "Покупатель не получил чек")

        // The home screen's mail button sends ToggleNavigation: MainActivity opens with the messages.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The complaints tab, the third of the tab strip.
        fun tabs() = activity.supportFragmentManager.all().firstNotNullOfOrNull { it.view?.findViewById<ViewGroup>(R.id.tab_layout) }?.getChildAt(0) as ViewGroup?
        waitFor { (tabs()?.childCount ?: 0) > 2 }
        // The tab layout's first child holds one view per tab, so index 2 is the third tab; the
        // wait above asked for more than two children so this index exists.
        tabs()!!.getChildAt(2).performClick()
        // Collects the drawn rows of every complaints page in the tree; it stays empty until the
        // page's recycler has children.
        fun rows() = activity.supportFragmentManager.all().filterIsInstance<ComplaintsScreen>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.complaints_rv) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        waitFor { rows().isNotEmpty() }
        // Exactly one row is expected, titled with the complaint added above.
        assertEquals(listOf("Чек не пришёл"), rows().map { it.findViewById<TextView>(R.id.complaint_title).text.toString() })
    }
}
