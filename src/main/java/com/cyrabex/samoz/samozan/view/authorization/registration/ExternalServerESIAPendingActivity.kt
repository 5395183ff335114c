/*
 * Waits for the ESIA login URL during registration and then hands off to the login screen. Each
 * attempt, first from onCreate and later from retry clicks, resets the screen to its waiting
 * state, shows the loading dialog and subscribes to GetESIAUrl with results delivered on the main
 * thread. Success opens LoginEsiaActivity and finishes this screen. Any failure dismisses the
 * dialog and ends in the failed state, whose buttons start the next attempt.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.domain.usecase.GetESIAUrl
import com.cyrabex.samoz.samozan.view.authorization.LoginEsiaActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.single.SingleObserveOn
import org.koin.android.ext.android.inject
import unnamed.getErrorMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RxUtils as CommonUtils
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class ExternalServerESIAPendingActivity : BaseActivity() {

    private val binding by viewBinding(ExternalServerESIAPendingBindingFactory)
    /**
     * Resolved lazily from Koin on first use in startRequestProgress.
     */
    private val esiaUseCase: GetESIAUrl by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recheckButton.applyInsetsPadding(WindowInsetsApplier(8))

        startRequestProgress()
    }

    override fun isOfflineModeAllowed() = false

    /**
     * Offline also leads to the failed state, so the recheck and cancel buttons stay available.
     */
    override fun showOfflineLayout() {
        super.showOfflineLayout()
        showFailedState()
    }

    private fun showFailedState() {
        binding.errorMessage.text = getString(R.string.external_server_esia_pending_failure_text)
        binding.cancelButton.visibility = View.VISIBLE
        binding.cancelButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.recheckButton.visibility = View.VISIBLE
        binding.recheckButton.setOnClickListener { startRequestProgress() }

        binding.pendingText.visibility = View.VISIBLE
        binding.pendingText.setOnClickListener { startRequestProgress() }
    }

    /**
     * The retry views are hidden and their listeners cleared, so neither can start a second
     * request while this one runs.
     */
    private fun startRequestProgress() {
        binding.errorMessage.text = getString(R.string.external_server_esia_pending_waiting_text)
        binding.cancelButton.visibility = View.GONE
        binding.recheckButton.visibility = View.GONE
        binding.recheckButton.setOnClickListener(null)

        binding.pendingText.visibility = View.GONE
        binding.pendingText.setOnClickListener(null)

        showLoadingDialog()

        // Handlers in order: success with the URL, a failure message, a no-internet message, and a
        // last case whose argument getErrorMessage turns into a failure message.
        val getEsiaUrl = CommonUtils.subscribeWithHandlers(
            SingleObserveOn(esiaUseCase.execute(), AndroidSchedulers.mainThread()),
            ::onSuccessEsia,
            ::onFailed,
            ::onFailedNoInternet,
            { onFailed(getErrorMessage(it)) }
        )
        createDisposables.add(getEsiaUrl)
    }

    private fun onSuccessEsia(url: String) {
        val intent = Intent(this, LoginEsiaActivity::class.java)
        intent.putExtra(LoginEsiaActivity.URL_EXTRA, url)
        intent.putExtra(LoginEsiaActivity.IS_REGISTERING, true)
        startActivity(intent)
        finish()
    }

    private fun onFailed(message: String) {
        dismissLoadingDialog()
        // Closing the message leaves the screen in the failed state, with its retry.
        showMessageDialog(message) { showFailedState() }
    }

    /**
     * The message is not shown; the screen goes straight to the failed state.
     */
    private fun onFailedNoInternet(message: String) {
        dismissLoadingDialog()
        showFailedState()
    }
}
