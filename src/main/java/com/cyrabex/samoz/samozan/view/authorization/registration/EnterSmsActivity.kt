package com.cyrabex.samoz.samozan.view.authorization.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.helper.sms.IReadSmsHelper
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.SendSmsRequest
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.server.request.SubmitSmsCodeRequest
import com.cyrabex.samoz.samozan.server.response.ChallengeResponse
import com.cyrabex.samoz.samozan.server.response.InnResponse
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import unnamed.ViewInsetsKt
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import unnamed.ThemeResolver
import unnamed.viewBinding
import java.util.concurrent.TimeUnit

/**
 * The step that confirms a phone with the code sent to it by SMS. With a challenge token (sign-in
 * by phone) the code is checked by the SMS challenge and signs the taxpayer in; without one (the
 * registration) it is submitted to the registration workflow. A countdown runs until a new code
 * may be asked for; the code is read from the incoming SMS where the device allows it. Back hands
 * the caller the phone and the challenge, so that it can come back to the same challenge.
 */
class EnterSmsActivity : BaseActivity() {

    class Binding(
        private val rootView: CoordinatorLayout,
        @JvmField val toolbar: MaterialToolbar,
        @JvmField val codeInput: EditText,
        @JvmField val timerText: TextView,
        @JvmField val confirmButton: MaterialButton
    ) : ViewBinding {
        override fun getRoot(): CoordinatorLayout = rootView
    }

    val binding by viewBinding { inflater: LayoutInflater ->
        val root = inflater.inflate(R.layout.activity_enter_sms, null, false) as CoordinatorLayout
        Binding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.code_input),
            root.findViewById(R.id.timer_text), root.findViewById(R.id.confirm_button))
    }

    /** The configuration's captcha flag (SplashPM) and the captcha screen's token. */
    @JvmField
    val workflowUseCase: Lazy<ICaptchaInteractor> = inject()

    @JvmField
    var phone: String = ""

    /** True once the countdown has run out, so that a new code may be asked for. */
    @JvmField
    var smsCodeSent = false

    @JvmField
    var pendingObserver: io.reactivex.disposables.Disposable? = null

    private var challengeToken: String? = null
    private var expiresIn: Long = DEFAULT_EXPIRES_IN
    private var forceReattach = false
    private var timer: io.reactivex.disposables.Disposable? = null

    private val readSmsHelper: IReadSmsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The helper lives in this activity's Koin scope and takes the activity as its parameter.
        getKoin().getOrCreateScope(toString(), named<EnterSmsActivity>())
            .get(IReadSmsHelper::class, null) { parametersOf(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        phone = getIntent().getStringExtra(EXTRA_PHONE)!!
        forceReattach = getIntent().getBooleanExtra(EXTRA_FORCE_REATTACH, false)
        challengeToken = getIntent().getStringExtra(EXTRA_CHALLENGE_TOKEN)
        expiresIn = getIntent().getLongExtra(EXTRA_EXPIRES_IN, DEFAULT_EXPIRES_IN).takeIf { it > 0 } ?: DEFAULT_EXPIRES_IN

        binding.toolbar.applyInsetsPadding { insets, _, _ ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
        binding.confirmButton.applyInsetsPadding { insets, _, initialMargin ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = ViewInsetsKt.getNavigationBarBottomInset(insets) + initialMargin.bottom }
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.timerText.setOnClickListener { onTimerClick() }
        binding.confirmButton.setOnClickListener {
            val code = binding.codeInput.text.toString()
            if (code.isNotEmpty()) sendCodeOnServer(code)
        }

        lifecycle.addObserver(readSmsHelper)
        readSmsHelper.expectSmsFrom(phone)
        createDisposables.add(readSmsHelper.getCode().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ code ->
                // The received code is shown in the input, then sent.
                binding.codeInput.setText(code)
                sendCodeOnServer(code)
            }, { }))
        startTimer()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CURRENT_PHONE_NUMBER,
            EnterSmsData(phone, forceReattach, challengeToken, expiresIn)))
        super.onBackPressed()
    }

    override fun onDestroy() {
        timer?.dispose()
        pendingObserver?.dispose()
        getKoin().getScopeOrNull(toString())?.close()
        super.onDestroy()
    }

    /** Counts down from the code's lifetime; when it runs out the timer offers a new code. */
    private fun startTimer() {
        timer?.dispose()
        smsCodeSent = false
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(expiresIn)
            .map { expiresIn - 1 - it }
            .map { String.format("%02d:%02d", it / 60, it % 60) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { showTimer(it) },
                onComplete = {
                    smsCodeSent = true
                    showTimer("")
                }
            )
    }

    /**
     * Once the countdown has run out the timer offers a new code in colorSecondary; until then it
     * shows the time left in colorOnSurface.
     */
    private fun showTimer(timeLeft: String) {
        val (text, color) = if (smsCodeSent) {
            getString(R.string.enter_sms_send_again) to ThemeResolver.resolveAttribute(R.attr.colorSecondary, this).data
        } else {
            getString(R.string.enter_sms_send_after, timeLeft) to ThemeResolver.resolveAttribute(R.attr.colorOnSurface, this).data
        }
        binding.timerText.text = text
        binding.timerText.setTextColor(color)
    }

    /**
     * Nothing happens until the countdown has run out. When the configuration asks for a captcha,
     * it is solved first (MainActivity in captcha mode, whose token comes back through the captcha
     * interactor); otherwise the code is asked for again at once.
     */
    private fun onTimerClick() {
        if (!smsCodeSent) return
        val captcha = workflowUseCase.value
        if (captcha.isCaptchaRequired()) {
            pendingObserver?.dispose()
            pendingObserver = captcha.observableToken.subscribe({ captchaToken: String ->
                resendCode(captchaToken)
                pendingObserver?.dispose()
            }, { error ->
                System.out.print(error)
                pendingObserver?.dispose()
            })
            startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Captcha.INSTANCE, null, 12))
        } else {
            resendCode(null)
        }
    }

    fun showError(message: String) {
        hideProgress()
        showFailWithOkButton(message)
    }

    /** Asks for a new code: a new SMS challenge, or the registration's SMS step again. */
    fun resendCode(captchaToken: String?) {
        val token = challengeToken
        if (token == null) {
            WorkflowStatusCheckHelper.isResendSms = true
            TokenHelper.registrationWorkflowStatus = WorkflowStatus.WorkflowStatusType.WAITING_CONFIRM_BY_SMS
            checkWorkflowStatus()
            return
        }
        showProgress()
        ServerHelper.sendRequest(
            SmsStartRequest(phone, captchaToken),
            serverApiService::authChallengeSmsStart,
            { response: ChallengeResponse ->
                hideProgress()
                challengeToken = response.challengeToken
                expiresIn = response.expireIn.takeIf { it > 0 } ?: DEFAULT_EXPIRES_IN
                startTimer()
            },
            this::showError,
            this::showError,
            { message: String, _: String -> showError(message) }
        )
    }

    /** Sends the code the user typed or the SMS brought. */
    fun sendCodeOnServer(code: String) {
        showProgress()
        val token = challengeToken
        if (token == null) {
            ServerHelper.sendRequest(
                SubmitSmsCodeRequest().apply { smsCode = code },
                serverApiService::workflowSubmitSmsCode,
                { _: WorkflowStatus ->
                    hideProgress()
                    // The status check reads the step the code led to; the stored status stays
                    // the one before it, so that the check sees the change and opens that step.
                    checkWorkflowStatus()
                },
                this::showError
            )
            return
        }
        val request = SendSmsRequest().apply {
            challengeToken = token
            this.code = code
            this.phone = this@EnterSmsActivity.phone
        }
        ServerHelper.sendRequest(
            request,
            serverApiService::verifySms,
            { response: InnResponse ->
                hideProgress()
                get<TokenHolder>().update(response.token, response.refreshToken)
                // Signed in: the PIN is set up next, as after the other sign-ins (LoginEsiaActivity).
                startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.PinAuth.INSTANCE, null, 12)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            },
            this::showError
        )
    }

    companion object IntentBuilder {
        private const val EXTRA_PHONE = "EXTRA_PHONE"
        private const val EXTRA_FORCE_REATTACH = "EXTRA_FORCE_REATTACH"
        private const val EXTRA_CHALLENGE_TOKEN = "EXTRA_CHALLENGE_TOKEN"
        private const val EXTRA_EXPIRES_IN = "EXTRA_EXPIRES_IN"

        /** The result's extra that EnterSmsContract reads. */
        private const val EXTRA_CURRENT_PHONE_NUMBER = "EXTRA_CURRENT_PHONE_NUMBER"

        /** The lifetime of a code when the server gives none, in seconds. */
        private const val DEFAULT_EXPIRES_IN = 120L

        /** The names the compiled callers give this companion. */
        @JvmField
        val Companion: IntentBuilder = this

        @JvmField
        val companion: IntentBuilder = this

        @JvmField
        val INSTANCE: IntentBuilder = this

        fun createIntent(context: Context, phone: String, forceReattach: Boolean, challengeToken: String?, expiresIn: Long?): Intent =
            Intent(context, EnterSmsActivity::class.java)
                .putExtra(EXTRA_PHONE, phone)
                .putExtra(EXTRA_FORCE_REATTACH, forceReattach)
                .putExtra(EXTRA_CHALLENGE_TOKEN, challengeToken)
                .putExtra(EXTRA_EXPIRES_IN, expiresIn ?: 0L)

        fun intent(context: Context, input: EnterSmsData): Intent =
            createIntent(context, input.phone, input.forceReattach, input.challengeToken, input.expiresIn)
    }
}
