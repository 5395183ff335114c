/*
 * Lets the user enable or skip biometric login and records the choice. The chosen flag goes to a
 * suspend use case wrapped as an Rx Completable on the main dispatcher. Completion navigates
 * onward, while an error is shown and the screen stays open.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.os.Bundle
import com.cyrabex.samoz.samozan.databinding.ActivityFingerprintAllowToUseBinding
import com.cyrabex.samoz.samozan.domain.usecase.EnableBiometricLoginUseCase
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import org.koin.android.ext.android.inject
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class FingerprintAllowToUseActivity : BaseActivity() {

    private val binding by viewBinding(ActivityFingerprintAllowToUseBinding::inflate)

    private val useCase: EnableBiometricLoginUseCase by inject()

    private fun changeBiometricLogin(isEnabled: Boolean) {
        val disposable = rxCompletable(Dispatchers.Main) { useCase(isEnabled) }
            .subscribeBy(onError = { showError(it) }, onComplete = ::startMainActivity)
        // Kept in createDisposables along with the activity's other subscriptions rather than left
        // unreferenced.
        createDisposables.add(disposable)
    }

    private fun startMainActivity() {
        navigateTo(NavCommand.ToggleWithOptions(true, NavOptions(9)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.buttonGroup.applyInsetsPadding { _, _, _ -> }

        // Allow and Skip differ only in the flag, so both reach the same navigation once the use
        // case completes.
        binding.tvBtnFingerprintAllow.setOnClickListener { changeBiometricLogin(true) }
        binding.tvBtnFingerprintSkip.setOnClickListener { changeBiometricLogin(false) }
    }
}
