/*
 * Shows the PIN login keypad and ties it to PinLoginPm. Keypad actions and the filled PIN
 * indicator go to the model, while the model's entered PIN, tax payer, title and biometric flag
 * update the views. When the model emits a cipher, the system fingerprint prompt opens, and
 * BiometricCallback returns its outcome to the model. On view creation, insets adjust the toolbar
 * and keypad, the user's full name is filled from the App, exit is enabled and the help menu item
 * is hidden.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.FragmentPinBinding
import unnamed.ViewInsetsKt.applyInsetsPadding
import unnamed.ViewInsetsKt.getNavigationBarBottomInset
import androidx.biometric.BiometricPrompt
import unnamed.PinLoginHandler2 as PinLoginScreenStateCallbacks
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import me.soldavio.rxpm.bindTo
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.getKoin
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import javax.crypto.Cipher

class PinLoginScreen : Screen<PinLoginPm>() {

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    override val layoutRes = R.layout.fragment_pin

    override fun providePresentationModel(): PinLoginPm {
        // The model is resolved from Koin's root scope, not from a scope this screen
        // owns. Nothing here closes that scope when the view is destroyed.
        return getKoin().get(PinLoginPm::class, null, null) as PinLoginPm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsetsPadding(binding.header) { _, insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // The keypad keeps its own bottom padding and adds the navigation bar inset, e.g. 24 + 48
        // = 72 px.
        applyInsetsPadding(binding.keyboard) { keyboard, insets, padding, _ -> keyboard.updatePadding(bottom = padding.bottom + getNavigationBarBottomInset(insets)) }
        val app = requireActivity().application as App
        binding.userName.text =
            getString(R.string.three_strings_mask, app.firstName, app.fatherName, app.surname)
        binding.keyboard.setExitAvailable(true)
        binding.toolbar.menu.findItem(R.id.action_help).isVisible = false
    }

    override fun onBindPresentationModel(pm: PinLoginPm) {
        super.onBindPresentationModel(pm)

        pm.showBiometric bindTo { binding.keyboard.setBiometricAvailable(it) }
        // One callback class serves both the entered PIN and the tax payer, told apart by its
        // second argument, 0 here and 1 below.
        pm.enteredPin bindTo PinLoginScreenStateCallbacks(this, 0)
        binding.keyboard.actionObservable bindTo pm.keyboardActions
        binding.pinView.pinFilledObservable bindTo pm.pinFilledAction
        pm.biometricPromptCommand bindTo { showBiometricPrompt(it) }
        pm.taxPayer bindTo PinLoginScreenStateCallbacks(this, 1)
        pm.title bindTo { binding.title.text = it }
    }

    // The system prompt confirms the fingerprint with the cipher of the biometric key; its outcome
    // goes to the model through BiometricCallback.
    private fun showBiometricPrompt(cipher: Cipher) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(getString(R.string.biometric_prompt_use_pin))
            .build()
        // Results arrive through the main thread executor, so BiometricCallback feeds the model on
        // the main thread.
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), BiometricCallback(this))
            .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }
}
