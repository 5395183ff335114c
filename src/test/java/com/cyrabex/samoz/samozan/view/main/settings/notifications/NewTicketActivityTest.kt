package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen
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
class NewTicketActivityTest : StandInTest() {

    /**
     * Flattens a fragment tree depth-first, with each fragment before its children, so screens
     * nested in pagers or hosts are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun ticketWrittenFromMessagesToolbarIsSentAndListed() {
        server.addTaxpayer("500100732290", "secret", "Олег Петров", "79990001140")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732290")

        // The messages, as the home screen's mail button opens them.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Fragments without a view are skipped, so only a screen that has been laid out is
        // returned.
        fun messages() = main.supportFragmentManager.all().filterIsInstance<MessagesScreen>().firstOrNull { it.view != null }
        // The toolbar action is tapped only once it is enabled.
        waitFor { messages()?.binding?.toolbar?.menu?.findItem(R.id.action_new_ticket)?.isEnabled == true }
        messages()!!.binding.toolbar.menu.performIdentifierAction(R.id.action_new_ticket, 0)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // (The home's permission request, started before, is passed over.)
        waitFor {
            // Drains the activity's queue of started-for-result intents. The `?: request` keeps
            // the last one popped, so an empty queue doesn't lose it. The loop ends once the
            // intent popped is the one for NewTicketActivity.
            request = shadowOf(main).nextStartedActivityForResult ?: request
            request?.intent?.component?.className == NewTicketActivity::class.java.name
        }

        // The form: a title and a message, sent and confirmed.
        val ticket = Robolectric.buildActivity(NewTicketActivity::class.java, request!!.intent).setup().get()
        // Both fields must show their hints before any text is typed.
        assertEquals(listOf("Тема", "Сообщение"), listOf(ticket.binding.titleText.hint, ticket.binding.messageText.hint).map { it.toString() })
        ticket.binding.titleText.setText("Не приходит чек")
        ticket.binding.messageText.setText("Чек за вчера не пришёл на почту")
        assertEquals("113", ticket.binding.chatTitleCount.text.toString())
        ticket.binding.toolbar.menu.performIdentifierAction(R.id.action_send, 0)
        // Sending shows a confirmation dialog, and its positive button is what actually sends.
        ticket.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { ticket.isFinishing }
        // The expected result code is taken as it stands, and is the code handed back to main
        // below.
        assertEquals(322, shadowOf(ticket).resultCode)

        // Back on the messages, the tickets page lists the ticket the server now holds.
        shadowOf(main).receiveResult(request!!.intent, shadowOf(ticket).resultCode, shadowOf(ticket).resultIntent ?: Intent())
        // Reads only the rows the RecyclerView has laid out as children, so the list stays empty
        // until the page has bound its data.
        fun titles() = main.supportFragmentManager.all().filterIsInstance<TicketsScreen>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } }
        waitFor { titles().isNotEmpty() }
        assertEquals(listOf("Не приходит чек"), titles())
    }
}
