package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change

import android.view.View
import android.widget.TextView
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

    @Test
    fun theOldPinTypedAfterTheNewOnesStillChangesThePin() {
        server.addTaxpayer("500100732282", "secret", "Ольга Петрова", "79990001182")
        StandIn.signIn("500100732282")
        StandIn.typePin(StandIn.startPin(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        StandIn.nextStartedActivity()
        val main = StandIn.openFromOtherTab(R.id.access)
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is AccessScreen && it.view != null } }
        main.findViewById<View>(R.id.change_pin).performClick()
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is ChangePinScreen && it.view != null } }
        // Both new PIN fields first, the old PIN last: the change is saved.
        main.findViewById<TextView>(R.id.new_pin_input).text = "8642"
        main.findViewById<TextView>(R.id.repeat_new_pin_input).text = "8642"
        main.findViewById<TextView>(R.id.old_pin_input).text = "1357"
        StandIn.waitFor { main.findViewById<View>(R.id.successLayout).isShown }
        assertTrue(main.findViewById<View>(R.id.successLayout).isShown)
    }

    @Test
    fun thePinChangedFromTheAccessScreenSignsInAndTheOldOneNoLonger() {
        server.addTaxpayer("500100732281", "secret", "Ольга Петрова", "79990001181")
        StandIn.signIn("500100732281")
        StandIn.typePin(StandIn.startPin(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        StandIn.nextStartedActivity()

        // The "other" tab's access entry, then "Изменить ПИН-код".
        val main = StandIn.openFromOtherTab(R.id.access)
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is AccessScreen && it.view != null } }
        main.findViewById<View>(R.id.change_pin).performClick()
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is ChangePinScreen && it.view != null } }
        fun field(id: Int) = main.findViewById<TextView>(id)
        // The new PIN's field asks to make one up, the repeat's field to repeat it.
        assertEquals(listOf("Придумайте ПИН-код", "Повторите ПИН-код"), listOf(R.id.new_pin_input, R.id.repeat_new_pin_input).map { field(it).hint.toString() })

        // A wrong old PIN is refused; the right one, and a new PIN repeated alike, change it.
        field(R.id.old_pin_input).text = "2468"
        StandIn.waitFor { field(R.id.alert1).isShown }
        assertTrue(field(R.id.alert1).isShown)
        field(R.id.old_pin_input).text = "1357"
        field(R.id.new_pin_input).text = "8642"
        field(R.id.repeat_new_pin_input).text = "8641"
        StandIn.waitFor { field(R.id.alert2).isShown }
        assertTrue(!field(R.id.alert1).isShown && field(R.id.alert2).isShown)
        field(R.id.repeat_new_pin_input).text = "8642"
        StandIn.waitFor { main.findViewById<View>(R.id.successLayout).isShown }
        assertTrue(main.findViewById<View>(R.id.successLayout).isShown)

        // The next sign-in refuses the old PIN and takes the new one.
        val login = StandIn.startPin(MainActivity.StartMode.PinLogin.INSTANCE)
        StandIn.typePin(login, "1357")
        val wrong = login.getString(R.string.change_pin_wrong_pin)
        StandIn.waitFor { login.findViewById<TextView>(R.id.pin_hint).text.toString() == wrong }
        assertEquals(wrong, login.findViewById<TextView>(R.id.pin_hint).text.toString())
        StandIn.typePin(login, "8642")
        assertEquals(BottomNavigationScreen::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }
}
