/*
 * Each system prompt result becomes a BiometricResultAction for PinLoginPm: an error carries its
 * message text, and a success carries the authentication result with its crypto object; any other
 * callback keeps the base class behaviour.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.BiometricResultAction as BiometricResult
import androidx.biometric.BiometricPrompt

// Forwards the biometric prompt outcome to the presentation model
class BiometricCallback(val screen: PinLoginScreen) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        (screen.presentationModel as PinLoginPm).biometricResultAction.consumer
            .accept(BiometricResult.Error(errString.toString()))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        (screen.presentationModel as PinLoginPm).biometricResultAction.consumer
            .accept(BiometricResult.Success(result))
    }
}
