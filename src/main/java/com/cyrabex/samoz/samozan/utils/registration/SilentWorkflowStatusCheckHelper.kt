/*
 * Drives a server registration workflow by polling its status and acting on it, using whichever
 * BaseActivity is stored in currentActivity to show progress and outcomes. Callers set
 * currentActivity, and optionally responseCallback, then call startWorkflowAndStatusCheck or
 * handleWorkflowStatus. Each server response is fed back into handleWorkflowStatus. It compares
 * the response with the status last stored in TokenHelper, then either schedules a repeat poll
 * through SilentStatusCheckTask or acts on the new status. Requests go through ApiRequestHelper,
 * tied to this object's own lifecycleRegistry. Failures end in showErrorMessage or
 * openFailedScreen.
 */
package com.cyrabex.samoz.samozan.utils.registration

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus as WorkflowStatusResponse
import com.cyrabex.samoz.samozan.domain.usecase.SubmitPassportMetadata
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.FailedSilentInstallationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.NetworkRequestHelper as ApiRequestHelper
import com.cyrabex.samoz.samozan.server.ServerApiService as AuthApi
import io.reactivex.disposables.CompositeDisposable
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.request.SetSettingsRequest
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper.clearRegistrationInfo as clearRegistrationData
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper.saveRegistrationPendingState
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.registrationWorkflowStatus as lastWorkflowStatus
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.userStatus as profileStatus

/**
 * Being a singleton, currentActivity, responseCallback and the last handled status are shared by
 * all callers; it acts as its own LifecycleOwner so every request can be given lifecycleRegistry.
 */
object SilentWorkflowStatusCheckHelper : LifecycleOwner, KoinComponent {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val apiService: AuthApi by inject()
    var isRunning = false
    private val stateHolder = CompositeDisposable()
    /**
     * Host for dialogs and screen launches; while it is null most branches fall to
     * openFailedScreen, and SilentStatusCheckTask drops its response, which ends the polling.
     */
    internal var currentActivity: BaseActivity? = null
    /**
     * Invoked only for CHECK responses whose resultCode is ERROR_TAXPAYER_NOT_FULLY_FOUND or
     * CA_CANCELED; while it is null, those responses only get the loading dialog dismissed.
     */
    var responseCallback: ((response: WorkflowStatusResponse) -> Unit)? = null

    private val submitPassportMetadata: SubmitPassportMetadata by inject()

    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    /**
     * Handling the workflow status
     *
     * [response] - current workflow response
     * */
    fun handleWorkflowStatus(
            response: WorkflowStatusResponse
    ) {
        // A status equal to the one last stored means no progress, whatever that status is: for
        // example, last WAITING_ADD_PHOTO and again WAITING_ADD_PHOTO schedules another status
        // request 2000 ms later.
        if (response.status == lastWorkflowStatus) {
            if (currentActivity == null) {
                openFailedScreen()
            } else {
                // Handler() with no Looper argument binds to the calling thread's Looper, so this
                // must run on a thread that has one, such as the main thread.
                Handler().postDelayed(SilentStatusCheckTask(), 2000L)
            }
        } else {
            // Stored before dispatching so that the next identical response takes the repeat-poll
            // branch above instead of re-running these actions.
            lastWorkflowStatus = response.status
            when (response.status) {
                WorkflowStatusResponse.WorkflowStatusType.NOT_STARTED -> {
                    startWorkflowAndStatusCheck()
                }

                // The client takes no action for these steps beyond polling again after 2000 ms.
                WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_REGION,
                WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PASSPORT,
                WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PHOTO -> {
                    if (currentActivity == null) {
                        openFailedScreen()
                    } else {
                        Handler().postDelayed(SilentStatusCheckTask(), 2000L)
                    }
                }

                WorkflowStatusResponse.WorkflowStatusType.WAITING_CONFIRM_BY_SMS -> {

                    val activity = currentActivity
                    if (activity == null) {
                        openFailedScreen()
                    } else {
                        // The region value comes from the private preferences file; without it the
                        // region cannot be submitted and registration is treated as failed.
                        val oktmo = activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).getString("registration_oktmo", null)
                        if (oktmo == null) {
                            openFailedScreen()
                        } else {
                            val request = SetSettingsRequest(
                                oktmo,
                                emptyList()
                            )
                            activity.showLoadingDialog()
                            // The submit response goes straight back into handleWorkflowStatus,
                            // continuing the chain without a delay.
                            ApiRequestHelper.requestWithBody(
                                lifecycleRegistry,
                                request,
                                apiService::workflowSubmitRegion,
                                { handleWorkflowStatus(it) },
                                { showErrorMessage(it) },
                                { showErrorMessage(it) }
                            )
                        }
                    }
                }

                // No request or poll is scheduled, so the status chain stops here until a caller
                // starts it again.
                WorkflowStatusResponse.WorkflowStatusType.WAITING_MISC -> {
                    // nothing to do for this status
                }

                WorkflowStatusResponse.WorkflowStatusType.WAITING_SMS_APPROVAL,
                WorkflowStatusResponse.WorkflowStatusType.WAITING_SETTINGS,
                WorkflowStatusResponse.WorkflowStatusType.FAILED -> {
                    currentActivity?.dismissLoadingDialog()
                    openFailedScreen()
                }

                WorkflowStatusResponse.WorkflowStatusType.COMPLETED -> {
                    currentActivity?.dismissLoadingDialog()
                    currentActivity?.let {
                        // The previous screen is closed only when it reports isEsiaPendingScreen;
                        // otherwise it stays on the back stack beneath MainActivity.
                        it.startActivity(
                            MainActivity.StartIntentFactory.createIntent(
                                it, MainActivity.StartMode.ScanDocumentResultScreen.INSTANCE, null, 8)
                        )
                        if (it.isEsiaPendingScreen()) {
                            it.finish()
                        }
                    }
                }

                WorkflowStatusResponse.WorkflowStatusType.ACCOUNT_CREATING -> {

                    // No loading dialog is shown for this request; the returned profile status
                    // decides between restarting the workflow and opening PinAuth.
                    ApiRequestHelper.request(
                        lifecycleRegistry,
                        apiService::getUser,
                        {
                            profileStatus = it.status
                            if (profileStatus == ProfileStatusResponse.UNREGISTERED) {
                                startWorkflowAndStatusCheck()
                            } else {
                                currentActivity?.dismissLoadingDialog()
                                // PinAuth is launched from the activity held by
                                // WorkflowStatusCheckHelper, not from currentActivity, and that
                                // activity is read while locked on that object; if it is null
                                // nothing opens.
                                val activity = synchronized(WorkflowStatusCheckHelper) {
                                    WorkflowStatusCheckHelper.activity
                                }
                                activity?.let { mainActivity ->
                                    mainActivity.startActivity(
                                        MainActivity.StartIntentFactory.createIntent(
                                            mainActivity, MainActivity.StartMode.PinAuth.INSTANCE, null, 8)
                                    )
                                    if (mainActivity.isEsiaPendingScreen()) {
                                        mainActivity.finish()
                                    }
                                }
                            }
                        },
                        { showErrorMessage(it) },
                        { showErrorMessage(it) }
                    )
                }

                WorkflowStatusResponse.WorkflowStatusType.CHECK -> {
                    currentActivity?.dismissLoadingDialog()
                    // With any other resultCode, or with no callback set, the CHECK response only
                    // gets the dialog dismissed.
                    if (
                        response.resultCode == "ERROR_TAXPAYER_NOT_FULLY_FOUND" ||
                        response.resultCode == "CA_CANCELED"
                    ) {
                        responseCallback?.also { callback ->
                            response.message?.let {
                                currentActivity?.showMessageDialog(it)
                            }
                            callback(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does anything only while an activity is attached: it opens the failure screen, clears the
     * saved registration data, marks registration as no longer pending and clears stateHolder.
     */
    private fun openFailedScreen() {
        currentActivity?.let {
            it.startActivity(Intent(it, FailedSilentInstallationActivity::class.java))
            if (it.isEsiaPendingScreen()) {
                it.finish()
            }
            clearRegistrationData(it)
            saveRegistrationPendingState(it, false)
            stateHolder.clear()
        }
    }

    fun startWorkflowAndStatusCheck() {
        val request = EmptyRequest()
        // Uses plain let instead of ?.let so that the null case reaches openFailedScreen in the
        // branch below.
        currentActivity.let {
            if (it == null) {
                openFailedScreen()
            } else {
                it.showLoadingDialog()

                // The first response from startWorkflow enters handleWorkflowStatus, which drives
                // every later step.
                ApiRequestHelper.requestWithBody(
                    lifecycleRegistry,
                    request,
                    apiService::startWorkflow,
                    { handleWorkflowStatus(it) },
                    { showErrorMessage(it) },
                    { showErrorMessage(it) }
                )
            }
        }
    }

    /**
     * Serves as both failure callbacks of every request here; no poll is rescheduled afterwards,
     * so a failed step ends the chain.
     */
    fun showErrorMessage(text: String) {
        currentActivity?.let {
            it.dismissLoadingDialog()
            it.showMessageDialog(text)
        }
    }

    /**
     * Requests the workflow status again; a non-empty message is shown unless
     * it is the cancellation text, then the status is handled
     * */
    private class SilentStatusCheckTask : Runnable {

        override fun run() {
            // Runs on the Handler's thread after the delay; if currentActivity has been cleared by
            // then, the response is dropped and polling ends.
            ApiRequestHelper.request(
                lifecycleRegistry,
                apiService::getWorkflowStatus,
                { response ->
                    currentActivity?.let {
                        val message = response.message
                        // Skips the dialog for an empty message or one containing the localized
                        // cancellation string; in both branches the status is then handled the
                        // same way.
                        if (message.isNullOrEmpty()
                            || message.contains(
                                it.getString(
                                    com.gnivts.selfemployed.R.string.registration_canceled_on_user_initiative_text
                                )
                            )
                        ) {
                            handleWorkflowStatus(response)
                        } else {
                            it.showMessageDialog(message)
                            handleWorkflowStatus(response)
                        }
                    }
                },
                { showErrorMessage(it) },
                { showErrorMessage(it) }
            )
        }
    }
}
