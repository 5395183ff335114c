package unnamed

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

/**
 * Whether the device can sign in by biometrics now: BiometricManager's status (BIOMETRIC_SUCCESS,
 * BIOMETRIC_ERROR_NONE_ENROLLED, ...) for a strong or weak biometric, as the PIN screens ask it.
 */
class BiometricStatusChecker(private val biometricManager: BiometricManager) {
    fun status(): Int = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
}
