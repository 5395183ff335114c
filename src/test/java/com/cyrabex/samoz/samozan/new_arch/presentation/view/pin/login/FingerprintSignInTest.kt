package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity
import com.gnivts.selfemployed.R
import keystore.StandInAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import testing.StandIn
import testing.StandInTest

/** Sign-in by fingerprint, on a phone with an enrolled fingerprint: the biometric shadow and the key store's stand-in. */
@RunWith(RobolectricTestRunner::class)
class FingerprintSignInTest : StandInTest() {

    @Before
    fun phoneWithFingerprint() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        StandInAndroidKeyStore.install()
    }

    /** Signed in, the PIN made, then the fingerprint offer's button [offerButton] tapped. */
    private fun pinMade(inn: String, offerButton: Int) {
        server.addTaxpayer(inn, "secret", "Ольга Петрова", "7999000" + inn.takeLast(4))
        StandIn.signIn(inn)
        StandIn.typePin(StandIn.startPin(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        val offer = Robolectric.buildActivity(FingerprintAllowToUseActivity::class.java, StandIn.nextStartedActivity()).setup().get()
        assertTrue(offer.findViewById<TextView>(R.id.fingerprint_offer_question).isShown)
        assertEquals("Входить в приложение по отпечатку пальца вместо ПИН-кода?", offer.findViewById<TextView>(R.id.fingerprint_offer_question).text.toString())
        offer.findViewById<View>(offerButton).performClick()
        StandIn.nextStartedActivity()
    }

    /** The app started anew: its PIN screen, once the fingerprint prompt shows. */
    private fun nextStartWithPrompt(): FragmentActivity {
        val start: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIn.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertTrue(start.supportFragmentManager.fragments.toString(), start.supportFragmentManager.fragments.any { it is PinLoginScreen })
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return start
    }

    @Test
    fun theFingerprintTurnedOnFromTheAccessScreenSignsInAtTheNextStart() {
        pinMade("500100732283", R.id.tv_btn_fingerprint_skip)

        // The access screen's switch, off after the offer was skipped, turns it on.
        val main = StandIn.openFromOtherTab(R.id.access)
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is AccessScreen && it.view != null } }
        val switch = main.findViewById<CompoundButton>(R.id.touch_id)
        // The access keys load first, their progress over the screen (a tap meanwhile is dropped).
        val access = main.supportFragmentManager.fragments.filterIsInstance<AccessScreen>().single().presentationModel
        StandIn.waitFor { main.findViewById<TextView>(R.id.access_key_summary_text_view).text.isNotEmpty() && access.isLoading.valueOrNull == false }
        assertTrue(switch.isShown && !switch.isChecked)
        switch.performClick()
        StandIn.waitFor { switch.isChecked }
        assertTrue(switch.isChecked)

        // The next start asks for the finger, and a recognised one signs in.
        nextStartWithPrompt()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(BottomNavigationScreen::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }

    @Test
    fun aFingerNotRecognisedKeepsThePinScreen() {
        pinMade("500100732284", R.id.tv_btn_fingerprint_allow)

        // A finger not recognised lets nobody in; the prompt closed, its reason shows over the PIN's keys.
        val start = nextStartWithPrompt()
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Вход по отпечатку отменён")
        StandIn.waitFor { start.findViewById<TextView>(R.id.pin_hint).text.toString() == "Вход по отпечатку отменён" }
        assertEquals("Вход по отпечатку отменён", start.findViewById<TextView>(R.id.pin_hint).text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
