package unnamed

import androidx.biometric.BiometricManager

/**
 * Whether the device has biometrics that the app can sign in with (the access screen shows its
 * touch id entry only then).
 */
class BiometricSupport(checker: BiometricStatusChecker) {
    val biometrics = Biometrics(checker)

    class Biometrics(private val checker: BiometricStatusChecker) {
        fun isAvailable(): Boolean = checker.status() == BiometricManager.BIOMETRIC_SUCCESS
    }
}
