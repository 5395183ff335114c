/*
 * Runs a sign-in with the username and password passed in the intent, then routes the user by the
 * profile status it returns. onCreate reads both extras and calls startRequestProgress, which
 * resets the view to its waiting state and subscribes to loginUseCase. A successful result goes to
 * onSuccessGetUser, which stores the mapped status in TokenHelper and then opens MainActivity,
 * starts a workflow reset or shows an error dialog. Errors close the loading dialog and show a
 * message. In the offline layout a recheck button calls release, whose profile-status request
 * leads to onCancel on success. Every subscription is added to createDisposables.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.AuthViaRegistrationEvent
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.domain.usecase.AuthByLKFL
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import unnamed.CancelHandler
import com.google.android.gms.common.SupportErrorDialogFragment as ErrorDialogFragment
import unnamed.ExternalServerPendingBinding
import unnamed.ProfileStatusMapper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.ProfileState as UserStatus
import unnamed.subscribeWithErrors
import unnamed.viewBinding

/**
 * Экран ожидания подтверждения авторизации на стороне ЕСИА
 */
class ExternalServerPendingActivity : BaseActivity(), CancelHandler {
    /**
     * startIntent writes these keys and onCreate reads them, so both sides must use the same
     * strings.
     */
    companion object {
        private const val EXTRA_USERNAME_KEY = "username"
        private const val EXTRA_PASSWORD_KEY = "password"

        /**
         * Opens this screen to sign in with [username] (the INN) and [password].
         */
        fun startIntent(context: Context, username: String, password: String): Intent =
            Intent(context, ExternalServerPendingActivity::class.java)
                .putExtra(EXTRA_USERNAME_KEY, username)
                .putExtra(EXTRA_PASSWORD_KEY, password)
    }

    /**
     * The root is passed to setContentView in onCreate, and every view access in this class goes
     * through this binding.
     */
    private val binding by viewBinding(ExternalServerPendingBinding::inflate)

    private val profileStatusUseCase: InitializePassportRegistrationFeature by inject()
    private val loginUseCase: AuthByLKFL by inject()

    /**
     * Both are assigned in onCreate before startRequestProgress runs; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private lateinit var password: String

    override fun isOfflineModeAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Pads only the cancel button's bottom by the system bar height, so a 48px navigation bar
        // gives 48px of padding. The insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cancelButton) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBars.bottom)
            insets
        }

        // получаем данные для повторной авторизации
        username = intent.getStringExtra(EXTRA_USERNAME_KEY) ?: return finish()
        password = intent.getStringExtra(EXTRA_PASSWORD_KEY) ?: return finish()

        startRequestProgress()
    }

    override fun showOfflineLayout() {
        super.showOfflineLayout()

        // This swaps the waiting text for the failure text; startRequestProgress swaps it back.
        binding.pendingText.text = getString(R.string.external_server_esia_pending_failure_text)

        binding.errorMessage.visibility = View.VISIBLE

        // Listeners are attached here because startRequestProgress clears them whenever a new
        // request starts.
        binding.cancelButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onCancel()
            }
        }

        binding.recheckButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                release()
            }
        }
    }

    override fun isEsiaPendingScreen(): Boolean = true

    /**
     * Resets the screen to its waiting state, clearing both button listeners so a stale tap cannot
     * fire while the login request runs.
     */
    private fun startRequestProgress() {
        binding.pendingText.text = getString(R.string.external_server_esia_pending_waiting_text)

        binding.errorMessage.visibility = View.GONE

        binding.cancelButton.visibility = View.GONE
        binding.cancelButton.setOnClickListener(null)

        binding.recheckButton.visibility = View.GONE
        binding.recheckButton.setOnClickListener(null)

        showLoadingDialog()
        val disposable = loginUseCase.execute(username, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrors(
                ::onSuccessGetUser,
                ::onFailed,
                ::onFailed,
                { message, _ -> onFailed(message) }
            )
        createDisposables.add(disposable)
    }

    private fun onSuccessGetUser(userStatus: UserStatus) {
        dismissLoadingDialog()
        val status = ProfileStatusMapper.toProfileStatus(userStatus)
        // The status is stored globally before branching, so it is already set when MainActivity
        // or the reset flow starts.
        TokenHelper.userStatus = status
        // ACTIVE or UNREGISTERING logs an INN auth event and opens PIN auth. UNREGISTERED resets
        // the workflow if WorkflowStatusCheckHelper is initialized, and otherwise opens PIN auth.
        // Any other status resets the workflow or, if the helper is not initialized, shows the
        // error dialog.
        when (status) {
            ProfileStatusResponse.ACTIVE,
            ProfileStatusResponse.UNREGISTERING -> {
                router.logEvent(AuthViaRegistrationEvent(AnalyticsConstants.AuthType.BY_INN))
                startActivity(MainActivity.StartIntentFactory.createIntent(
                    this, MainActivity.StartMode.PinAuth.INSTANCE, null, 8))
                finish()
            }
            ProfileStatusResponse.UNREGISTERED -> {
                if (WorkflowStatusCheckHelper.isInitialized) {
                    // The loading dialog was dismissed at the top of this method and is shown
                    // again for the reset; nothing here dismisses it.
                    showLoadingDialog()
                    WorkflowStatusCheckHelper.isSmsApprovalEnabled = true
                    resetWorkflowStatus()
                } else {
                    startActivity(MainActivity.StartIntentFactory.createIntent(
                        this, MainActivity.StartMode.PinAuth.INSTANCE, null, 8))
                    finish()
                }
            }
            else -> {
                if (WorkflowStatusCheckHelper.isInitialized) {
                    showLoadingDialog()
                    WorkflowStatusCheckHelper.isSmsApprovalEnabled = true
                    resetWorkflowStatus()
                } else {
                    ErrorDialogFragment().show(supportFragmentManager, ErrorDialogFragment::class.simpleName)
                }
            }
        }
    }

    /**
     * Shared by all error paths; closing the message dialog leads to onCancel.
     */
    private fun onFailed(message: String) {
        dismissLoadingDialog()
        showMessageDialog(message) { onCancel() }
    }

    /**
     * Implements CancelHandler by opening MainActivity in Login mode.
     */
    override fun onCancel() {
        startActivity(MainActivity.StartIntentFactory.createIntent(
            this, MainActivity.StartMode.Login.INSTANCE, null, 8))
    }

    /**
     * Called by the recheck button. On success it goes to login through onCancel; an error is
     * swallowed, so the offline layout stays on screen.
     */
    override fun release() {
        val disposable = profileStatusUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = {
                    onCancel()
                }
            )
        createDisposables.add(disposable)
    }
}
