/*
 * Shows the outcome of a self-employment registration and runs the steps that follow it. Each
 * resume either submits passport metadata once, remembered by the "photos_sent" flag in the
 * "selfemployed" preferences, or goes straight to finishRegistration. That method sets the
 * callbacks on WorkflowStatusCheckHelper and then calls checkWorkflowStatus, which leads to either
 * the success path or the failure handler. Success sends the completion event, loads the bonus and
 * uploads the avatar. Failures pick the generic error screen or the waiting-period layout, whose
 * button calls workflowRetry and may wipe saved registration data before restarting through
 * MainActivity.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.edit
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus as WorkflowStatusResponse
import com.cyrabex.samoz.samozan.databinding.ActivityRegistrationResultBinding
import com.cyrabex.samoz.samozan.domain.usecase.SubmitPassportMetadata
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.SilentWorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import unnamed.NetworkRequestHelper as ApiCallExecutor
import unnamed.DataStoreSource
import unnamed.NpdRegistrationEvent.INSTANCE as RegistrationCompleted
import com.cyrabex.samoz.samozan.server.response.RegistrationRetryStatus as RegistrationStatusResponse
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper.clearRegistrationInfo as clearRegistrationFiles
import unnamed.applyWindowInsets
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper.resetPrefs as resetRegistrationState
import com.cyrabex.samoz.samozan.server.request.EmptyRequest

import unnamed.viewBinding

class RegistrationResultActivity : BaseActivity() {

    private val binding by viewBinding(ActivityRegistrationResultBinding::inflate)
    private val clearSessionUseCase: DataStoreSource by inject()
    private val photoUploadUseCase: UpdateAvatar by inject()
    private val workflowStatusUseCase: SubmitPassportMetadata by inject()

    /**
     * Starts true. The first ERROR_TAXPAYER_NOT_FOUND or NOT_FULLY_FOUND result sets it to false,
     * so any later result with those codes shows the waiting layout instead of redirecting again.
     */
    private var waitingForResult = true
    /**
     * Holds the checkbox state of the waiting layout so a rebuilt layout restores it. Every call
     * of onFailedRegistration that chooses that layout first resets it to false.
     */
    private var checkboxChecked = false

    override fun isOfflineModeAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The shared layout opens as RegistrationResultInnActivity's screen; this one shows its own.
        binding.toolbarContainer.visibility = View.VISIBLE
        binding.llRoot.visibility = View.GONE
        binding.toolbarContainer.applyWindowInsets { view, insets -> view.updatePadding(top = insets.top) }
        binding.nextButton.applyWindowInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }

        binding.linkText.isClickable = true
        // LinkMovementMethod lets link spans inside the text react to taps. The click listener
        // below also makes a tap anywhere on the text act as Back.
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        binding.linkText.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()

        // This runs in onResume, so it repeats whenever the screen returns to the foreground, for
        // example after the MainActivity started by onFailedRegistration. Once the flag is true,
        // the metadata is not submitted again.
        if (getSharedPreferences("selfemployed", MODE_PRIVATE).getBoolean("photos_sent", false)) {
            finishRegistration()
        } else {
            showLoadingDialog()
            // An error leaves "photos_sent" unset, so the next resume submits again. Results are
            // observed on the main thread because both callbacks touch views and preferences.
            val workflowStatusDisposable = workflowStatusUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    dismissLoadingDialog()
                    showErrorMessage(it.message)
                }, onSuccess = {
                    dismissLoadingDialog()
                    getSharedPreferences("selfemployed", MODE_PRIVATE).edit {
                        putBoolean("photos_sent", true)
                    }
                    finishRegistration()
                })
            // The subscription is tracked in createDisposables together with the activity's other
            // subscriptions.
            createDisposables.add(workflowStatusDisposable)
        }
    }

    private fun finishRegistration() {
        showLoadingDialog()
        // Both callbacks must be set before checkWorkflowStatus runs, because the check reports
        // its result through them.
        WorkflowStatusCheckHelper.pendingAction = {
            onCompleteRegistration()
        }
        WorkflowStatusCheckHelper.pendingResponseAction = {
            onFailedRegistration(it)
        }
        checkWorkflowStatus()
    }

    private fun onCompleteRegistration() {
        showLoadingDialog()
        // Clears the flag that onFailedRegistration reads to choose between redirecting and
        // showing the waiting layout.
        SilentWorkflowStatusCheckHelper.isRunning = false
        router.send(RegistrationCompleted)

        binding.thanksForReview.setVisibility(View.VISIBLE)
        binding.nextButton.isEnabled = true
        binding.nextButton.setOnClickListener { finish() }

        // Both failure callbacks go to onFailedGetBonus. A failed bonus request therefore only
        // blanks the description and does not show an error screen.
        ApiCallExecutor.request(lifecycle, { repository.getBonus() }, { onSuccessGetBonus(it) },
            {
                onFailedGetBonus(it)
            }, {
                onFailedGetBonus(it)
            })

        // The saved photo URI may be null and is passed to UpdateAvatar as it is. Only errors
        // dismiss the loading dialog here; on the normal path the bonus callbacks dismiss it.
        val photoUri: String? = getSharedPreferences("selfemployed", MODE_PRIVATE).getString("uriphoto", null)
        val uploadPhotoDisposable = photoUploadUseCase.execute(photoUri)
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                    dismissLoadingDialog()
                })
        createDisposables.add(uploadPhotoDisposable)
    }

    private fun onFailedRegistration(response: WorkflowStatusResponse) {
        dismissLoadingDialog()
        // Worked example: the first ERROR_TAXPAYER_NOT_FOUND arrives with waitingForResult true
        // and isRunning false, so the else branch runs. It commits
        // registration_pending_state=false, routes later silent-check results back into this
        // method, and opens MainActivity in PersonInfoNotFound mode. When the same code arrives
        // again, waitingForResult is false, so showErrorLayout6days(false) is shown.
        when (response.resultCode) {
            "ERROR_TAXPAYER_NOT_FOUND" -> {
                if (!waitingForResult || SilentWorkflowStatusCheckHelper.isRunning) {
                    checkboxChecked = false
                    SilentWorkflowStatusCheckHelper.isRunning = false
                    showErrorLayout6days(false)
                } else {
                    // commit = true writes the flag synchronously, before the activity switch
                    // below.
                    getSharedPreferences("selfemployed", MODE_PRIVATE).edit(commit = true) {
                        putBoolean("registration_pending_state", false)
                    }
                    waitingForResult = false
                    SilentWorkflowStatusCheckHelper.responseCallback = {
                        onFailedRegistration(it)
                    }
                    startActivity(
                        MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.PersonInfoNotFound.INSTANCE, null, 12)
                    )
                }
            }
            "ERROR_TAXPAYER_NOT_FULLY_FOUND" -> {
                if (!waitingForResult || SilentWorkflowStatusCheckHelper.isRunning) {
                    checkboxChecked = false
                    SilentWorkflowStatusCheckHelper.isRunning = false
                    showErrorLayout6days(false)
                } else {
                    getSharedPreferences("selfemployed", MODE_PRIVATE).edit(commit = true) {
                        putBoolean("registration_pending_state", false)
                    }
                    waitingForResult = false
                    SilentWorkflowStatusCheckHelper.responseCallback = {
                        onFailedRegistration(it)
                    }
                    // The dialog is given a callback that also switches this screen to the error
                    // layout with the same message.
                    showMessageDialog(response.message) { showErrorMessage(response.message) }
                }
            }
            "CA_CANCELED" -> {
                // Either branch resets the checkbox and shows the CA-cancelled variant of the
                // waiting layout.
                if (!waitingForResult || SilentWorkflowStatusCheckHelper.isRunning) {
                    checkboxChecked = false
                    SilentWorkflowStatusCheckHelper.isRunning = false
                    showErrorLayout6days(true)
                } else {
                    checkboxChecked = false
                    SilentWorkflowStatusCheckHelper.isRunning = false
                    showErrorLayout6days(true)
                }
            }
            else -> {
                // Any other result code gets the generic error screen, whose button restarts
                // registration.
                SilentWorkflowStatusCheckHelper.isRunning = false
                showErrorMessage(response.message)
            }
        }
    }

    private fun onSuccessGetBonus(it: GetBonusResponse) {
        dismissLoadingDialog()
        // The amount is converted with toBigInteger and inserted into registration_description, so
        // the text shows it as an integer string.
        val bonusString = it.amount.toBigInteger().toString()
        binding.description.text = resources.getString(R.string.registration_description, bonusString)
    }

    private fun onFailedGetBonus(it: String) {
        dismissLoadingDialog()
        binding.description.text = ""
    }

    /**
     * A null message falls back to registration_error. The checkbox and thanks text are hidden,
     * and the button then restarts registration.
     */
    fun showErrorMessage(errorMessage: String?) {
        binding.image.setImageResource(R.drawable.ic_registration_error)
        binding.checkboxContainer.setVisibility(View.GONE)
        binding.thanksForReview.setVisibility(View.GONE)
        binding.description.text = errorMessage ?: resources.getString(R.string.registration_error)

        binding.nextButton.isEnabled = true
        binding.nextButton.setOnClickListener { restartRegistration() }
    }

    /**
     * Shows the waiting-period layout. caCanceled only selects which description string is used;
     * the image, thanks text, checkbox and retry button are the same in both variants.
     */
    fun showErrorLayout6days(caCanceled: Boolean) {
        binding.image.setImageResource(R.drawable.ic_registration_error)
        binding.thanksForReview.setVisibility(View.VISIBLE)
        binding.thanksForReview.text = getString(R.string.thanks_for_contacting_us)
        binding.description.text = resources.getString(
            if (caCanceled) R.string.registration_ca_canceled_days
            else R.string.registration_6_days
        )
        binding.checkboxContainer.setVisibility(View.VISIBLE)
        binding.checkbox.isChecked = checkboxChecked
        // Tapping the label flips the stored state and mirrors it onto the checkbox.
        binding.checkboxText.setOnClickListener {
            checkboxChecked = !checkboxChecked
            binding.checkbox.isChecked = checkboxChecked
        }

        binding.nextButton.isEnabled = true
        binding.nextButton.setOnClickListener {
            showLoadingDialog()
            // Sends an EmptyRequest to workflowRetry. Both failure callbacks show the error screen
            // with the returned message.
            ApiCallExecutor.requestWithBody(
                lifecycle, EmptyRequest(),
                repository::workflowRetry,
                ::onRegistrationStatus,
                ::onFailedRegistrationStatus,
                ::onFailedRegistrationStatus
            )
        }
    }

    private fun onRegistrationStatus(response: RegistrationStatusResponse) {
        dismissLoadingDialog()
        // WAITING_TIME resets the registration preferences and clears the stored registration info
        // before restarting. Every other status, including unknown ones, shows the error screen
        // with a status-specific message, and its button restarts registration.
        if (response.status == "WAITING_TIME") {
            // The waiting period is over, so the registration starts anew
            resetRegistrationState(this)
            clearRegistrationFiles(this)
            restartRegistration()
        } else if (response.status == "NOT_STARTED") {
            showErrorMessage(getString(R.string.user_did_not_start_registration_message))
        } else if (response.status == "COMPLETED") {
            showErrorMessage(getString(R.string.registration_completed_successfully_message))
        } else if (response.status == "FAILED") {
            showErrorMessage(getString(R.string.previous_registration_process_failed_message))
        } else {
            showErrorMessage(getString(R.string.other_registration_error_message))
        }
    }

    private fun onFailedRegistrationStatus(message: String?) {
        dismissLoadingDialog()
        showErrorMessage(message)
    }

    private fun restartRegistration() {
        // Clears the user from DataStoreSource and then opens MainActivity with no start mode.
        clearSessionUseCase.clearUser()
        startActivity(MainActivity.StartIntentFactory.createIntent(this, null, null, 10))
    }
}
