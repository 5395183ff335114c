package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.gnivts.selfemployed.R
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The rules of a new ticket: a subject and a text are needed before it is sent. */
@RunWith(RobolectricTestRunner::class)
class NewTicketRulesTest : StandInTest() {

    /** Signs in and opens the new ticket's form with the intent the messages' toolbar starts it by. */
    private fun form(inn: String): NewTicketActivity {
        server.addTaxpayer(inn, "secret", "Олег Петров", "79990001141")
        StandIn.signIn(inn)
        return Robolectric.buildActivity(NewTicketActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NewTicketActivity::class.java)).setup().get()
    }

    /** Taps send and returns the texts of the dialog it shows. */
    private fun NewTicketActivity.send(): List<String> {
        binding.toolbar.menu.performIdentifierAction(R.id.action_send, 0)
        return texts(dialog!!.window!!.decorView)
    }

    private fun serverTickets() = (URL(server.url() + "api/v1/ticket").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        JsonParser.parseString(inputStream.readBytes().toString(Charsets.UTF_8)).asJsonArray
    }

    @Test
    fun blankSubjectOrTextIsAskedForBeforeSending() {
        val ticket = form("500100732431")
        ticket.binding.messageText.setText("Чек за вчера не пришёл на почту")
        ticket.binding.titleText.setText("   ")
        assertTrue(ticket.send().contains("Укажите тему обращения и повторите."))
        ticket.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        ticket.binding.titleText.setText("Не приходит чек")
        ticket.binding.messageText.setText(" ")
        assertTrue(ticket.send().contains("Введите текст обращения и повторите."))
        assertEquals(0, serverTickets().size())
    }

    @Test
    fun aTicketThatCannotReachTheServerSaysItWasNotSent() {
        val ticket = form("500100732432")
        ticket.binding.titleText.setText("Не приходит чек")
        ticket.binding.messageText.setText("Чек за вчера не пришёл на почту")
        server.stop()
        try {
            ticket.send()
            ticket.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { texts(ticket.dialog!!.window!!.decorView).contains("Сообщение не отправлено") }
            assertTrue(texts(ticket.dialog!!.window!!.decorView).containsAll(listOf("Сообщение не отправлено", "Попробовать ещё раз")))
            assertFalse(ticket.isFinishing)
        } finally {
            server = StandIn.start()
        }
    }

}
