/*
 * The two outcomes of a biometric prompt: success carrying the authentication result, or an error
 * carrying a message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin

import androidx.biometric.BiometricPrompt

sealed class BiometricResultAction {
    class Success(val result: BiometricPrompt.AuthenticationResult) : BiometricResultAction()
    class Error(val message: String) : BiometricResultAction()
}
