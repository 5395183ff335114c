/*
 * Checks the PIN keypad's rules on MainActivity under Robolectric. With no PIN made, the login
 * leads to making one; the erase key drops the last digit; a plain app start asks for a PIN once
 * one is made; and the exit key finishes the activity. A @Before step registers and signs in one
 * taxpayer, so each test begins signed in. `start` opens MainActivity in a given mode, waits for
 * the keypad and clears the record of started activities. `press` clicks keys in order.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest

/** The PIN's keys, the start that asks for a PIN made, and what the PIN login does with none made and on exit. */
@RunWith(RobolectricTestRunner::class)
class PinLoginRulesTest : StandInTest() {

    @Before
    fun signIn() {
        server.addTaxpayer("500100732269", "secret", "Нина Иванова", "79990001130")
        StandIn.signIn("500100732269")
    }

    @Test
    fun withNoPinMadeTheLoginLeadsToMakingOne() {
        val login = start(MainActivity.StartMode.PinLogin.INSTANCE)
        // No PIN exists yet for this taxpayer, so four digits on the login screen must add
        // PinAuthScreen instead of being refused.
        press(login, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4)
        StandIn.waitFor { login.supportFragmentManager.fragments.any { it is PinAuthScreen } }
        // The failure message is the fragment list, showing what was added instead.
        assertTrue(login.supportFragmentManager.fragments.toString(), login.supportFragmentManager.fragments.any { it is PinAuthScreen })
    }

    @Test
    fun eraseTakesTheLastDigitOffThePinBeingMade() {
        // Pressed 1, 3, erase, 3, 5, 7: the erase removes the first 3, leaving 1357 as the PIN
        // made.
        press(start(MainActivity.StartMode.PinAuth.INSTANCE), R.id.pin_1, R.id.pin_3, R.id.pin_delete, R.id.pin_3, R.id.pin_5, R.id.pin_7)
        // Takes the activity started once the PIN is made.
        StandIn.nextStartedActivity()

        press(start(MainActivity.StartMode.PinLogin.INSTANCE), R.id.pin_1, R.id.pin_3, R.id.pin_5, R.id.pin_7)
        // Passes only if the stored PIN is 1357; had the erase failed, this login would not lead
        // to BottomNavigationScreen.
        assertEquals(BottomNavigationScreen::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }

    @Test
    fun onceAPinIsMadeTheAppsStartAsksForIt() {
        press(start(MainActivity.StartMode.PinAuth.INSTANCE), R.id.pin_2, R.id.pin_4, R.id.pin_6, R.id.pin_8)
        StandIn.nextStartedActivity()

        // Built without an intent, so no start mode is given; the app must choose the PIN login
        // itself because a PIN exists.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIn.waitFor { activity.supportFragmentManager.fragments.any { it is PinLoginScreen } }
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.any { it is PinLoginScreen })
    }

    @Test
    fun theExitKeyOfThePinLoginLeavesTheApp() {
        val login = start(MainActivity.StartMode.PinLogin.INSTANCE)
        press(login, R.id.pin_exit)
        // `isFinishing` turns true once `finish` has been called on the activity.
        assertTrue(login.isFinishing)
    }

    private fun start(mode: MainActivity.StartMode): FragmentActivity {
        val intent = MainActivity.StartIntentFactory.createIntent(RuntimeEnvironment.getApplication(), mode, null, 12)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        StandIn.waitFor { activity.findViewById<View>(R.id.pin_1) != null }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return activity
    }

    private fun press(activity: Activity, vararg keys: Int) {
        // Clicks run one after another on the test thread, and nothing here waits for the screen
        // to react between them.
        keys.forEach { activity.findViewById<View>(it).performClick() }
    }
}
