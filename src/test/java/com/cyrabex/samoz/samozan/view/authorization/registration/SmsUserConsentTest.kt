package com.cyrabex.samoz.samozan.view.authorization.registration

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.nextStartedActivity
import testing.StandInTest

/** The SMS step reads the code from the incoming message, with the user's consent (SMS User Consent). */
@RunWith(RobolectricTestRunner::class)
class SmsUserConsentTest : StandInTest() {

    @Test
    fun theMessageWithTheServersCodeFillsTheCodeAndSignsIn() {
        server.addTaxpayer("500100732320", "secret", "Пётр Орлов", "79990001170")
        val phone = Robolectric.buildActivity(EnterPhoneNumberActivity::class.java, StandIn.phoneStepFromTheStart()).setup().get()
        phone.binding.phoneEditText.setText("9990001170")
        phone.binding.nextButton.performClick()
        val sms = Robolectric.buildActivity(EnterSmsActivity::class.java, nextStartedActivity()).setup().get()

        // The device's SMS retriever: the message came, and the consent screen that shows it to the user.
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION)
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(sms).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)

        // The user allows it: the message comes back, its code fills the field and signs in.
        val code = server.smsCodeSentTo("79990001170")!!
        shadowOf(sms).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код подтверждения: $code. Никому его не сообщайте"))
        StandIn.waitFor { sms.binding.codeInput.text.toString() == code }
        assertEquals(code, sms.binding.codeInput.text.toString())
        // The consent screen's start stays on record; the next start from this screen is the sign-in's.
        val next = StandIn.startedFrom(sms, MainActivity::class.java)
        @Suppress("DEPRECATION")
        assertEquals(MainActivity.StartMode.PinAuth.INSTANCE, next.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
    }
}
