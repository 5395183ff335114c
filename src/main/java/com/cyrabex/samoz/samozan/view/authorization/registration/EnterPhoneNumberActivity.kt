/*
 * Collects a phone number in a masked field and asks the server to start SMS verification by one
 * of two paths, chosen by WorkflowStatusCheckHelper.isSmsApprovalEnabled. With approval on, the
 * number goes through the SubmitPhone use case and then to checkWorkflowStatus. With it off,
 * ProtectedAuthByPhoneUseCase requests an OTP, and the returned challenge opens the SMS screen
 * through smsLauncher. What that screen hands back (smsData, lastPhoneNumber and the two retry
 * flags) shapes the next request: the same number again counts as a resend, and a "not expired"
 * reply reuses the stored challenge. Every server call is observed on the main thread and its
 * subscription is added to createDisposables.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus as WorkflowStatusResponse
import com.cyrabex.samoz.samozan.domain.usecase.ProtectedAuthByPhoneUseCase
import com.cyrabex.samoz.samozan.domain.usecase.SubmitPhone as SubmitPhoneUseCase
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R

import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver

import org.koin.android.ext.android.inject

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import unnamed.ActivityEnterPhoneNumberBinding
import unnamed.ChallengeInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import androidx.core.view.updateLayoutParams
import android.view.ViewGroup
import unnamed.DialogFactory
import unnamed.AuthSession
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.watchers.FormatWatcher
import unnamed.InsetsListener
import androidx.activity.result.contract.ActivityResultContract
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import unnamed.ThemeResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize




import unnamed.viewBinding
import unnamed.NavCommand
import unnamed.subscribeWithErrors
import unnamed.subscribeCompletableWithErrors

class EnterPhoneNumberActivity : BaseActivity() {
    val binding by viewBinding(ActivityEnterPhoneNumberBinding::inflate)
    private val lazyAuthSession by inject<AuthSession>()
    protected val lazyProtectedAuthUseCase by inject<ProtectedAuthByPhoneUseCase>()
    private val lazySubmitPhoneUseCase by inject<SubmitPhoneUseCase>()
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires; every result is routed to onSmsScreenResult.
     */
    protected val smsLauncher: ResultLauncher<EnterSmsData> =
        @Suppress("UNCHECKED_CAST") registerForActivityResult(EnterSmsContract() as ActivityResultContract<EnterSmsData, EnterSmsData?>) { result -> onSmsScreenResult(result) }
    /**
     * Last data the SMS screen returned; it stays null until that screen returns a result.
     */
    private var smsData: EnterSmsData? = null
    /**
     * Digits-only number read from the field by the latest requestSmsFromServer call; it stays
     * empty until the first request.
     */
    private var phoneNumber = ""
    private var lastPhoneNumber = ""
    /**
     * Stays true until the SMS screen returns; it is then sent to the server as isFirstSmsSending.
     */
    protected var isFirstAttempt = true
    /**
     * Set by onSmsScreenResult and cleared at request time if the number no longer matches
     * lastPhoneNumber.
     */
    protected var isResend = false
    /**
     * When non-null at onResume, it is sent once as the unmasked number and then cleared.
     */
    private var pendingPhone: String? = null
    protected var smsObserver: LambdaObserver<*>? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The scroll container's inset callback moves the toolbar, setting its top margin from the
        // top window inset.
        binding.scrollContainer.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.nextButton.applyInsetsPadding(InsetsListener(1))
        binding.contentContainer.applyInsetsPadding(
            { insets, initialPadding, _ ->
                setPadding(paddingLeft, paddingTop, paddingRight, insets.bottomWindowSize + initialPadding.bottom)
            }
        )
        binding.toolbar.setNavigationOnClickListener({ onBackPressedDispatcher.onBackPressed() })
        var text = SpannableString(getString(R.string.step_one_of_fife))
        if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) {
            text = SpannableString(getString(R.string.step_two_of_four))
        }
        // Only the first character of the step label, the range [0, 1), takes the theme's
        // secondary colour.
        text.setSpan(
            ForegroundColorSpan(ThemeResolver.resolveAttribute(R.attr.colorSecondary, this).data),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.stepTextView.text = text
        // The mask gets its own copies of the predefined slots
        val predefinedSlots = PredefinedSlots.RUS_PHONE_NUMBER
        val slotList = Array(predefinedSlots.size) { i -> Slot(predefinedSlots[i]) }
        // A terminated mask accepts no characters beyond its slots.
        val mask = MaskImpl.createTerminated(slotList)
        val formatWatcher = MaskFormatWatcher(mask)
        formatWatcher.installOn(binding.phoneEditText)
        formatWatcher.setCallback(object : FormattedTextChangeListener {
            override fun beforeFormatting(value: String?, mask: String?): Boolean {
                // Returning false lets every change be formatted.
                return false
            }

            override fun onTextFormatted(watcher: FormatWatcher?, maskedValue: String?) {
                // Refers to the outer MaskImpl. The button is enabled only when the masked text
                // fills every slot, so a partly typed number keeps it disabled.
                binding.nextButton.setEnabled(
                    maskedValue != null && maskedValue.length == mask.size
                )
            }
        })
        // No unmasked number is passed from a button press.
        binding.nextButton.setOnClickListener { requestSmsFromServer(null) }
        binding.toolbar.getMenu().findItem(R.id.action_help).setOnMenuItemClickListener(
            { showHelp() }
        )
    }

    public override fun onDestroy() {
        if (smsObserver != null) {
            DisposableHelper.dispose(smsObserver)
        }
        super.onDestroy()
    }

    fun showError(errorText: String) {
        dismissLoadingDialog()
        showMessageDialog(errorText, {})
    }

    public override fun onResume() {
        super.onResume()
        if (pendingPhone != null) {
            requestSmsFromServer(pendingPhone)
            pendingPhone = null
        }
    }

    fun requestSmsFromServer(phoneNumberWithoutMask: String?) {
        // Reads the field rather than the parameter and strips brackets, spaces, hyphens and plus
        // signs, so "+7 (912) 345-67-89" becomes "79123456789".
        phoneNumber = binding.phoneEditText.getText().toString().replace("[() \\-+]".toRegex(), "")
        showLoadingDialog()
        if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) {
            val status = TokenHelper.userStatus
            TokenHelper.registrationWorkflowStatus =
                WorkflowStatusResponse.WorkflowStatusType.WAITING_SMS_APPROVAL
            // A resend needs a returned SMS screen and an unchanged number. If lastPhoneNumber is
            // "79123456789" and the field now gives "79120000000", isResend becomes false and
            // stays false until the SMS screen returns again.
            isResend = isResend && (lastPhoneNumber == phoneNumber)
            submitPhone(phoneNumber, phoneNumberWithoutMask, isFirstAttempt, isResend)
            return
        }
        // The OTP path runs with no registration workflow status.
        TokenHelper.registrationWorkflowStatus = null
        isResend = isResend && (lastPhoneNumber == phoneNumber)
        val cause =
            lazyProtectedAuthUseCase.authenticate(
                phoneNumber,
                phoneNumberWithoutMask,
                ProtectedAuthByPhoneUseCase.Behaviour.REQUEST_OTP
            )
        // Both plain error handlers show the text; the last handler receives text plus code and
        // routes by code.
        val observer = cause.observeOn(AndroidSchedulers.mainThread()).subscribeWithErrors(
            { result: ChallengeInfo -> onSuccessChallengeStartSms(result) },
            { error: String -> this.showError(error) },
            { error: String -> this.showError(error) },
            { errorText: String, errorCode: String ->
                onFailureWithCodeChallengeStartSms(
                    errorText,
                    errorCode
                )
            })
        createDisposables.add(observer)
    }

    private fun onSuccessChallengeStartSms(info: ChallengeInfo) {
        dismissLoadingDialog()
        // The challenge's timestamp is passed on as the expiry.
        openSmsScreen(info.timestamp, info.challengeToken)
    }

    fun openSmsScreen(expiredIn: Long, challengeToken: String?) {
        // With SMS approval the screen gets no token or expiry, since that path produces no
        // challenge.
        val initData = if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) EnterSmsData(
            phoneNumber,
            isResend,
            null,
            null
        ) else EnterSmsData(
            phoneNumber,
            isResend,
            challengeToken,
            expiredIn
        )
        smsLauncher.launch(initData)
    }

    private fun onFailureWithCodeChallengeStartSms(errorText: String, errorCode: String) {
        dismissLoadingDialog()
        // This code reuses the previous challenge from smsData instead of showing an error. If
        // smsData is null, the error text is shown.
        if (errorCode == "registration.sms.verification.not.expired") {
            if (smsData != null) {
                // A null expiry becomes 0 and a null token an empty string before the screen is
                // opened.
                val challengeToken = smsData!!.challengeToken
                val expiredIn = smsData!!.expiresIn
                openSmsScreen(
                    if (expiredIn == null) 0L else expiredIn,
                    if (challengeToken == null) "" else challengeToken
                )
            } else {
                showError(errorText)
            }
        } else if (errorCode == "taxpayer.not.found") {
            // A phone that no taxpayer holds: a new person, who registers, their phone at hand.
            navigateTo(NavCommand.PhoneEntered(phoneNumber))
        } else {
            showError(errorText)
        }
    }

    fun submitPhone(
        phoneNumber: String?,
        phoneNumberWithoutMask: String?,
        isFirstSmsSending: Boolean,
        isResend: Boolean
    ) {
        val cause = lazySubmitPhoneUseCase.execute(
            phoneNumber,
            phoneNumberWithoutMask,
            isFirstSmsSending,
            isResend
        )
        // Success continues the workflow; coded errors go to onBusinessErrorSubmitPhone.
        val observer = cause.observeOn(AndroidSchedulers.mainThread()).subscribeCompletableWithErrors(
            { onSuccessSubmitPhone() },
            { error: String -> this.showError(error) },
            { error: String -> this.showError(error) },
            { errorText: String, errorCode: String -> this.onBusinessErrorSubmitPhone(errorText, errorCode) }
        )
        createDisposables.add(observer)
    }

    private fun onSuccessSubmitPhone() {
        // The number and resend flag are stored in WorkflowStatusCheckHelper before the status
        // check starts.
        WorkflowStatusCheckHelper.phoneNumber = phoneNumber
        WorkflowStatusCheckHelper.isResendSms = isResend
        checkWorkflowStatus()
    }

    private fun onBusinessErrorSubmitPhone(errorText: String, errorCode: String) {
        // Any open dialog and the loading dialog are closed first, so the dialog below takes their
        // place.
        dismissDialog()
        dismissLoadingDialog()
        if (errorCode == "wf.retry.registration.phone.inuse") {
            // While not resumed, this error is dropped without any dialog.
            if (resumed) {
                // For a phone already in use, OK leads to the interrupt question.
                dialog = DialogFactory.create(
                    this,
                    { setMessage(errorText); DialogFactory.positiveButton(this, R.string.ok_text) { showInterruptDialog() } }
                )
                dialog?.show()
            }
        } else if (errorCode == "wf.retry.registration.phone.notmatch") {
            if (resumed) {
                // For a mismatched phone, OK submits the number again.
                dialog = DialogFactory.create(
                    this,
                    { setMessage(errorText); DialogFactory.positiveButton(this, R.string.ok_text) { submitPhoneAgain() } }
                        
                        
                    
                )
                dialog?.show()
            }
        } else if (!errorText.equals(
                
                getString(R.string.registration_canceled_on_user_initiative_text),
                false
            )
        ) {
            workflowCheckPending = false
            WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
            showMessageDialog(errorText, {})
        }
    }

    /**
     * The SMS screen hands back the challenge it showed; the same number sent again from here then
     * counts as a resend, and an unexpired challenge is reused.
     */
    private fun onSmsScreenResult(result: EnterSmsData?) {
        // A null result leaves all retry state as it was.
        if (result == null) return
        // Keeping the result lets a later "not expired" reply reopen this challenge.
        smsData = result
        lastPhoneNumber = result.phone
        isResend = true
        isFirstAttempt = false
    }

    private fun showHelp(): Boolean {
        HelpDialogScreen.newInstance(getString(R.string.enter_phone_helper_title), getString(R.string.enter_phone_helper_message), null)
            .show(supportFragmentManager, "help")
        // Returning true consumes the menu click.
        return true
    }

    /**
     * The number is submitted again with both retry flags cleared.
     */
    private fun submitPhoneAgain() {
        isResend = false
        isFirstAttempt = false
        // Resends the number from the last request, passing pendingPhone as the unmasked number.
        submitPhone(phoneNumber, pendingPhone, false, false)
    }

    /**
     * Asks whether to interrupt the sign-in; OK closes this screen. Shown only while resumed.
     */
    private fun showInterruptDialog() {
        dismissLoadingDialog()
        dismissDialog()
        // The resumed check and the dialog creation run under stateLock together.
        synchronized(stateLock) {
            if (resumed) {
                dialog = DialogFactory.create(this) {
                    setMessage(R.string.interrupt_auth_message)
                    DialogFactory.positiveButton(this, R.string.ok_text) { finish() }
                    // Cancelling is turned off, so OK is the only button that dismisses it.
                    setCancelable(false)
                }.apply { show() }
            }
        }
    }
}
