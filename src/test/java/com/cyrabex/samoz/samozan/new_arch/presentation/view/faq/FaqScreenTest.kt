/*
 * Checks the FAQ screen against the test server's questions. A signed-in taxpayer reaches the hub
 * through BottomNavigationScreen, and the hub's FAQ entry starts MainActivity, which the test
 * rebuilds from the captured intent so it can read the recycler's rows. The test then drives the
 * toolbar search: a matching query must leave only the matching row, and a query that matches
 * nothing must leave no rows and show the no-results text.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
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
class FaqScreenTest : StandInTest() {

    @Test
    fun faqEntryOfTheHubShowsTheServersQuestions() {
        server.addTaxpayer("500100732263", "secret", "Олег Иванов", "79990001126")
        // The questions are added before sign-in, and the list assert below expects them in this
        // same order.
        server.addFaqItem("Как выдать чек?", "Нажмите «Новая продажа».")
        server.addFaqItem("Когда платить налог?", "До 28 числа.")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732263")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler starts BottomNavigationScreen, and the next line builds that activity from
        // the intent the host's shadow captured.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Setting selectedItemId on the view switches the tab, which is what puts OtherScreen in
        // place for other() to find.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view
        waitFor { other() != null }

        // The hub's FAQ entry opens the FAQ screen in MainActivity, which lists the server's questions.
        other()!!.findViewById<View>(R.id.faq).performClick()
        // idleFor moves the main looper's clock 400 ms ahead, so work posted with a delay up to
        // that long runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val intent = shadowOf(activity).nextStartedActivity
        // Checking the target class first makes a wrong destination fail here, not while the
        // activity is built.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun screen() = main.supportFragmentManager.fragments.filterIsInstance<FaqScreen>().singleOrNull()?.view
        // The questions drawn as the list's rows.
        fun rows() = screen()?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
                .map { it.findViewById<TextView>(R.id.tvInformationQAItemQuestion).text.toString() }
        }
        // Returns the empty-state text only while that view is shown and null otherwise, so a
        // hidden text never counts as the empty state.
        fun emptyText() = screen()?.findViewById<TextView>(R.id.offline_state_text_view)?.takeIf { it.isShown }?.text?.toString()
        // rows() counts only shown children, so the wait ends once both questions are drawn.
        waitFor { rows()?.size == 2 }
        // The empty-state text is the failure message, so a failed load shows what the screen
        // displayed instead.
        assertEquals(emptyText(), listOf("Как выдать чек?", "Когда платить налог?"), rows())
        assertEquals("Вопросы и ответы", screen()!!.findViewById<Toolbar>(R.id.toolbar).title)

        // The toolbar's search asks the server: one question holds the text, none holds the other.
        val search = screen()!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // Expanding the item opens its SearchView before the hint is read and the queries are set.
        search.expandActionView()
        assertEquals("Поиск", (search.actionView as SearchView).queryHint.toString())
        (search.actionView as SearchView).setQuery("налог", false)
        // setQuery with submit false only changes the text, so the list must follow the typed
        // query without a submit.
        waitFor { rows() == listOf("Когда платить налог?") }
        assertEquals(listOf("Когда платить налог?"), rows())
        (search.actionView as SearchView).setQuery("ипотека", false)
        // Both the empty list and the shown text are awaited, so the three asserts below cannot
        // run between the two changes.
        waitFor { rows()?.isEmpty() == true && emptyText() != null }
        assertEquals(listOf<String>(), rows())
        assertEquals("Нет результатов поиска", emptyText())
    }
}
