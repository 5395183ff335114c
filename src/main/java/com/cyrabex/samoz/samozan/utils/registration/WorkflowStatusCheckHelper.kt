/*
 * Drives a server-side registration workflow and moves the user through its screens as the status
 * changes. startRegistration reads the current status once and then either resumes or restarts.
 * startRegistrationWorkflowAndStatusCheck posts startWorkflow and, on success, polls
 * getWorkflowStatus every 20 seconds. Each poll result passes through onSuccessWorkflowStatusCheck
 * into processWorkflowStatus, which compares it with the status saved in TokenHelper and then
 * opens a screen, sends settings or runs a pending callback. All state sits in this singleton: the
 * current activity, the timer, the one-shot pendingAction and pendingResponseAction callbacks, and
 * the flags that screens set before starting.
 */
package com.cyrabex.samoz.samozan.utils.registration

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus as WorkflowStatusResponse
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature
import com.cyrabex.samoz.samozan.domain.usecase.TerminateRegistration
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsPlaceholderActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import com.cyrabex.samoz.samozan.server.ServerApiService as AuthApi
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import unnamed.NetworkRequestHelper
import com.cyrabex.samoz.samozan.server.model.Profile as ProfileResponse
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.Region
import com.cyrabex.samoz.samozan.server.request.SetSettingsRequest
import unnamed.getErrorMessage
import unnamed.subscribeWithErrorHandling

object WorkflowStatusCheckHelper : LifecycleOwner, KoinComponent {

    /**
     * One-shot callback that proceedToMainOrPinAuth runs instead of opening MainActivity. Both
     * callbacks are cleared after either one runs.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * One-shot callback that handleResponseAction runs with the FAILED, WAITING_ADD_PHOTO or
     * WAITING_ADD_PASSPORT response. When it is null, the workflow is started again instead.
     */
    var pendingResponseAction: ((WorkflowStatusResponse) -> Unit)? = null
    /**
     * Passed unchanged to the SMS screen when the status moves to WAITING_CONFIRM_BY_SMS.
     */
    var isResendSms: Boolean = false
    /**
     * Must be set before the status moves to WAITING_CONFIRM_BY_SMS from a known status, because
     * that branch forces it non-null.
     */
    var phoneNumber: String? = null
    /**
     * When true, WAITING_SETTINGS opens a screen instead of sending settings, and
     * WAITING_ADD_REGION reached from WAITING_SMS_APPROVAL opens the SMS placeholder.
     */
    var isSmsApprovalEnabled: Boolean = false
    var isInitialized = false

    /**
     * What RegistrationActivity clears at the start of a new registration: the phone confirmed
     * during the last attempt and the status it had reached.
     */
    var phoneSecured: String? = null
    var currentStatus: WorkflowStatusResponse.WorkflowStatusType? = null

    /**
     * Cleared when the already-registered screen sends the user to the sign-in by INN.
     * The same flag as isInitialized, which the sign-in screens read.
     */
    var isRegistering by ::isInitialized

    /**
     * The registration by INN (signed in through ESIA or the personal account) confirms the phone
     * by SMS approval, so its SMS screen gets only the phone, with no challenge.
     */
    fun isRunnedForInn(): Boolean = isSmsApprovalEnabled

    var isRestartPending = false
    /**
     * Non-null only while polling. It is replaced on every start and cancelled by
     * stopWorkflowStatusPolling.
     */
    private var statusTimer: Timer? = null
    /**
     * Screen used for navigation and dialogs. While it is null, poll results are dropped and no
     * screen is opened. Stopping the polling clears it.
     */
    var activity: BaseActivity? = null
    /**
     * Handed to every NetworkRequestHelper call and exposed through the LifecycleOwner override.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Holds the use-case subscriptions. It is cleared only when handleResponseAction runs a
     * pending callback.
     */
    private val compositeDisposable = CompositeDisposable()
    // The passport scan sends the approved passport to the server; off, it goes straight on to the face scan.
    var savePassport = true

    /**
     * Koin resolution is deferred until first use. SYNCHRONIZED gives one instance even if first
     * touched from several threads.
     */
    private val apiServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthApi>() }
    private val workflowStatusUseCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<InitializePassportRegistrationFeature>() }
    private val startWorkflowUseCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TerminateRegistration>() }

    /**
     * Read only by the WAITING_SETTINGS request.
     */
    private val environment = Region.DEFAULT

    val apiService: AuthApi by apiServiceLazy

    /**
     * One poll, posted to the main handler by the timer. Its result is handled by
     * onSuccessWorkflowStatusCheck, and failures go to onFailure.
     */
    class StatusCheckTask : Runnable {
        override fun run() {
            NetworkRequestHelper.request(
                lifecycleRegistry,
                apiService::getWorkflowStatus,
                ::onSuccessWorkflowStatusCheck,
                ::onFailure,
                ::onFailure
            )
        }
    }

    /**
     * Reacts only to a change from the status saved in TokenHelper, except that a repeated
     * COMPLETED or FAILED is acted on again. For example, a saved WAITING_ADD_REGION followed by a
     * poll returning WAITING_ADD_REGION does nothing and waiting continues.
     */
    fun processWorkflowStatus(workflowStatusResponse: WorkflowStatusResponse) {
        // Status known before this response, used for the transitions below
        val lastStatus = TokenHelper.registrationWorkflowStatus

        when (workflowStatusResponse.status == lastStatus) {
            true -> {
                when (workflowStatusResponse.status) {
                    WorkflowStatusResponse.WorkflowStatusType.COMPLETED -> {
                        proceedToMainOrPinAuth()
                    }
                    WorkflowStatusResponse.WorkflowStatusType.FAILED -> {
                        handleResponseAction(workflowStatusResponse)
                    }
                    else -> {}
                }
            }

            false -> {
                // Saved before branching, so the next poll with the same status falls into the
                // unchanged path.
                TokenHelper.registrationWorkflowStatus = workflowStatusResponse.status

                when (workflowStatusResponse.status) {
                    WorkflowStatusResponse.WorkflowStatusType.NOT_STARTED -> {
                        startRegistrationWorkflowAndStatusCheck()
                    }

                    WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PHOTO -> {

                        // The use case runs first. Only on its success does handleResponseAction
                        // hand over to the pending callback, or restart the workflow if there is
                        // none.
                        workflowStatusUseCaseLazy.value.execute().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onSuccess = {
                                handleResponseAction(workflowStatusResponse)
                            },
                            onError = {
                                showError(it.toString())
                            }
                        ).let {
                            compositeDisposable.add(it)
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.WAITING_SETTINGS -> {
                        if (!isSmsApprovalEnabled) {
                            // The response to workflowSetSettings is fed back into
                            // processWorkflowStatus through onSuccessEmpty. A region id of "0" is
                            // replaced by the fixed code.
                            NetworkRequestHelper.requestWithBody(
                                lifecycleRegistry,
                                SetSettingsRequest(
                                    if (environment.id == "0") "45000000" else environment.id,
                                    listOf("1")
                                ),
                                apiService::workflowSetSettings,
                                ::onSuccessEmpty,
                                ::onFailure,
                                ::onFailure
                            )
                        } else {
                            // With SMS approval, reaching settings straight after
                            // WAITING_SMS_APPROVAL shows the SMS placeholder. Any other previous
                            // status goes to region selection.
                            when (lastStatus) {
                                WorkflowStatusResponse.WorkflowStatusType.WAITING_SMS_APPROVAL -> {
                                    openActivity(EnterSmsPlaceholderActivity::class.java)
                                }

                                else -> openActivity(ChooseRegionActivity::class.java)
                            }
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.FAILED -> {
                        handleResponseAction(workflowStatusResponse)
                    }

                    WorkflowStatusResponse.WorkflowStatusType.WAITING_SMS_APPROVAL -> {
                        openActivity(EnterPhoneNumberActivity::class.java)
                    }

                    WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_REGION -> {
                        if (isSmsApprovalEnabled && lastStatus == WorkflowStatusResponse.WorkflowStatusType.WAITING_SMS_APPROVAL) {
                            openActivity(EnterSmsPlaceholderActivity::class.java)
                        } else {
                            openActivity(ChooseRegionActivity::class.java)
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PASSPORT -> {

                        workflowStatusUseCaseLazy.value.execute().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onSuccess = {
                                handleResponseAction(workflowStatusResponse)
                            },
                            onError = {
                                showError(it.toString())
                            }
                        ).let {
                            compositeDisposable.add(it)
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.WAITING_CONFIRM_BY_SMS -> {
                        val lastPhoneNumber = phoneNumber

                        // A null previous status means no status has been seen since
                        // lastWorkflowStatusReset, so the phone has not been entered yet.
                        when (lastStatus) {
                            null -> {
                                openActivity(EnterPhoneNumberActivity::class.java)
                            }

                            else -> {

                                activity?.let {

                                    val intent = EnterSmsActivity.IntentBuilder.createIntent(
                                        it,
                                        lastPhoneNumber!!,
                                        isResendSms,
                                        null,
                                        null
                                    )

                                    it.startActivity(intent)
                                    // The current screen is finished only when isEsiaPendingScreen
                                    // returns true, here and in every other navigation below.
                                    if (it.isEsiaPendingScreen())
                                        it.finish()
                                }
                            }
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.COMPLETED -> {

                        // COMPLETED is not trusted on its own: the user profile decides between
                        // restarting the workflow and going on to the main screen.
                        NetworkRequestHelper.request(
                            lifecycleRegistry,
                            apiService::getUser,
                            ::onSuccessGetUser,
                            ::onFailure,
                            ::onFailure
                        )
                    }


                    else -> {}
                }
            }
        }
    }


    fun handleResponseAction(workflowStatusResponse: WorkflowStatusResponse) {

        // The polling is stopped before the callback runs, so activity is already null inside it.
        // The disposables are cleared only on this path.
        pendingResponseAction?.let { action ->
            stopWorkflowStatusPolling()
            action.invoke(workflowStatusResponse)
            pendingResponseAction = null
            pendingAction = null
            compositeDisposable.clear()
        } ?: run {
            // With no one waiting for the result, the workflow is started again, which resumes
            // polling.
            startRegistrationWorkflowAndStatusCheck()
        }
    }

    /**
     * Entered on COMPLETED and for a registered user. A pending callback takes priority over the
     * default navigation.
     */
    fun proceedToMainOrPinAuth() {
        activity?.dismissLoadingDialog()
        pendingAction?.let {
            stopWorkflowStatusPolling()
            it.invoke()
            pendingAction = null
            pendingResponseAction = null
            return
        } ?: run {

            // With no activity, nothing is opened and the polling is not stopped, so a later poll
            // can try again.
            activity?.let {

                it.startActivity(
                    MainActivity.StartIntentFactory.createIntent(
                        it, MainActivity.StartMode.PinAuth.INSTANCE, null, 8
                    )
                )

                if (it.isEsiaPendingScreen())
                    it.finish()

                // Stopping the polling also clears activity, which is why it comes after the
                // screen is started.
                stopWorkflowStatusPolling()
            }
        }
    }

    fun showError(message: String) {
        activity?.dismissLoadingDialog()
        activity?.showMessageDialog(message)
    }


    /**
     * Does nothing while activity is null.
     */
    private fun <T : BaseActivity> openActivity(activityClass: Class<T>) {

        activity?.let {
            it.startActivity(Intent(it, activityClass))
            if (it.isEsiaPendingScreen())
                it.finish()
        }
    }

    /**
     * Statuses check.
     */

    fun startWorkflowStatusCheck(activity: BaseActivity) {
        // Stopping first cancels any earlier timer. Because stopping also clears activity, the new
        // activity must be assigned after it.
        stopWorkflowStatusPolling()
        this.activity = activity
        // The Handler takes the looper of the calling thread. Every poll is posted there, so this
        // must be called on a thread with a looper.
        val mainHandler = Handler()
        statusTimer = Timer()
        statusTimer?.let {
            val doAsynchronousTask = object : TimerTask() {
                override fun run() {
                    val statusCheck = StatusCheckTask()
                    mainHandler.post(statusCheck)
                }
            }
            // The first poll runs at once, and later polls follow every 20000 ms on the timer
            // thread, each handed to the handler.
            it.schedule(doAsynchronousTask, 0, 20000L)
        }
    }

    /**
     * Cancelling the timer stops future posts, but a StatusCheckTask already posted to the handler
     * still runs.
     */
    fun stopWorkflowStatusPolling() {
        statusTimer?.cancel()
        statusTimer = null
        activity = null
    }


    /**
     * The object itself is the lifecycle owner, returning the registry used for its requests.
     */
    override val lifecycle: LifecycleRegistry get() = lifecycleRegistry

    /**
    Observe workflow status.
     */

    //1-st step
    fun startRegistration(bActivity: BaseActivity) {

        // Cancels any running polling, then attaches the screen that starts the registration.
        stopWorkflowStatusPolling()
        activity = bActivity

        NetworkRequestHelper.request(
            lifecycleRegistry,
            apiService::getWorkflowStatus,
            {

                // Forgetting the saved status makes the first later poll count as a change,
                // whatever the server returns.
                lastWorkflowStatusReset()

                when (it.status) {

                    // For a workflow already in progress, TerminateRegistration runs behind a
                    // loading dialog. A new workflow is then started on success.
                    WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_REGION,
                    WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PASSPORT,
                    WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PHOTO,
                    WorkflowStatusResponse.WorkflowStatusType.WAITING_SETTINGS,
                    WorkflowStatusResponse.WorkflowStatusType.WAITING_SMS_APPROVAL,
                    WorkflowStatusResponse.WorkflowStatusType.WAITING_CONFIRM_BY_SMS -> {

                        activity?.let {

                            it.showLoadingDialog()

                            subscribeWithErrorHandling(
                                startWorkflowUseCaseLazy
                                    .value
                                    .execute()
                                    .observeOn(AndroidSchedulers.mainThread()),
                                ::startRegistrationWorkflowAndStatusCheck,
                                ::onFailure,
                                ::onFailure
                            ).let {
                                compositeDisposable.add(it)
                            }
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.ACCOUNT_CREATING -> {
                        activity?.let {

                            // Stores that photos were sent in the private preferences, using
                            // commit to write synchronously before the result screen opens.
                            val sharedPreferences =
                                it.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)

                            sharedPreferences.edit()
                                .putBoolean("photos_sent", true)
                                .commit()

                            openActivity(RegistrationResultActivity::class.java)
                        }
                    }

                    WorkflowStatusResponse.WorkflowStatusType.NOT_STARTED -> {
                        // Saved so that the following NOT_STARTED polls are treated as unchanged
                        // and ignored.
                        TokenHelper.registrationWorkflowStatus = it.status
                        startRegistrationWorkflowAndStatusCheck()
                    }

                    WorkflowStatusResponse.WorkflowStatusType.COMPLETED -> {

                        NetworkRequestHelper.request(
                            lifecycleRegistry,
                            apiService::getUser,
                            ::onSuccessGetUser,
                            ::onFailure,
                            ::onFailure
                        )
                    }

                    // Saved for the same reason, then the pending callback gets the failure or the
                    // workflow restarts.
                    WorkflowStatusResponse.WorkflowStatusType.FAILED -> {
                        TokenHelper.registrationWorkflowStatus = it.status
                        handleResponseAction(it)
                    }

                    else -> {}
                }
            },
            this::onFailure,
            this::onFailure
        )

    }

    //2-nd step
    fun startRegistrationWorkflowAndStatusCheck() {

        // Polling begins only after the server accepts startWorkflow, and only if activity is
        // still set. Business errors go to onStartWorkflow422.
        NetworkRequestHelper.requestWithBody(
            lifecycleRegistry,
            EmptyRequest(),
            apiService::startWorkflow,
            {
                activity?.let {
                    startWorkflowStatusCheck(it)
                }
            },
            ::onFailure,
            ::onFailure,
            ::onStartWorkflow422
        )
    }

    /**
    Requests on success and failure.
     */

    private fun onSuccessGetUser(profileResponse: ProfileResponse) {
        // Saved in TokenHelper before the check. An UNREGISTERED user restarts the workflow, and
        // any other status is treated as registered.
        TokenHelper.userStatus = profileResponse.status

        when (TokenHelper.userStatus) {
            ProfileStatusResponse.UNREGISTERED -> {
                startRegistrationWorkflowAndStatusCheck()
            }
            else -> {
                proceedToMainOrPinAuth()
            }
        }
    }

    /**
     * Receives the status returned by the settings request and processes it like a poll result.
     */
    private fun onSuccessEmpty(workflowStatusResponse: WorkflowStatusResponse) {
        processWorkflowStatus(workflowStatusResponse)
    }

    private fun onSuccessWorkflowStatusCheck(workflowStatusResponse: WorkflowStatusResponse) {
        // With no activity the response is dropped entirely. Otherwise the status is always
        // processed. The server message is shown first only when it is non-empty, lacks the
        // canceled text, and the result code is none of the three listed codes.
        activity?.let {
            val message = workflowStatusResponse.message
            if (!message.isNullOrEmpty()) {
                val canceledText = it.getString(R.string.registration_canceled_on_user_initiative_text)
                if (!message.contains(canceledText)
                    && (workflowStatusResponse.resultCode != "ERROR_TAXPAYER_NOT_FULLY_FOUND"
                            && workflowStatusResponse.resultCode != "CA_CANCELED")
                ) {
                    if (workflowStatusResponse.resultCode !in listOf("registration.check.blacklist.failed")) {
                        it.showMessageDialog(message)
                    }
                    processWorkflowStatus(workflowStatusResponse)
                } else {
                    processWorkflowStatus(workflowStatusResponse)
                }
            } else {
                processWorkflowStatus(workflowStatusResponse)
            }
        }
    }

    private fun onStartWorkflow422(businessErrorResponse: BusinessErrorResponse) {
        val message = getErrorMessage(businessErrorResponse)
        // Both branches dismiss the loading dialog and show the message. For the two listed codes
        // the dialog gets a close callback that does nothing.
        if (businessErrorResponse.code != "taxpayer.debts.found.error"
            && businessErrorResponse.code != "taxpayer.max.total.income.exceeded.error"
        ) {
            showError(message)
        } else {
            val onDialogClosed = { _: Any -> }
            activity?.dismissLoadingDialog()
            activity?.showMessageDialog(message, onDialogClosed)
        }
    }

    private fun onFailure(message: String) {
        showError(message)
    }

    /**
     * A null saved status makes processWorkflowStatus treat the next status as new and open its
     * screen.
     */
    private fun lastWorkflowStatusReset() {
        TokenHelper.registrationWorkflowStatus = null
    }
}
