/*
 * Signs in by phone for an existing taxpayer and follows it to the PIN step. The test types the
 * number and checks that EnterSmsActivity starts. It checks that AppMetrica recorded no validation
 * or device-encryption failure, which shows the challenge request was accepted. It then enters the
 * code sent to the phone and expects MainActivity in PinAuth mode.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandInTest
import unnamed.DeviceEncryptionErrorEvent
import unnamed.ValidationFailedEvent
import testing.StandIn

/** Sign-in by phone for an existing account: the protected SMS challenge, the code, the PIN step. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : StandInTest() {

    @Test
    fun theCodeSentToTheAccountsPhoneSignsInAndLeadsToThePinStep() {
        // Reached from the already-registered screen's phone button, outside the registration.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
        // The taxpayer's phone is 79161234567, and the screen below is given it without the
        // leading 7.
        server.addTaxpayer("500100732260", "secret", "Анна Смирнова", "79161234567")
        val phoneScreen = Robolectric.buildActivity(EnterPhoneNumberActivity::class.java).setup().get()
        phoneScreen.binding.phoneEditText.setText("9161234567")
        phoneScreen.binding.nextButton.performClick()

        val smsIntent = StandIn.nextStartedActivity()
        assertEquals(EnterSmsActivity::class.java.name, smsIntent.component!!.className)
        // The challenge was asked for with the device's encrypted security block, which the server read.
        val failures = setOf(ValidationFailedEvent.eventName, DeviceEncryptionErrorEvent.INSTANCE.eventName)
        // AppMetrica.getEvents must hold neither failure event name, so the request's security
        // block raised no error on the app side.
        assertTrue(AppMetrica.getEvents().none { it.name in failures })
        val smsScreen = Robolectric.buildActivity(EnterSmsActivity::class.java, smsIntent).setup().get()
        // Entering the code sent to 79161234567 shows that the typed 9161234567 was sent with the
        // 7 prefix.
        smsScreen.binding.codeInput.setText(server.smsCodeSentTo("79161234567"))
        smsScreen.binding.confirmButton.performClick()

        val main = StandIn.nextStartedActivity()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The start mode must be PinAuth, so the signed-in user goes to the PIN step.
        @Suppress("DEPRECATION")
        assertEquals(MainActivity.StartMode.PinAuth.INSTANCE, main.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
    }

}
