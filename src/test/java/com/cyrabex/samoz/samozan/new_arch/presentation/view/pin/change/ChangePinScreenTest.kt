/*
 * Tests ChangePinScreen, reached from the other tab's access entry after the PIN 1357 is made.
 * `openChangePin` registers and signs in a taxpayer, makes the PIN, opens AccessScreen, taps the
 * change entry and returns the activity once ChangePinScreen's view exists. The fields are filled
 * by setting their text directly. Each check waits for the screen's reaction: alert1 for a wrong
 * old PIN, alert2 for new PINs that differ, and successLayout for a saved change. One test shows
 * the filling order doesn't matter; the other then logs in to show the old PIN refused and the new
 * one accepted.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class ChangePinScreenTest : StandInTest() {

    // Signed in with the PIN 1357: the "other" tab's access entry, then "Изменить ПИН-код".
    private fun openChangePin(inn: String, phone: String): FragmentActivity {
        server.addTaxpayer(inn, "secret", "Ольга Петрова", phone)
        StandIn.signIn(inn)
        // Makes 1357 in the PinAuth mode; the next line takes the activity this starts, so later
        // checks don't see it.
        StandIn.typePin(StandIn.startPin(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        StandIn.nextStartedActivity()
        val main = StandIn.openFromOtherTab(R.id.access)
        // Also waits for the view, since the change_pin entry can only be found once
        // AccessScreen's layout exists.
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is AccessScreen && it.view != null } }
        main.findViewById<View>(R.id.change_pin).performClick()
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is ChangePinScreen && it.view != null } }
        return main
    }

    @Test
    fun theOldPinTypedAfterTheNewOnesStillChangesThePin() {
        val main = openChangePin("500100732282", "79990001182")
        // Both new PIN fields first, the old PIN last: the change is saved.
        main.findViewById<TextView>(R.id.new_pin_input).text = "8642"
        main.findViewById<TextView>(R.id.repeat_new_pin_input).text = "8642"
        // The old PIN comes last here, the reverse of the other test's order.
        main.findViewById<TextView>(R.id.old_pin_input).text = "1357"
        StandIn.waitFor { main.findViewById<View>(R.id.successLayout).isShown }
        assertTrue(main.findViewById<View>(R.id.successLayout).isShown)
    }

    @Test
    fun thePinChangedFromTheAccessScreenSignsInAndTheOldOneNoLonger() {
        val main = openChangePin("500100732281", "79990001181")
        fun field(id: Int) = main.findViewById<TextView>(id)
        // The new PIN's field asks to make one up, the repeat's field to repeat it.
        assertEquals(listOf("Придумайте ПИН-код", "Повторите ПИН-код"), listOf(R.id.new_pin_input, R.id.repeat_new_pin_input).map { field(it).hint.toString() })

        // A wrong old PIN is refused; the right one, and a new PIN repeated alike, change it.
        field(R.id.old_pin_input).text = "2468"
        StandIn.waitFor { field(R.id.alert1).isShown }
        assertTrue(field(R.id.alert1).isShown)
        field(R.id.old_pin_input).text = "1357"
        field(R.id.new_pin_input).text = "8642"
        // With the right old PIN, a new 8642 and a repeat of 8641, alert1 must hide and alert2
        // show.
        field(R.id.repeat_new_pin_input).text = "8641"
        StandIn.waitFor { field(R.id.alert2).isShown }
        assertTrue(!field(R.id.alert1).isShown && field(R.id.alert2).isShown)
        // The repeat now matches the new PIN, which completes the change.
        field(R.id.repeat_new_pin_input).text = "8642"
        StandIn.waitFor { main.findViewById<View>(R.id.successLayout).isShown }
        assertTrue(main.findViewById<View>(R.id.successLayout).isShown)

        // The next sign-in refuses the old PIN and takes the new one.
        val login = StandIn.startPin(MainActivity.StartMode.PinLogin.INSTANCE)
        StandIn.typePin(login, "1357")
        val wrong = login.getString(R.string.change_pin_wrong_pin)
        // The refusal is awaited by its text, the same string resource the login shows for any
        // wrong PIN.
        StandIn.waitFor { login.findViewById<TextView>(R.id.pin_hint).text.toString() == wrong }
        assertEquals(wrong, login.findViewById<TextView>(R.id.pin_hint).text.toString())
        StandIn.typePin(login, "8642")
        // 8642 is now the PIN, so the login starts BottomNavigationScreen.
        assertEquals(BottomNavigationScreen::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }
}
