/*
 * Checks the ticket form's refusals: a blank subject or text is asked for, and nothing reaches the
 * server. A send fails while the server is stopped. An attachment over the size limit is rejected.
 * Each test signs in a new taxpayer and builds the form directly from an explicit intent. Dialog
 * contents are read as the texts of their window's view tree.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.gnivts.selfemployed.R
import com.google.gson.JsonParser
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The rules of a new ticket: a subject and a text are needed before it is sent. */
@RunWith(RobolectricTestRunner::class)
class NewTicketRulesTest : StandInTest() {

    /** Signs in and opens the new ticket's form with the intent the messages' toolbar starts it by. */
    private fun form(inn: String): NewTicketActivity {
        // Each test passes its own INN, so its taxpayer and tickets don't clash with those of the
        // other tests.
        server.addTaxpayer(inn, "secret", "Олег Петров", "79990001141")
        StandIn.signIn(inn)
        return Robolectric.buildActivity(NewTicketActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NewTicketActivity::class.java)).setup().get()
    }

    /** Taps send and returns the texts of the dialog it shows. */
    private fun NewTicketActivity.send(): List<String> {
        binding.toolbar.menu.performIdentifierAction(R.id.action_send, 0)
        // Returns every TextView's text in the dialog, covering its title, its message and the
        // labels of its buttons.
        return texts(dialog!!.window!!.decorView)
    }

    /**
     * Asks the server itself for the taxpayer's tickets, using the access token that signIn
     * stored. The response must be a JSON array.
     */
    private fun serverTickets() = (URL(server.url() + "api/v1/ticket").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        JsonParser.parseString(inputStream.readBytes().toString(Charsets.UTF_8)).asJsonArray
    }

    @Test
    fun blankSubjectOrTextIsAskedForBeforeSending() {
        val ticket = form("500100732431")
        ticket.binding.messageText.setText("Чек за вчера не пришёл на почту")
        // A subject made only of spaces counts as blank, just like an empty one.
        ticket.binding.titleText.setText("   ")
        assertTrue(ticket.send().contains("Укажите тему обращения и повторите."))
        // Dismisses the first warning, so the next send shows a new dialog.
        ticket.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        ticket.binding.titleText.setText("Не приходит чек")
        ticket.binding.messageText.setText(" ")
        assertTrue(ticket.send().contains("Введите текст обращения и повторите."))
        // Neither refused attempt created a ticket on the server.
        assertEquals(0, serverTickets().size())
    }

    @Test
    fun aTicketThatCannotReachTheServerSaysItWasNotSent() {
        val ticket = form("500100732432")
        ticket.binding.titleText.setText("Не приходит чек")
        ticket.binding.messageText.setText("Чек за вчера не пришёл на почту")
        // With the server stopped, confirming the send fails to connect.
        server.stop()
        try {
            ticket.send()
            ticket.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The confirmation dialog is replaced by the error dialog, so `ticket.dialog` is read
            // again on each poll.
            waitFor { texts(ticket.dialog!!.window!!.decorView).contains("Сообщение не отправлено") }
            assertTrue(texts(ticket.dialog!!.window!!.decorView).containsAll(listOf("Сообщение не отправлено", "Попробовать ещё раз")))
            // The form stays open so the user can try again.
            assertFalse(ticket.isFinishing)
        } finally {
            // Restarts the server and reassigns the shared field, so later tests get a running
            // server even if an assertion here fails.
            server = StandIn.start()
        }
    }

    @Test
    fun anAttachmentOverFourMegabytesIsRefused() {
        val ticket = form("500100732433")
        val app = RuntimeEnvironment.getApplication()
        // 4 * 1024 * 1024 + 512 * 1024 = 4,718,592 bytes, which is half a mebibyte over four.
        val scan = File(app.cacheDir, "scan.pdf").apply { writeBytes(ByteArray(4 * 1024 * 1024 + 512 * 1024)) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ticket.binding.toolbar.menu.performIdentifierAction(R.id.action_attach, 0)
        // Both permissions are reported as granted, since 0 is PackageManager.PERMISSION_GRANTED.
        // The file picker is only started after this result.
        ticket.onRequestPermissionsResult(123, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(0, 0))
        val picker = shadowOf(ticket).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Returns the oversized file as the picker's chosen data.
        shadowOf(ticket).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(scan)))
        waitFor { ticket.dialog?.isShowing == true }
        assertTrue(texts(ticket.dialog?.window?.decorView).contains("Файл слишком большой"))
        // A null adapter is counted as zero, which means no file was added.
        assertEquals(0, ticket.binding.filesList.adapter?.itemCount ?: 0)
    }
}
