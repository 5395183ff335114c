/*
 * Exercises the complaint chat in two ways: from the messages screen's complaints tab, and from
 * the complaint banner on home. Both tests seed a taxpayer and a complaint on the test server and
 * sign in. They then follow the started intents by hand, building each next MainActivity from the
 * intent the previous one recorded. Messages are read from the chat's RecyclerView rows. The
 * helpers all() and rows() search the whole fragment tree, including nested child fragments,
 * because the lists sit inside nested screens.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ComplaintBannerScreen
import com.gnivts.selfemployed.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class ComplaintScreenTest : StandInTest() {

    /**
     * Recurses depth-first: each fragment is followed by everything in its childFragmentManager at
     * any depth, so fragments hosted inside tabs or containers are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Returns only the row views the RecyclerView has laid out as children, not every adapter
     * item; activities without a matching list contribute nothing.
     */
    private fun rows(activity: AppCompatActivity, list: Int) = activity.supportFragmentManager.all()
        .mapNotNull { it.view?.findViewById<RecyclerView>(list) }
        .flatMap { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }

    @Test
    fun complaintOpensWithItsMessagesAndTakesTheFirstAnswer() {
        server.addTaxpayer("500100732283", "secret", "Олег Петров", "79990001135")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732283")
        server.addComplaint("500100732283", "Чек не пришёл", "Покупатель не получил чек")

        // The messages screen, its complaints tab, a tap on the complaint: MainActivity opens with its chat.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The intent this command starts on host is then built as MainActivity, which holds the
        // messages screen.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val messages = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The first child of the tab layout holds one view per tab, so its child count is the
        // number of tabs; null until the layout exists.
        fun tabs() = messages.supportFragmentManager.all().firstNotNullOfOrNull { it.view?.findViewById<ViewGroup>(R.id.tab_layout) }?.getChildAt(0) as ViewGroup?
        waitFor { (tabs()?.childCount ?: 0) > 2 }
        tabs()!!.getChildAt(2).performClick()
        waitFor { rows(messages, R.id.complaints_rv).isNotEmpty() }
        // A finger's tap on the complaint's row.
        StandIn.tap(rows(messages, R.id.complaints_rv).first(), "Чек не пришёл")
        // peek leaves the started intent in place, so the next line can still take it with
        // nextStartedActivity.
        waitFor { shadowOf(messages).peekNextStartedActivity() != null }
        val chat = Robolectric.buildActivity(MainActivity::class.java, shadowOf(messages).nextStartedActivity).setup().get()
        // Empty message texts are filtered out, so rows without message text do not count toward
        // the expected lists.
        fun texts() = rows(chat, R.id.complaint_chat_recycler).map { it.findViewById<TextView>(R.id.message).text.toString() }.filter { it.isNotEmpty() }
        waitFor { texts().isNotEmpty() }
        assertEquals(listOf("Покупатель не получил чек"), texts())

        // The first answer, "yes" with a text, goes to the server and shows in the chat.
        val screen = chat.supportFragmentManager.all().filterIsInstance<ComplaintScreen>().single()
        // Child 0 of the first-answer buttons is taken as the "yes" answer.
        screen.binding.complaintFirstAnswerButtons.getChildAt(0).performClick()
        val input = screen.binding.complaintInputContainer
        input.messageInput.setText("Чек отправлен на почту")
        // Send becomes enabled only in reaction to the typed text, so the click waits for it.
        waitFor { input.sendButton.isEnabled }
        input.sendButton.performClick()
        // Two entries: the customer's original message followed by the answer just sent.
        waitFor { texts().size == 2 }
        assertEquals(listOf("Покупатель не получил чек", "Чек отправлен на почту"), texts())
        // Sent once: the field is emptied and send waits for a new text.
        assertEquals("", input.messageInput.text.toString())
        assertFalse(input.sendButton.isEnabled)
    }

    @Test
    fun homesComplaintBannerOpensTheLastComplaint() {
        server.addTaxpayer("500100732284", "secret", "Олег Петров", "79990001136")
        StandIn.signIn("500100732284")
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        // The value addComplaint returns is stored as lastComplaintId in the banner data, which
        // ties the banner to this complaint.
        data.addProperty("lastComplaintId", server.addComplaint("500100732284", "Чек не пришёл", "Покупатель не получил чек"))
        server.addBanner("COMPLAINT", "complaint", false, data)

        // Home's banner reads "Жалобы"; a tap on it opens the complaint's chat.
        val (home, banner) = StandIn.homeBanner(ComplaintBannerScreen::class.java)
        assertEquals(listOf("Жалобы"), shownTexts(banner))
        StandIn.tap(banner, "Жалобы")
        // startedFrom picks, from home, the started intent for MainActivity, which is then built
        // as the chat.
        val chat = Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(home, MainActivity::class.java)).setup().get()
        fun texts() = rows(chat, R.id.complaint_chat_recycler).map { it.findViewById<TextView>(R.id.message).text.toString() }.filter { it.isNotEmpty() }
        waitFor { texts().isNotEmpty() }
        assertEquals(listOf("Покупатель не получил чек"), texts())
    }
}
