/*
 * Follows a support ticket from the tickets page of the messages screen to its chat, driving each
 * activity by hand. The host's NavigationHandler starts MainActivity, and the test opens the
 * second tab and takes the for-result request to NewTicketActivity. MainActivity stays stopped
 * while that activity is built and sends the ticket; it is then restarted and given the ticket's
 * result through receiveResult. The all() extension searches fragments at every nesting depth, and
 * help() reads the help sheet's text from whichever activity it is given.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import testing.StandIn.waitFor
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** A ticket written from the open tickets page (its help shown): listed there on return with the toast, and its chat's help. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class TicketHelpTest : StandInTest() {

    /**
     * Walks the fragment tree depth first, each fragment before its children, so fragments nested
     * in child managers are found as well.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The text of the help sheet shown over the activity. */
    private fun help(activity: AppCompatActivity) = activity.supportFragmentManager.all().filterIsInstance<HelpDialogScreen>()
        .firstOrNull()?.view?.findViewById<TextView>(R.id.content)

    @Test
    fun aNewTicketIsListedOnReturnAndItsChatsHelpShowsItsText() {
        server.addTaxpayer("500100732342", "secret", "Олег Петров", "79990001151")
        StandIn.signIn("500100732342")

        // The messages, as the home's mail button opens them, on the tickets page.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val main = controller.get()
        // The first fragment view holding tab_layout is used. Its first child holds one view per
        // tab, so child 1 is the second tab.
        fun tabs() = main.supportFragmentManager.all().firstNotNullOfOrNull { it.view?.findViewById<ViewGroup>(R.id.tab_layout) }?.getChildAt(0) as ViewGroup?
        waitFor { (tabs()?.childCount ?: 0) > 1 }
        tabs()!!.getChildAt(1).performClick()
        // Only rows the RecyclerView has laid out as child views are returned, not every adapter
        // item.
        fun rows() = main.supportFragmentManager.all().filterIsInstance<TicketsScreen>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        waitFor { main.supportFragmentManager.all().filterIsInstance<TicketsScreen>().any { it.view != null } }

        // The new ticket, written over the messages and sent.
        val messages = main.supportFragmentManager.all().filterIsInstance<MessagesScreen>().first { it.view != null }
        // The menu action is performed only once the item is enabled.
        waitFor { messages.binding.toolbar.menu.findItem(R.id.action_new_ticket)?.isEnabled == true }
        messages.binding.toolbar.menu.performIdentifierAction(R.id.action_new_ticket, 0)
        var request: ShadowActivity.IntentForResult? = null
        waitFor {
            // nextStartedActivityForResult takes each request off the queue, so the last non-null
            // one is kept across polls until its component is NewTicketActivity.
            request = shadowOf(main).nextStartedActivityForResult ?: request
            request?.intent?.component?.className == NewTicketActivity::class.java.name
        }
        // MainActivity is paused and stopped while the ticket activity runs, and it is restarted
        // before the result is handed back.
        controller.pause().stop()
        val ticket = Robolectric.buildActivity(NewTicketActivity::class.java, request!!.intent).setup().get()
        // Its help: the support's text.
        ticket.binding.toolbar.menu.performIdentifierAction(R.id.action_help, 0)
        waitFor { !help(ticket)?.text.isNullOrEmpty() }
        assertEquals(main.getString(R.string.fns_tech_support_info_text), help(ticket)!!.text.toString())
        ticket.binding.titleText.setText("Не приходит чек")
        ticket.binding.messageText.setText("Чек за вчера не пришёл на почту")
        ticket.binding.toolbar.menu.performIdentifierAction(R.id.action_send, 0)
        // Sending shows a dialog on the ticket activity; after its positive button is clicked, the
        // test waits for the activity to finish.
        ticket.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { ticket.isFinishing }

        // Back on the tickets page: the toast, and the ticket listed.
        controller.restart()
        // The ticket's result code and result intent are delivered to MainActivity for the
        // original request; an empty Intent is passed when the ticket set none.
        shadowOf(main).receiveResult(request!!.intent, shadowOf(ticket).resultCode, shadowOf(ticket).resultIntent ?: Intent())
        controller.resume()
        waitFor { rows().isNotEmpty() }
        assertEquals(main.getString(R.string.new_ticket_toast), ShadowToast.getTextOfLatestToast())
        // Exactly one row must be listed, titled with the ticket's title.
        assertEquals(listOf("Не приходит чек"), rows().map { it.findViewById<TextView>(R.id.title).text.toString() })

        // Its chat's help: the support's text.
        rows().single().performClick()
        var chatIntent: Intent? = null
        // As with the request above, the last started intent is kept across polls until it targets
        // MainActivity, which then hosts the ticket's chat.
        waitFor { chatIntent = shadowOf(main).nextStartedActivity ?: chatIntent; chatIntent?.component?.className == MainActivity::class.java.name }
        val chatActivity = Robolectric.buildActivity(MainActivity::class.java, chatIntent).setup().get()
        fun chat() = chatActivity.supportFragmentManager.all().filterIsInstance<TicketScreen>().firstOrNull { it.view != null }
        waitFor { chat() != null }
        chat()!!.binding.toolbar.menu.performIdentifierAction(R.id.action_help, 0)
        waitFor { !help(chatActivity)?.text.isNullOrEmpty() }
        // The chat's help must show the same support text as the new-ticket screen did.
        assertEquals(main.getString(R.string.fns_tech_support_info_text), help(chatActivity)!!.text.toString())
    }
}
