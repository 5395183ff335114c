/*
 * Checks the INN sign-in form and a refused password. Enter is enabled only for an INN of 10 or 12
 * characters together with a non-empty password. A wrong password leads to the server's message in
 * a dialog, no access token, and a way back to the sign-in choices in MainActivity. Each step
 * waits for dialogs and fragments with StandIn.waitFor before reading them.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered.AlreadyRegisteredScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.login.LoginScreen
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandInTest

/** The sign-in by INN and password: what the form takes, and what a refused password does. */
@RunWith(RobolectricTestRunner::class)
class SignInByInnRulesTest : StandInTest() {

    @Test
    fun enterWaitsForAnInnOfTenOrTwelveCharactersAndAPassword() {
        val login = Robolectric.buildActivity(LoginInnActivity::class.java).setup().get()
        // Hints and the button label are compared as one ordered list of strings.
        assertEquals(listOf("ИНН", "Пароль", "Войти"), listOf(login.binding.innEdit.hint, login.binding.innPasswordEdit.hint, login.binding.enter.text).map(CharSequence::toString))
        login.binding.innPasswordEdit.setText("secret")
        // An INN of 11 characters is neither allowed length, so Enter stays off even though a
        // password is set.
        login.binding.innEdit.setText("50010073226")
        assertFalse(login.binding.enter.isEnabled)
        // A 10-character INN turns Enter on, and so does a 12-character one in the next lines.
        // Only the length changes between these cases.
        login.binding.innEdit.setText("5001007322")
        assertTrue(login.binding.enter.isEnabled)
        login.binding.innEdit.setText("500100732263")
        assertTrue(login.binding.enter.isEnabled)
        // Emptying the password turns Enter off again, even though the INN still has an allowed
        // length.
        login.binding.innPasswordEdit.setText("")
        assertFalse(login.binding.enter.isEnabled)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageKeepsNoSessionAndLeadsBackToTheSignIn() {
        server.addTaxpayer("500100732263", "secret", "Пётр Сидоров", "79990001126")
        val login = Robolectric.buildActivity(LoginInnActivity::class.java).setup().get()
        login.binding.innEdit.setText("500100732263")
        // secreT differs from the registered password only in the case of its last letter.
        login.binding.innPasswordEdit.setText("secreT")
        login.binding.enter.performClick()
        // The refusal shows up on the pending screen, so that screen is built from the login's
        // intent.
        Robolectric.buildActivity(ExternalServerPendingActivity::class.java, StandIn.nextStartedActivity()).setup().get()

        fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
        // The dialog appears after setup, so the test waits until its message view exists.
        StandIn.waitFor { dialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals("Неверный ИНН или пароль", dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A null access token shows the refused sign-in left no session behind.
        assertNull(GlobalContext.get().get<TokenHolder>().getAccessToken())

        // Its OK leads back to the sign-in.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's OK starts MainActivity, and the next line checks it was given the Login
        // start mode.
        val next = StandIn.nextStartedActivity()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(MainActivity.StartMode.Login.INSTANCE, next.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
        // There, "Я уже зарегистрирован" names the ways to sign in.
        val start = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // singleOrNull gives null unless exactly one fragment is attached, so each wait below also
        // needs the previous screen to be gone.
        fun screen() = start.supportFragmentManager.fragments.singleOrNull()
        StandIn.waitFor { screen() is LoginScreen }
        (screen() as LoginScreen).binding.alreadyRegistered.performClick()
        StandIn.waitFor { screen() is AlreadyRegisteredScreen }
        // All shown texts are compared in order, so an added, missing or reordered way to sign in
        // fails the check.
        assertEquals(listOf("Я уже зарегистрирован", "Через Госуслуги", "По ИНН и паролю", "По номеру телефона", "Поддержка"), StandIn.shownTexts(screen()!!.view))
    }
}
