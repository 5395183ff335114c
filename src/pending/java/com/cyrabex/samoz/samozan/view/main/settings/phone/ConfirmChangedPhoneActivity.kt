/*
 * Confirms a changed phone number with a one-time SMS code, which the user either types or gets
 * filled in and submitted by the SMS User Consent flow. Both paths end in sendCode, which posts
 * the challenge token, code and phone to the server; on success the screen finishes and opens the
 * phone settings screen. A 119-second countdown locks the resend link. When it ends, the link asks
 * the server for a new SMS, going through a captcha screen first when one is required. A
 * successful resend replaces the challenge token and restarts the countdown.
 */
package com.cyrabex.samoz.samozan.view.main.settings.phone

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.server.request.UpdateSmsRequest
import com.cyrabex.samoz.samozan.server.response.ChallengeResponse
import com.cyrabex.samoz.samozan.sms.SmsBroadcastListener
import com.cyrabex.samoz.samozan.sms.SmsBroadcastReceiver
import com.cyrabex.samoz.samozan.utils.SmsUtils
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.disposables.Disposable

import android.widget.Button
import android.widget.TextView

import okhttp3.ResponseBody

import org.koin.android.ext.android.inject

class ConfirmChangedPhoneActivity : BaseActivity() {
    /**
     * These getters call findViewById on every access, so they only work after setContentView in
     * onCreate.
     */
    private val next_button: Button get() = findViewById(R.id.next_button)
    private val resend_code_text: TextView get() = findViewById(R.id.resend_code_text)


    private val idStorage: IDeviceIdsStorage by inject()
    private val captchaInteractor: ICaptchaInteractor by inject()

    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    private lateinit var handler: Handler

    /**
     * Set from the launching intent in onCreate and replaced by onSuccessResend, so sendCode
     * always posts the most recent token.
     */
    private lateinit var challengeToken: String

    private lateinit var codeView: EditText

    /**
     * Read on first use; the cast throws if the phone extra is absent.
     */
    private val submittedPhoneNumber: String by lazy { intent.getSerializableExtra(PHONE_EXTRA) as String }

    private var resendCodeTimer: CountDownTimer? = null

    private var captchaResultDisposable: Disposable? = null

    companion object {
        private const val PHONE_EXTRA = "PHONE_EXTRA"
        private const val CHALLENGE_TOKEN = "CHALLENGE_TOKEN_EXTRA"
        /**
         * 2 * 60 - 1 = 119 seconds, so startTimer runs a 119000 ms countdown whose first tick
         * shows "1:59".
         */
        private const val COUNT_DOWN_SIZE = 2 * 60 - 1

        /**
         * Both extras are required: onCreate casts the token and the lazy field casts the phone,
         * and either cast throws when its extra is missing.
         */
        fun start(from: Activity, phone: String, challengeToken: String) {
            val intent = Intent(from, ConfirmChangedPhoneActivity::class.java)
            intent.putExtra(PHONE_EXTRA, phone)
            intent.putExtra(CHALLENGE_TOKEN, challengeToken)
            from.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_changed_phone_number)

        // Passed to registerReceiver so the SMS receiver's callbacks run on the main thread.
        handler = Handler(mainLooper)

        setSupportActionBar(findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar))

        findViewById<ImageView>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener { onBackPressed() }

        // Must be assigned before any sendCode call, because reading the lateinit token earlier
        // would throw.
        challengeToken = intent.getSerializableExtra(CHALLENGE_TOKEN) as String

        // A null sender in startSmsUserConsent means an SMS from any sender can raise the consent
        // prompt.
        startSmsListener()

        codeView = findViewById(R.id.code_sms_edit_text)

        next_button.setOnClickListener {
            sendCode(codeView.text.toString())
        }

        // textChanges emits the current text on subscribe, so Next starts disabled while the field
        // is empty and then follows each edit.
        codeView.textChanges()
            .doOnNext {
                next_button.isEnabled = codeView.text.isNotEmpty()
            }.subscribe()

        startTimer()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is recreated on each onStart and unregistered in onStop, so SMS results
        // arrive only while the screen is visible.
        registerToSmsBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // Going online re-enables input, and Next when a code is entered; going offline disables both.
        codeView.isEnabled = true
        next_button.isEnabled = codeView.text.isNotEmpty()
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        codeView.isEnabled = false
        next_button.isEnabled = false
    }

    /**
     * Progress stays shown until onSuccessVerifySms or onFailed runs, and each of them hides it.
     */
    private fun sendCode(code: String) {
        val request = UpdateSmsRequest()
        request.challengeToken = challengeToken
        request.code = code
        request.phone = submittedPhoneNumber

        showProgress()
        ServerHelper.sendRequestWithTokenCheckRefresh(
            request,
            serverApiService::updatePhoneVerifySms,
            ::onSuccessVerifySms,
            ::onFailed
        )
    }

    private fun onFailed(message: String) {
        hideProgress()
        showFailWithOkButton(message)
    }

    private fun onSuccessVerifySms(responseBody: ResponseBody) {
        hideProgress()

        // Finishing first keeps this screen off the back stack once the settings screen opens.
        finish()

        SettingsPhoneNumberActivity.start(this, true)
    }

    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()

        smsBroadcastReceiver.bindListener(object : SmsBroadcastListener {
            // Ignoring failures leaves manual entry as the only way to give the code.
            override fun onFailure() {}

            // The received intent opens the consent screen, and its request code must match the
            // 100 checked in onActivityResult.
            override fun onSuccess(intent: Intent?) {
                intent?.let {
                    // 100 is the request code of the SMS user consent screen
                    startActivityForResult(it, 100)
                }
            }
        })

        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // SEND_PERMISSION limits the broadcasts this receiver accepts to senders holding that
        // permission.
        registerReceiver(
            smsBroadcastReceiver, intentFilter,
            SmsRetriever.SEND_PERMISSION, handler
        )
    }

    private fun startSmsListener() {
        val client = SmsRetriever.getClient(this)

        client.startSmsUserConsent(null)

        smsRetrieverClient = client
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an accepted consent result is used. If SmsUtils finds no code in the message,
        // nothing happens; otherwise the code is shown and submitted at once, without waiting for
        // Next.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { sms ->
                SmsUtils.retrieveVerificationCode(sms)?.let { code ->
                    codeView.setText(code)

                    sendCode(code)
                }
            }
        }
    }

    /**
     * captchaToken is null when no captcha is required. On failure only the progress is hidden:
     * the timer is not restarted, so the resend link stays enabled for another try.
     */
    private fun resendCode(captchaToken: String?) {
        showProgress()
        val request = SmsStartRequest(submittedPhoneNumber, captchaToken)
        // The analytics event is logged before the request, whatever its outcome.
        Analytics.Sms.repeatSms(submittedPhoneNumber, idStorage.deviceId)
        ServerHelper.sendRequestWithTokenCheckRefresh(
            request,
            serverApiService::updatePhoneChallengeSmsStart,
            ::onSuccessResend,
            {
                hideProgress()
            }
        )
    }

    private fun onSuccessResend(challengeResponse: ChallengeResponse) {
        // Later sendCode calls use this new token.
        challengeToken = challengeResponse.challengeToken

        startTimer()

        hideProgress()
    }

    private fun startTimer() {
        // Cancelling any running countdown keeps two timers from updating the resend text at once.
        resendCodeTimer?.cancel()

        resendCodeTimer = object : CountDownTimer(COUNT_DOWN_SIZE.toLong() * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resend_code_text.setTextColor(
                    ContextCompat.getColor(
                        this@ConfirmChangedPhoneActivity,
                        android.R.color.black
                    )
                )

                // Remaining time is rounded up to whole seconds
                val seconds = (millisUntilFinished + 999) / 1000
                val minutes = seconds / 60
                val diff = seconds - minutes * 60

                var maybeTime = "$minutes:$diff"
                // Pads single-digit seconds, for example 65000 ms gives seconds 65, minutes 1,
                // diff 5, shown as "1:05".
                if (diff < 10) {
                    maybeTime = "$minutes:0$diff"
                }
                resend_code_text.text = "Отправить повторно, через $maybeTime"
                // Disabling the link blocks the click listener left over from an earlier onFinish
                // until this countdown ends.
                resend_code_text.isEnabled = false
            }

            override fun onFinish() {
                resend_code_text.setTextColor(
                    ContextCompat.getColor(
                        this@ConfirmChangedPhoneActivity,
                        R.color.orangeMain
                    )
                )
                resend_code_text.text = "Отправить повторно"
                resend_code_text.isEnabled = true

                // This listener is set on every onFinish. Any existing one is replaced, so one tap
                // starts one resend.
                resend_code_text.setOnClickListener {
                    if (captchaInteractor.isCaptchaRequired()) {
                        // The subscription is made before the captcha screen opens, so the token
                        // it emits on completion reaches resendCode.
                        subscribeForCaptchaResult()
                        startActivity(
                            MainActivity.StartIntentFactory.createIntent(this@ConfirmChangedPhoneActivity, MainActivity.StartMode.Captcha.INSTANCE, null, 12)
                        )
                    } else {
                        resendCode(null)
                    }
                }
            }
        }

        // Posting through runOnUiThread makes sure the countdown is started from the main thread.
        runOnUiThread {
            resendCodeTimer?.start()
        }
    }

    private fun subscribeForCaptchaResult() {
        // Any earlier subscription is dropped so that repeated taps don't trigger more than one
        // resend for a single token.
        captchaResultDisposable?.dispose()
        captchaResultDisposable = captchaInteractor
            .getObservableToken()
            .subscribe(
                { token ->
                    resendCode(token)
                    // Acts as a one-shot: the subscription ends after its first token or error.
                    captchaResultDisposable?.dispose()
                },
                { error ->
                    print(error)
                    captchaResultDisposable?.dispose()
                }
            )
    }

    override fun onDestroy() {
        // Releases the captcha subscription and stops the countdown, so neither calls back into a
        // destroyed activity.
        captchaResultDisposable?.dispose()
        resendCodeTimer?.cancel()
        super.onDestroy()
    }
}
