package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.gnivts.selfemployed.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import testing.pickDay

/** Unregistering from the profile: the reason decides whether a day is asked, the confirmation sends it, the server may refuse. */
@RunWith(RobolectricTestRunner::class)
class UnregisterRulesTest : StandInTest() {

    private lateinit var main: MainActivity

    /** Signed in, the profile's unregister button opens the reasons; [reason] is checked and approved. */
    private fun approve(inn: String, reason: Int) {
        server.addTaxpayer(inn, "secret", "Олег Иванов", "79990001210")
        StandIn.signIn(inn)
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { main.findViewById<View>(R.id.unregister)?.isEnabled == true }
        main.findViewById<View>(R.id.unregister).performClick()
        waitFor { main.supportFragmentManager.fragments.lastOrNull() is UnregisterScreen && main.findViewById<View>(reason) != null }
        main.findViewById<View>(reason).performClick()
        // The approve control is a button after the choices that says it goes on.
        val approve = main.findViewById<View>(R.id.unregister_approve)
        assertEquals(listOf("Продолжить", true), listOf((approve as Button).text.toString(), approve.top > main.findViewById<View>(R.id.unregister_choose).bottom))
        main.findViewById<View>(R.id.unregister_approve).performClick()
    }

    private fun confirmation() = main.supportFragmentManager.fragments.filterIsInstance<ConfirmUnregisterScreen>().singleOrNull()?.view

    private fun text(id: Int) = confirmation()?.findViewById<TextView>(id)?.text?.toString()

    /** The message of the dialog shown last (its texts but the button's). */
    private fun dialogText(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.let { StandIn.texts(it.window!!.decorView).firstOrNull { text -> text.isNotEmpty() } }

    @Test
    fun refusingTheRegimeUnregistersFromTodayOnceConfirmed() {
        approve("500100732311", R.id.choose_refuse)
        // No day is asked: the confirmation shows the person and today.
        waitFor { text(R.id.name) == "Олег Иванов" }
        assertEquals("ИНН 500100732311", text(R.id.inn_number))
        assertEquals(listOf("Подтвердить", "Отмена"), listOf(text(R.id.unregister_approve), text(R.id.unregister_cancel)))
        assertEquals("Вы будете сняты с учёта с " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date()), text(R.id.message))

        confirmation()!!.findViewById<View>(R.id.unregister_approve).performClick()
        waitFor { dialogText() == "Сняться с учёта?" }
        val user = GlobalContext.get().get<ServerApiService>().getUser().execute().body()!!
        assertEquals(TokenHelper.UserStatus.UNREGISTERING, user.status)
        // Its OK closes the confirmation.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { confirmation() == null }
        assertEquals(null, confirmation())
    }

    @Test
    fun losingTheRightAsksForTheDayThatTheConfirmationThenShows() {
        approve("500100732312", R.id.choose_lost)
        val picker = StandIn.nextStartedActivity()
        assertEquals(DatePickerActivity::class.java.name, picker.component!!.className)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        assertEquals("Дата аннулирования", pickDay(main, picker, day))
        waitFor { text(R.id.message) != null }
        assertEquals("Вы будете сняты с учёта с " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(day), text(R.id.message))
        // The day goes with the request: the server refuses it, as the taxpayer was registered only today.
        confirmation()!!.findViewById<View>(R.id.unregister_approve).performClick()
        waitFor { dialogText() != null }
        assertEquals("Дата снятия с учёта вне срока постановки", dialogText())
    }

    @Test
    fun theServersRefusalIsShownAndNothingIsConfirmed() {
        approve("500100732313", R.id.choose_refuse)
        waitFor { text(R.id.name) != null }
        // Meanwhile the taxpayer was unregistered elsewhere: the server refuses this one.
        StandIn.post("api/v1/taxpayer/unregister", """{"reason":"Переезд","unregDate":"${java.time.LocalDate.now()}"}""")
        confirmation()!!.findViewById<View>(R.id.unregister_approve).performClick()
        waitFor { dialogText() != null }
        // The server's reason, not the acceptance, is shown, and the confirmation stays.
        assertEquals("Вы уже сняты с учёта", dialogText())
        assertEquals(true, confirmation() != null)
    }
}
