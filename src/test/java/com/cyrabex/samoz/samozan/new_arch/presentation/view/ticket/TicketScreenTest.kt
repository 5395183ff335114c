/*
 * Drives the ticket chat of a signed-in taxpayer through Robolectric. A ticket is added on the
 * server, the NavigationHandler is asked to open it from a plain host activity, and the
 * MainActivity intent that the handler starts is built into a real activity. Both tests find
 * TicketScreen by walking the whole fragment tree and poll with waitFor until the asynchronous
 * loads finish. They then check the outcome either in the chat's views or on the server: one sends
 * an answer through the confirmation dialog, the other feeds a picked file back as the picker's
 * result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
// A phone's screen, so that the chat shows its messages below the ticket's header.
@Config(qualifiers = "w360dp-h780dp")
class TicketScreenTest : StandInTest() {

    /**
     * Flattens the fragment tree depth-first, each fragment followed by its children's, because
     * TicketScreen may sit inside another fragment; a fragment A holding a child B gives [A, B].
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun ticketOpensWithItsMessagesAndAnAnswerReachesTheServer() {
        // The taxpayer and the sign-in come before the ticket, since the ticket is added under
        // this INN and the screen loads tickets for whoever is signed in.
        server.addTaxpayer("500100732282", "secret", "Олег Петров", "79990001134")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732282")
        val id = server.addTicket("500100732282", "appeal", "REQUIREMENT", "Требование о пояснениях", "Пришлите пояснения")

        // A tapped ticket sends TicketNavigation: MainActivity opens with the ticket's chat.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler comes from Koin with the host activity as its parameter; it does not show
        // the screen itself but starts an activity from the host, which the next line reads back.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.TicketNavigation(id, TicketType.APPEAL, NavOptions(13)))
        // nextStartedActivity hands over the exact intent the handler started, so this
        // MainActivity gets the same extras a real tap would carry.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Looked up again on every call rather than kept, because the fragment and its view only
        // appear after MainActivity's asynchronous load; it is null until then.
        fun screen() = activity.supportFragmentManager.all().filterIsInstance<TicketScreen>().firstOrNull()?.view
        // Reads only the RecyclerView's laid-out children and skips rows with no message view or
        // with empty text; with no screen or no list it yields an empty list.
        fun messages() = screen()?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.message)?.text?.toString()?.takeIf(String::isNotEmpty) }
        }.orEmpty()
        // Waits for the first load, after which the exact list proves the ticket holds only its
        // opening message.
        waitFor { messages().isNotEmpty() }
        assertEquals(listOf("Пришлите пояснения"), messages())

        // An answer typed, sent and confirmed lands on the server.
        screen()!!.findViewById<EditText>(R.id.message_input).setText("Пояснения направлены")
        // Sending first asks for confirmation, so the answer is posted only after the dialog's
        // positive button is pressed.
        screen()!!.findViewById<android.view.View>(R.id.send_button).performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the server instead of the chat, so the check covers the request itself; the
        // ticket's own message is already the first entry, hence more than one.
        waitFor { server.ticketMessages("500100732282", id).size > 1 }
        assertEquals(listOf("Пришлите пояснения", "Пояснения направлены"), server.ticketMessages("500100732282", id))
    }

    @Test
    fun aWordDocumentIsOfferedByThePickerAndJoinsTheAnswer() {
        server.addTaxpayer("500100732283", "secret", "Олег Петров", "79990001135")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732283")
        val id = server.addTicket("500100732283", "appeal", "REQUIREMENT", "Требование о пояснениях", "Пришлите пояснения")
        val app = RuntimeEnvironment.getApplication()
        // Storage read permission is granted before the screen opens, so the attach path runs with
        // it already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A file with a few bytes is written into the app's cache so that it has a real name and
        // content when it is picked.
        val document = File(app.cacheDir, "Пояснения.docx").apply { writeBytes(byteArrayOf(80, 75, 3, 4)) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.TicketNavigation(id, TicketType.APPEAL, NavOptions(13)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun screen() = activity.supportFragmentManager.all().filterIsInstance<TicketScreen>().firstOrNull()?.view
        // isShown is true only when the button and all its ancestors are visible, so the click
        // lands on a screen that is fully up.
        waitFor { screen()?.findViewById<android.view.View>(R.id.attach_button)?.isShown == true }

        // The attach button opens the picker, whose kinds of files include Word documents.
        screen()!!.findViewById<android.view.View>(R.id.attach_button).performClick()
        // Runs the work the click posted, so the picker's intent has been started before it is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the intents started for a result until a content picker turns up; any others are
        // consumed, and if none matches the sequence ends on null and first throws.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // The !! makes a picker that was started without a list of MIME types fail here.
        assertTrue(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document"))

        // The document picked there is listed among the answer's files.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        // The file's name must appear among the texts of the files list once the picked file URI
        // has been read.
        waitFor { "Пояснения.docx" in StandIn.texts(screen()?.findViewById(R.id.files_list)) }
    }
}
