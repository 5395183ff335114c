/*
 * Drives the phone sign-in up to the SMS step against a server that requires a captcha and issues
 * one-second codes. A new code is then requested twice through the captcha shown in MainActivity.
 * The local answerCaptcha helper taps the resend text and builds MainActivity from the started
 * intent. It waits for CaptchaScreen and feeds the WebView client a request as if the page had
 * navigated to its answer address. A wrong answer must bring up an alert with the server's
 * refusal. A right one restarts the timer, and the resent code confirms into MainActivity in
 * PinAuth mode.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.nextStartedActivity
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The captcha the configuration asks for before a new SMS code: its page, a solved and a wrong answer. */
@RunWith(RobolectricTestRunner::class)
class CaptchaScreenTest : StandInTest() {

    @Test
    fun theSmsStepAsksForTheCaptchaWhoseRightAnswerBringsANewCodeAndAWrongOneIsRefused() {
        server.setCaptchaRequired(true)
        // A one-second lifetime lets the resend offer appear within the test's wait, instead of
        // after a full countdown.
        server.setSmsCodeLifetime(1)
        server.addTaxpayer("500100732310", "secret", "Ольга Сидорова", "79990001160")
        val phoneIntent = StandIn.phoneStepFromTheStart()
        val phone = Robolectric.buildActivity(EnterPhoneNumberActivity::class.java, phoneIntent).setup().get()
        phone.binding.phoneEditText.setText("9990001160")
        phone.binding.nextButton.performClick()
        val sms = Robolectric.buildActivity(EnterSmsActivity::class.java, nextStartedActivity()).setup().get()
        // The code's lifetime runs out, on the server too: the timer offers a new code.
        waitFor { sms.binding.timerText.text.toString() == sms.getString(R.string.enter_sms_send_again) }
        // Waits past that second so the code has expired on the server as well, not only on the
        // app's timer.
        Thread.sleep(1_000)

        // Asking for it opens the captcha's page; the page's answer goes out as the address it opens.
        fun answerCaptcha(token: String) {
            // Each call taps the resend text again. The same helper therefore serves both the
            // refused and the accepted attempt, and each attempt opens its own MainActivity.
            sms.binding.timerText.performClick()
            val main = Robolectric.buildActivity(MainActivity::class.java, nextStartedActivity()).setup().get()
            // singleOrNull treats more than one CaptchaScreen the same as none, so waitFor keeps
            // polling.
            fun screen() = main.supportFragmentManager.fragments.filterIsInstance<CaptchaScreen>().singleOrNull()
            waitFor { screen() != null }
            val webView = screen()!!.binding.webView
            // The page is loaded as inline data, not from an address. Finding the answer scheme in
            // that data shows that the page reports its result by navigating to it.
            assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("captcha://solved?token="))
            // Robolectric's WebView runs no page script, so the navigation is simulated by calling
            // the client's override hook directly with the answer address.
            webView.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
                override fun getUrl() = Uri.parse("captcha://solved?token=$token")
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        }

        // 3 + 4 answered 8: refused with the server's message.
        answerCaptcha("3.4.8")
        // Only a showing AlertDialog counts. A dismissed or absent dialog passes a null view to
        // texts.
        fun dialogTexts() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.window?.decorView.let(::texts)
        waitFor { dialogTexts().contains("Проверка не пройдена, попробуйте ещё раз") }
        assertTrue(dialogTexts().contains("Проверка не пройдена, попробуйте ещё раз"))
        // Dismissing the refusal keeps it from being read as the result of the next answer.
        ShadowDialog.getLatestDialog().dismiss()

        // 3 + 4 answered 7: a new code is sent (this one lives two minutes), and it signs in.
        server.setSmsCodeLifetime(120)
        // The lifetime was raised to 120 before this answer, so the code it sends stays valid
        // through confirmation.
        answerCaptcha("3.4.7")
        // The timer leaving the resend text means a new countdown has begun, which happens only
        // once a code was sent.
        waitFor { sms.binding.timerText.text.toString() != sms.getString(R.string.enter_sms_send_again) }
        sms.binding.codeInput.setText(server.smsCodeSentTo("79990001160"))
        sms.binding.confirmButton.performClick()
        val next = nextStartedActivity()
        // getParcelableExtra with only a key is deprecated on newer APIs; the suppression covers
        // that call.
        @Suppress("DEPRECATION")
        assertEquals(MainActivity.StartMode.PinAuth.INSTANCE, next.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
    }
}
