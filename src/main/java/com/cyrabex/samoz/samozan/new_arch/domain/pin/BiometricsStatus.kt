/*
 * The three outcomes BiometricHandler maps canAuthenticate() codes onto.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

enum class BiometricsStatus {
    BIOMETRIC_SUCCESS,
    BIOMETRIC_ERROR_NONE_ENROLLED,
    BIOMETRIC_ERROR_NO_HARDWARE
}
