/*
 * Checks the update prompts shown on the way to the home against version rules given to the test
 * server. A required version shows a non-cancelable dialog whose button opens the store. An
 * offered version is shown once and not again after it is dismissed. openHome opens the
 * bottom-navigation home through the Koin NavigationHandler from a bare host activity, then polls
 * the shown AlertDialogs for one with the given title.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.splash

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The update checks of the start: the server's configuration names the versions this build (4.4.1) must have or is offered. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateRulesTest : StandInTest() {

    /** The home, as the sign-in opens it; returns the dialog titled [title] that it shows once its configuration is in, if any. */
    private fun openHome(title: String): AlertDialog? {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler resolved with parametersOf(host) starts the home from host. The intent it
        // started is then used to build BottomNavigationScreen.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup()
        // Only showing AlertDialogs whose view texts include the title match.
        fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .firstOrNull { it.isShowing && StandIn.texts(it.window!!.decorView).contains(title) }
        waitFor { dialog() != null }
        // This can be null: the soft-update test expects null, which relies on waitFor returning
        // when its time is up instead of failing.
        return dialog()
    }

    @Test
    fun aHardUpdateIsRequiredWithNoWayPastAndOpensTheStore() {
        // Only the second of the two versions is set; this test expects that to make the update
        // required.
        server.setAppVersions(null, "4.5.0")
        server.addTaxpayer("500100732301", "secret", "Олег Иванов", "79990001201")
        StandIn.signIn("500100732301")

        val dialog = openHome("Требуется обновление")!!
        assertFalse(shadowOf(dialog).isCancelable)
        // getButton may return a button that is not shown; takeIf maps it to null, so a hidden
        // button passes as well as a missing one.
        assertNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.isShown })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var store: Intent? = null
        // nextStartedActivity removes each intent it returns. The sequence therefore drains
        // started activities until one with ACTION_VIEW is found and kept in store.
        waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { store = it } != null }
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().packageName, store?.dataString)
    }

    @Test
    fun aSoftUpdateIsOfferedOnceAfterTheStart() {
        // Only the first version is set; this test expects an offer rather than a requirement.
        server.setAppVersions("4.4.2", null)
        server.addTaxpayer("500100732302", "secret", "Олег Иванов", "79990001202")
        // The start (splash) reads the configuration, then welcomes the signed-out person.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is WelcomeScreen } }
        StandIn.signIn("500100732302")

        val dialog = openHome("Обновление")!!
        // The negative button dismisses the offer. ShadowDialog.reset below clears Robolectric's
        // list of shown dialogs, so the old dialog cannot match the second search.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The next home offers it no more.
        ShadowDialog.reset()
        assertNull(openHome("Обновление"))
    }
}
