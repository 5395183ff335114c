/*
 * Drives MainActivity under Robolectric through making a PIN and then logging in with it. `start`
 * builds the activity in a given start mode, waits for the keypad and clears the recorded started
 * activities, so `nextStartedActivity` later reports only what typing caused. `type` clicks one
 * digit key per character, then lets the main looper run through `idle`, the polling loop both
 * helpers share. The test makes 1357 in the PinAuth mode and expects the fingerprint offer next.
 * It then types a wrong PIN in the PinLogin mode, checks the refusal hint and that every key lies
 * on screen, and logs in with 1357.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity
import com.gnivts.selfemployed.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.StandInTest

/** The PIN made after sign-in is kept where the PIN login checks it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the keys are laid out by their drawn text
class PinCreatedAndCheckedTest : StandInTest() {

    @Test
    fun thePinCreatedAfterSignInLetsTheLoginInAndAnotherIsRefused() {
        // Registers the taxpayer on the server and signs in with that number; the PIN steps below
        // rely on this signed-in state.
        server.addTaxpayer("500100732261", "secret", "Олег Иванов", "79990001124")
        StandIn.signIn("500100732261")
        val app = RuntimeEnvironment.getApplication()

        // After sign-in the user creates the PIN; the fingerprint offer follows.
        type(start(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        // Making the PIN starts FingerprintAllowToUseActivity rather than the main screen; the
        // `!!` fails the test if nothing was started.
        assertEquals(FingerprintAllowToUseActivity::class.java.name, StandIn.nextStartedActivity().component!!.className)

        // The next start asks for it: another PIN is refused, the one created lets the user in.
        val login = start(MainActivity.StartMode.PinLogin.INSTANCE)
        type(login, "2468")
        assertEquals(app.getString(R.string.change_pin_wrong_pin), login.findViewById<TextView>(R.id.pin_hint).text.toString())
        // Its keypad shows every key within the screen.
        val screen = Rect(0, 0, login.window.decorView.width, login.window.decorView.height)
        (digits + R.id.pin_exit).map { login.findViewById<View>(it) }.forEach { key ->
            val at = IntArray(2).also(key::getLocationInWindow)
            // `getLocationInWindow` fills `at` with the key's x and y. The key must be shown, have
            // height and lie wholly inside the window; the message names its resource entry, so a
            // failing key is identified.
            assertTrue(key.resources.getResourceEntryName(key.id), key.isShown && key.height > 0 && screen.contains(Rect(at[0], at[1], at[0] + key.width, at[1] + key.height)))
        }
        type(login, "1357")
        assertEquals(BottomNavigationScreen::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }

    private fun start(mode: MainActivity.StartMode): Activity {
        val intent = MainActivity.StartIntentFactory.createIntent(RuntimeEnvironment.getApplication(), mode, null, 12)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Polls until the first digit key exists, since the PIN fragment may not be in place right
        // after `setup`.
        idle { activity.findViewById<View>(R.id.pin_1) != null }
        // Forgets activities started during startup, so the next `nextStartedActivity` sees only
        // what the typed PIN caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return activity
    }

    private fun type(activity: Activity, pin: String) {
        // '7' - '0' is the Int 7, which indexes `digits` to R.id.pin_7; a non-digit character
        // gives an index outside the list and throws.
        pin.forEach { activity.findViewById<View>(digits[it - '0']).performClick() }
        // `done` never holds, so this runs the looper until the 1,000 ms deadline, giving the PIN
        // check time to finish.
        idle { false }
    }

    /**
     * Ordered so that each id's index is its digit.
     */
    private val digits = listOf(R.id.pin_0, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7, R.id.pin_8, R.id.pin_9)

    private fun idle(done: () -> Boolean) {
        // The deadline is read from System.currentTimeMillis. Each round advances the main looper
        // by 100 ms of scheduled time and sleeps 20 ms, so a check that never holds ends after
        // about a second instead of hanging.
        val end = System.currentTimeMillis() + 1_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
