/*
 * Follows the main screen redesign offer through an app restart. The server has the redesign
 * feature on; the taxpayer signs in, makes a PIN, skips the fingerprint offer and lands on the
 * classic home, whose banner offers the new design. Tapping it opens a bottom sheet whose button
 * must store the choice on the server and start MainActivity with a cleared task. That
 * MainActivity is then built and the PIN typed again, after which the redesigned home must open
 * with a banner offering the way back. Each activity is built from the intent the step before it
 * started.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class NewDesignBannerScreenTest : StandInTest() {

    /**
     * Depth-first walk of the fragment tree, so the banner is found however deeply it is nested
     * under child managers.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theHomeOffersTheRedesignAndItsButtonSwitchesToIt() {
        server.addTaxpayer("500100732290", "secret", "Ольга Белова", "79990001150")
        server.setFeature("android_main_screen_redesign", true)
        StandIn.signIn("500100732290")
        // Making the PIN loads the server's features; the fingerprint's offer is skipped.
        StandIn.typePin(StandIn.startPin(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        // The fingerprint screen is built from the intent the PIN step started; its skip button
        // leads on to the home.
        Robolectric.buildActivity(FingerprintAllowToUseActivity::class.java, StandIn.nextStartedActivity()).setup().get()
            .findViewById<View>(R.id.tv_btn_fingerprint_skip).performClick()
        val home = StandIn.nextStartedActivity()
        // The redesign is only offered at this point, so the classic home opens even with the
        // server feature on.
        assertEquals(BottomNavigationScreen::class.java.name, home.component!!.className)

        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, home).setup().get()
        val banner = banner(activity)
        assertEquals("Доступен новый дизайн", banner.requireView().findViewById<TextView>(R.id.title).text.toString())

        // The tap shows the offer's bottom sheet; its button stores the choice on the server and restarts the app.
        banner.requireView().performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing } }
        // single both asserts that exactly one bottom sheet is showing and returns it; the wait
        // above ensures there is at least one.
        val sheet = ShadowDialog.getShownDialogs().single { it is BottomSheetDialog && it.isShowing }
        assertEquals("Новый дизайн", sheet.findViewById<TextView>(R.id.title).text.toString())
        sheet.findViewById<TextView>(R.id.bottom_button).performClick()
        val started = ArrayList<Intent>()
        // Each poll drains every intent the home started into started, because nextStartedActivity
        // consumes them and other starts may come before the restart; the wait ends once one
        // targets MainActivity.
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started); started.any { it.component?.className == MainActivity::class.java.name } }
        assertEquals(true, server.redesignChosen("500100732290"))
        // single also fails if MainActivity was started more than once.
        val restart = started.single { it.component?.className == MainActivity::class.java.name }
        // FLAG_ACTIVITY_CLEAR_TASK shows the restart drops the old task instead of stacking
        // MainActivity on top of the home.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // The app starts again, and after the PIN (whose sign-in loads the features again) the redesigned
        // home opens, its banner offering the way back.
        val pin = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        waitFor { pin.findViewById<View>(R.id.pin_1) != null }
        // Cleared so that the next started activity read after the PIN is the one the PIN's
        // sign-in starts, not one left over from the restart.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        StandIn.typePin(pin, "1357")
        val redesigned = StandIn.nextStartedActivity()
        assertEquals(RedesignedBottomNavigationScreen::class.java.name, redesigned.component!!.className)
        val again = banner(Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, redesigned).setup().get())
        assertEquals("Вернуть прежний дизайн", again.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    /** The redesign's banner on the home, once it shows. */
    private fun banner(home: FragmentActivity): NewDesignBannerScreen {
        // Waits until the banner fragment is resumed, not merely added, so its view exists before
        // the caller reads its title or clicks it.
        waitFor { fragments(home.supportFragmentManager).any { it is NewDesignBannerScreen && it.isResumed } }
        // single fails the test if the home holds more than one redesign banner.
        return fragments(home.supportFragmentManager).filterIsInstance<NewDesignBannerScreen>().single()
    }
}
