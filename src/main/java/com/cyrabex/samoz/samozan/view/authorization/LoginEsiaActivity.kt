/*
 * Runs ESIA sign-in in a WebView and routes the user by profile status. onCreate loads the start
 * URL with stored web data cleared, and every navigation passes through processUrl. processUrl
 * catches the callback redirect and exchanges its code and state through the auth use case. The
 * result reaches onSuccessAuth or onFailedAuth, and isRegistering decides whether a non-active
 * profile completes registration.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants
import com.cyrabex.samoz.samozan.analytics.AuthViaRegistrationEvent
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.databinding.ActivityLoginEsiaBinding
import unnamed.ProfileState as UserStatus
import com.cyrabex.samoz.samozan.domain.usecase.AuthByESIA
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature as InitializePassportRegistrationFeatureUseCase
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import unnamed.CancelHandler
import unnamed.CustomDialogs
import com.google.android.gms.common.SupportErrorDialogFragment
import unnamed.ProfileStatusMapper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.subscribeWithErrors
import unnamed.viewBinding

class LoginEsiaActivity : BaseActivity(), CancelHandler {
    companion object {
        /**
         * These are the intent extra keys: one for the start page and one for the registration
         * flag. Without a URL, onCreate loads nothing.
         */
        val URL_EXTRA = "UrlExtra"

        val IS_REGISTERING = "IsRegistering"
    }

    private val binding by viewBinding(ActivityLoginEsiaBinding::inflate)

    private val statusUseCase: InitializePassportRegistrationFeatureUseCase by inject()
    private val authUseCase: AuthByESIA by inject()

    private fun processUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val path = uri.path
        val params = uri.queryParameterNames

        // Only the callback path carrying both code and state is taken over. For example,
        // /api/v1/auth/esia/back?code=a&state=b matches, while the same path without state returns
        // false and the WebView loads it normally.
        if (path == "/api/v1/auth/esia/back" && params.contains("code") && params.contains("state")) {
            showLoadingDialog()
            val code = uri.getQueryParameter("code")!!
            val state = uri.getQueryParameter("state")!!

            // Success goes to onSuccessAuth and both error callbacks go to onFailedAuth. The
            // trailing two-argument callback finishes the activity.
            authUseCase.execute(url, code, state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrors(
                    ::onSuccessAuth,
                    ::onFailedAuth,
                    ::onFailedAuth
                ) { _, _ -> finish() }
                .also {
                    createDisposables.add(it)
                }

            // Returning true tells the WebView not to load the callback URL itself.
            return true
        }

        return false
    }

    private fun onSuccessAuth(userStatus: UserStatus) {
        dismissLoadingDialog()

        // The mapped status is also stored in TokenHelper.userStatus, state shared beyond this
        // screen. For example, UNREGISTERED with isRegistering false opens PIN login, while during
        // registration it completes registration.
        val status = ProfileStatusMapper.toProfileStatus(userStatus)
        TokenHelper.userStatus = status
        when (status) {
            ProfileStatusResponse.ACTIVE,
            ProfileStatusResponse.UNREGISTERING -> openPinAuth()
            ProfileStatusResponse.UNREGISTERED  -> if (isRegistering) completeRegistration() else openPinAuth()
            else                                -> if (isRegistering) completeRegistration() else openForceCheckProfileStatusDialog()
        }
    }

    private var isRegistering = false

    private fun openForceCheckProfileStatusDialog() {
        SupportErrorDialogFragment().show(supportFragmentManager, SupportErrorDialogFragment::class.simpleName)
    }

    private fun openPinAuth() {
        // Logs an ESIA auth event, starts MainActivity in PIN mode, and finishes this screen so it
        // leaves the back stack.
        router.track(AuthViaRegistrationEvent(AnalyticsConstants.AuthType.BY_ESIA))
        val options = MainActivity.StartIntentFactory.createIntent(
            this, MainActivity.StartMode.PinAuth.INSTANCE, null, 8)
        startActivity(options)

        finish()
    }

    /**
     * Opens MainActivity in login mode; unlike openPinAuth, it does not finish this activity.
     */
    override fun onCancel() {
        val options = MainActivity.StartIntentFactory.createIntent(
            this, MainActivity.StartMode.Login.INSTANCE, null, 8)
        startActivity(options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val url = intent.getStringExtra(URL_EXTRA) ?: return
        isRegistering = intent.getBooleanExtra(IS_REGISTERING, false)

        // Caching is disabled and history, cache and cookies are cleared, so the page starts
        // without data from an earlier session.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookie()

        with(binding.webView) {
            clearFormData()
            settings.savePassword = false
            settings.saveFormData = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object: WebViewClient() {
                // Both overloads route through processUrl, so the redirect is caught whichever
                // callback the WebView uses. A null URL becomes an empty string, which never
                // matches.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = processUrl(url.orEmpty())

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return processUrl(request!!.url.toString())
                }
            }
            loadUrl(url)
        }
    }

    private fun onFailedAuth(error: String) {
        dismissLoadingDialog()

        // The error dialog appears only while the activity is resumed, checked under stateLock.
        // Otherwise, the loading dialog is just dismissed.
        synchronized(stateLock) {
            if (resumed) {
                val errorDialog = CustomDialogs.createOverallErrorDialog(this) {
                    it.setMessage(error)
                }
                dialog = errorDialog
                errorDialog.show()
            }
        }
    }

    override fun release() {
        // Requests the passport-registration feature status. Success opens the start screen and
        // failure goes to showWorkflowError.
        statusUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { t: Throwable -> showWorkflowError(t) },
                onSuccess = ::openStartScreen
            )
            .also {
                createDisposables.add(it)
            }
    }

    /**
     * Once the status request succeeds the login screen opens, as cancelling does.
     */
    private fun openStartScreen(featureEnabled: Boolean) = onCancel()

    private fun completeRegistration() {
        // Shows the loading dialog and sets the shared SMS-approval flag on
        // WorkflowStatusCheckHelper before resetting the workflow status.
        showLoadingDialog()
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = true
        resetWorkflowStatus()
    }
}
