/*
 * Reads canAuthenticate() once, in the constructor, and keeps the mapped status; a later change,
 * such as a newly enrolled fingerprint, shows only in a new instance.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

import androidx.biometric.BiometricManager

/**  Handle current biometrics state */

class BiometricHandler(biometricManager: BiometricManager) {

    val fingerPrintStatus: BiometricsStatus

    init {
        val canAuth = biometricManager.canAuthenticate()
        // Any other code, for example BIOMETRIC_ERROR_HW_UNAVAILABLE, also becomes
        // BIOMETRIC_ERROR_NO_HARDWARE.
        fingerPrintStatus = when (canAuth) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricsStatus.BIOMETRIC_SUCCESS
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricsStatus.BIOMETRIC_ERROR_NONE_ENROLLED
            else -> BiometricsStatus.BIOMETRIC_ERROR_NO_HARDWARE
        }
    }
}
