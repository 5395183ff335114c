/*
 * Checks sign-in by phone: a wrong SMS code, and asking for a code again while the first one is
 * still valid. askForCode opens a fresh EnterPhoneNumberActivity and submits a number. message
 * reads the latest AlertDialog's text. To return from the code screen, a test takes its result
 * code and intent and feeds them to the phone screen with receiveResult. The token, the code sent
 * and the started activities are then compared with the first request's.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandInTest

/** The sign-in by phone: a wrong code, and asking again while the code lives. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInRulesTest : StandInTest() {

    @Before
    fun signInByPhone() {
        // The flag is set through the WorkflowStatusCheckHelper type itself, not an instance, so
        // it is set before every test here.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndDoesNotSignIn() {
        server.addTaxpayer("500100732264", "secret", "Анна Орлова", "79161234568")
        askForCode("9161234568")
        val sms = Robolectric.buildActivity(EnterSmsActivity::class.java, StandIn.nextStartedActivity()).setup().get()
        // The code entered is sure to differ from the one sent: 000001 if the sent code is 000000,
        // otherwise 000000.
        sms.binding.codeInput.setText(if (server.smsCodeSentTo("79161234568") == "000000") "000001" else "000000")
        sms.binding.confirmButton.performClick()

        StandIn.waitFor { !message().isNullOrEmpty() }
        assertEquals("Неверный код из СМС", message())
        assertNull(GlobalContext.get().get<TokenHolder>().getAccessToken())
        // No activity was started, so the app stays on the code screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aNewPhoneScreenAskingWhileTheCodeLivesShowsTheServersRefusal() {
        server.addTaxpayer("500100735504", "secret", "Олег Смирнов", "79161234571")
        askForCode("9161234571")
        // The first code screen's intent is taken and dropped, so the second request starts from a
        // phone screen with no challenge.
        StandIn.nextStartedActivity()
        // A phone screen opened anew knows no challenge, so the server's refusal is shown.
        askForCode("9161234571")
        StandIn.waitFor { !message().isNullOrEmpty() }
        assertEquals("Код уже отправлен, повторите позже", message())
    }

    @Test
    fun askingAgainWhileTheCodeLivesReopensTheSameChallengeWhoseCodeSignsIn() {
        server.addTaxpayer("500100732265", "secret", "Илья Белов", "79161234569")
        val phoneScreen = askForCode("9161234569")
        val first = StandIn.nextStartedActivity()
        val code = server.smsCodeSentTo("79161234569")
        // The back key on the code screen hands its challenge to the phone screen.
        val sms = Robolectric.buildActivity(EnterSmsActivity::class.java, first).setup().get()
        // onBackPressed is deprecated, hence the suppression. Pressing back sets the result that
        // is handed to the phone screen next.
        @Suppress("DEPRECATION")
        sms.onBackPressed()
        // receiveResult delivers the code screen's result code and intent to the phone screen, as
        // if the code screen had returned.
        shadowOf(phoneScreen).receiveResult(first, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)

        phoneScreen.binding.nextButton.performClick()
        val again = StandIn.nextStartedActivity()
        // Both intents carry the same EXTRA_CHALLENGE_TOKEN, which shows the challenge was reused.
        assertEquals(first.getStringExtra("EXTRA_CHALLENGE_TOKEN"), again.getStringExtra("EXTRA_CHALLENGE_TOKEN"))
        // The last code sent to the phone is unchanged, so the reused challenge's code is the one
        // entered below.
        assertEquals(code, server.smsCodeSentTo("79161234569"))
        val smsAgain = Robolectric.buildActivity(EnterSmsActivity::class.java, again).setup().get()
        smsAgain.binding.codeInput.setText(code)
        smsAgain.binding.confirmButton.performClick()
        assertEquals(MainActivity::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }

    @Test
    fun theCodeScreensBackArrowHandsBackTheChallengeToAskAgain() {
        server.addTaxpayer("500100735503", "secret", "Олег Смирнов", "79161234570")
        val phoneScreen = askForCode("9161234570")
        val first = StandIn.nextStartedActivity()
        // The toolbar's back arrow hands the challenge back as the back key does.
        val sms = Robolectric.buildActivity(EnterSmsActivity::class.java, first).setup().get()
        (0 until sms.binding.toolbar.childCount).map { sms.binding.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // As with the back key, the code screen's result is passed to the phone screen before next
        // is pressed again.
        shadowOf(phoneScreen).receiveResult(first, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)
        phoneScreen.binding.nextButton.performClick()
        assertEquals(first.getStringExtra("EXTRA_CHALLENGE_TOKEN"), StandIn.nextStartedActivity().getStringExtra("EXTRA_CHALLENGE_TOKEN"))
    }

    /**
     * The number is typed without the leading 7. For example, 9161234568 reaches the taxpayer
     * added as 79161234568. The screen is returned so results can be fed back to it.
     */
    private fun askForCode(phone: String): EnterPhoneNumberActivity {
        val phoneScreen = Robolectric.buildActivity(EnterPhoneNumberActivity::class.java).setup().get()
        phoneScreen.binding.phoneEditText.setText(phone)
        phoneScreen.binding.nextButton.performClick()
        return phoneScreen
    }

    /**
     * Returns the message of the latest AlertDialog, or null when there is no such dialog or
     * message view.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
