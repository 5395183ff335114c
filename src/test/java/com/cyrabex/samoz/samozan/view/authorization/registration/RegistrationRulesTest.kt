/*
 * Robolectric tests that drive the login-by-INN screen, the registration result screens, the
 * region choice, the status polling of the SMS screen and the portal's wait screen against the
 * server held by the StandInTest base. Each test builds its activity, sets fields or clicks views,
 * and uses waitFor to let asynchronous work settle before it checks views, dialogs or the next
 * started activity. The two portal tests stop the shared server and start it again in finally,
 * because later tests use the server field. WorkflowStatusCheckHelper holds static state that the
 * tests set or clear.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The rules of signing in by INN and of the registration's region step, the server's refusals there, and the portal's wait failing with no connection. */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest : StandInTest() {

    /**
     * Returns null instead of throwing when no dialog has been shown or the latest one is not an
     * androidx AlertDialog, so waitFor conditions can poll it before a dialog appears.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun enterWaitsForATenOrTwelveDigitInnAndAPassword() {
        // setup() takes the activity through its lifecycle up to resumed, so its views are bound
        // before the fields are set.
        val login = Robolectric.buildActivity(LoginInnActivity::class.java).setup().get()
        login.binding.innPasswordEdit.setText("secret")
        // With a password set, an 11-digit INN keeps Enter disabled. Dropping one digit to 10
        // enables it, and clearing the password disables it again, so the button needs both
        // conditions at once.
        login.binding.innEdit.setText("50010073225")
        assertFalse(login.binding.enter.isEnabled)
        login.binding.innEdit.setText("5001007322")
        assertTrue(login.binding.enter.isEnabled)
        login.binding.innPasswordEdit.setText("")
        assertFalse(login.binding.enter.isEnabled)
    }

    @Test
    fun eachRegistrationResultShowsOnlyItsOwnViews() {
        // By INN, with no region kept: its error, the check of the data and its button.
        val byInn = Robolectric.buildActivity(RegistrationResultInnActivity::class.java).setup().get()
        // The texts are compared as an ordered list, so adding, hiding or reordering a visible
        // text on this screen changes the result.
        assertEquals(listOf("Ошибка регистрации", "Проверить данные", "Продолжить"), shownTexts(byInn.findViewById(android.R.id.content)))
        // By passport, with no passport sent: its error, back and its button.
        val byPassport = Robolectric.buildActivity(RegistrationResultActivity::class.java).setup().get()
        // The description starts out as one empty text and is filled asynchronously, so the wait
        // keeps the next read from running ahead of that fill.
        waitFor { texts(byPassport.findViewById(R.id.description)) != listOf("") }
        // drop(1) skips the first shown text, the description, whose wording this test does not
        // check.
        assertEquals(listOf("Назад", "Продолжить"), shownTexts(byPassport.findViewById(android.R.id.content)).drop(1))
    }

    @Test
    fun aWrongPasswordIsRefusedAndItsMessageLeadsBackToTheLogin() {
        // The taxpayer is registered with "secret", so the "wrong" password passed below gets the
        // refusal.
        server.addTaxpayer("500100732331", "secret", "Иван Петров", "79990001231")
        Robolectric.buildActivity(ExternalServerPendingActivity::class.java,
            ExternalServerPendingActivity.startIntent(org.robolectric.RuntimeEnvironment.getApplication(), "500100732331", "wrong")).setup()
        waitFor { shownDialog()?.isShowing == true }
        assertTrue(texts(shownDialog()!!.window!!.decorView).contains("Неверный ИНН или пароль"))
        // Confirming the refusal must start MainActivity in its Login start mode, which is read
        // from the intent under "ARG_START_MODE".
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = StandIn.nextStartedActivity()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(MainActivity.StartMode.Login.INSTANCE, next.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
    }

    @Test
    fun aRegionMustBeTappedBeforeContinuingAndTheServersRefusalIsShown() {
        // The flag is static on the helper; it is set before the screen is built, and this test
        // does not reset it.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
        server.addRegion("45000000", "Москва")
        server.addRegion("40000000", "Санкт-Петербург")
        val activity = Robolectric.buildActivity(ChooseRegionActivity::class.java).setup().get()
        // row searches only the RecyclerView's attached children, so a region is found only after
        // its row has been laid out, which is why the next line waits for it.
        fun row(name: String): View? = (0 until activity.binding.regionRecycler.childCount).map(activity.binding.regionRecycler::getChildAt)
            .firstOrNull { texts(it).contains(name) }
        waitFor { row("Санкт-Петербург") != null }
        assertFalse(activity.binding.selectRegion.isEnabled)
        row("Санкт-Петербург")!!.performClick()
        assertTrue(activity.binding.selectRegion.isEnabled)

        // No registration was started on the server: it refuses the region, and the message says so.
        activity.binding.selectRegion.performClick()
        // The condition requires both a showing dialog and the refusal text, so waitFor keeps
        // polling past any other dialog.
        waitFor { shownDialog()?.isShowing == true && texts(shownDialog()!!.window!!.decorView).contains("Регистрация не начата") }
        assertTrue(texts(shownDialog()!!.window!!.decorView).contains("Регистрация не начата"))
    }

    @Test
    fun aScreenWaitingForTheStatusPollsAgainWhenTheUserComesBack() {
        // "Send the code" waits for the workflow's status; leaving the screen stops the polling, coming back starts it again.
        val screen = Robolectric.buildActivity(EnterSmsPlaceholderActivity::class.java).setup()
        screen.get().binding.sendCode.performClick()
        // Pausing and resuming stands for leaving the screen and coming back. Afterwards the
        // helper must hold this same activity instance, which assertSame checks by identity.
        screen.pause().resume()
        assertSame(screen.get(), WorkflowStatusCheckHelper.activity)
        // Polling is stopped so the helper's static state does not carry on into other tests.
        WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
    }

    @Test
    fun thePortalsWaitWithTheServerDownFailsAndItsCancelClosesIt() {
        val choice = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The server is stopped before the portal option is tapped, so every request the wait
        // screen makes fails.
        server.stop()
        try {
            choice.binding.tvRegEsia.performClick()
            // startedFrom picks the intent for the wait screen that the choice screen started, and
            // Robolectric builds that screen from it.
            val wait = Robolectric.buildActivity(ExternalServerESIAPendingActivity::class.java, StandIn.startedFrom(choice, ExternalServerESIAPendingActivity::class.java)).setup().get()
            val cancel = wait.findViewById<View>(R.id.cancel)
            // No connection: the screen says so and offers the retry and the cancel.
            waitFor { cancel.isShown }
            // Four texts in order: the failure message, the two retry texts and the cancel.
            assertEquals(listOf("Не удалось получить данные с портала госуслуг.", "Попробовать ещё раз", "Повторить", "Отмена"), shownTexts(wait.findViewById(android.R.id.content)))
            cancel.performClick()
            // The check comes right after the click with no wait, so cancel must finish the
            // activity synchronously.
            assertTrue(wait.isFinishing)
        } finally {
            // The field is given the server that StandIn.start returns, so later tests find a
            // running server even if an assertion here fails.
            server = StandIn.start()
        }
    }

    @Test
    fun thePortalsRetryWithTheServerStillDownLeavesNoProgressOverItsRetry() {
        val choice = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        server.stop()
        try {
            choice.binding.tvRegEsia.performClick()
            val wait = Robolectric.buildActivity(ExternalServerESIAPendingActivity::class.java, StandIn.startedFrom(choice, ExternalServerESIAPendingActivity::class.java)).setup().get()
            val retry = wait.findViewById<View>(R.id.recheckStatus)
            waitFor { retry.isShown }
            // The retry runs with the server still down, so it fails the same way the first
            // attempt did.
            retry.performClick()
            // The retry fails as well: its controls come back, with no progress left over them.
            waitFor { retry.isShown }
            // progress walks the view tree and is true if any view in it is a ProgressBar. A null
            // view, for example from a dialog with no window, counts as false.
            fun progress(view: View?): Boolean = view is ProgressBar || (view is ViewGroup && (0 until view.childCount).any { progress(view.getChildAt(it)) })
            // The test fails if any showing dialog still holds a progress bar after the failed
            // retry.
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && progress(it.window?.decorView) })
        } finally {
            server = StandIn.start()
        }
    }
}
