/*
 * Implements IPinCodeDao on SharedPreferences obtained from IPreferencesHandler. Every value
 * except the salt lives in the named PIN_PREFS file, while the salt goes to the default
 * preferences, so clear() leaves it in place. Each setter writes through the androidx edit block,
 * which applies asynchronously but updates the in-memory values at once. Each getter fetches the
 * preferences again on every call, so a read right after a setter sees the new value.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.pin

import androidx.core.content.edit
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PIN_PREFS
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PIN_PREFS_ATTEMPTS
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PIN_PREFS_BIO_AUTH_ENABLED
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PIN_PREFS_ENCRYPTION_KEY
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PIN_PREFS_PIN_SET

class PrefsPinCodeDao(
    private val preferencesHandler: IPreferencesHandler
) : IPinCodeDao {

    companion object {
        /**
         * The attempts counter reads back this value when PIN_PREFS_ATTEMPTS was never written or
         * after clear(), and resetAttemptsLeftPinInput() writes it.
         */
        private const val DEFAULT_PIN_ATTEMPTS = 3
        private const val DEFAULT_PREFS_SALT_ALIAS = "DEFAULT_PREFS_SALT_ALIAS"
    }

    /**
     * Stored under PIN_PREFS_ENCRYPTION_KEY. A missing entry yields an empty string instead of
     * null.
     */
    override fun getPinCode(): String =
        preferencesHandler.getNamedPreferences(PIN_PREFS)
            .getString(PIN_PREFS_ENCRYPTION_KEY, "") ?: ""

    override fun setPinCode(value: String) {
        preferencesHandler.getNamedPreferences(PIN_PREFS).edit {
            putString(PIN_PREFS_ENCRYPTION_KEY, value)
        }
    }

    override fun setSalt(value: String) {
        preferencesHandler.getDefaultPreferences().edit {
            putString(DEFAULT_PREFS_SALT_ALIAS, value)
        }
    }

    override fun getSalt(): String =
        preferencesHandler.getDefaultPreferences()
            .getString(DEFAULT_PREFS_SALT_ALIAS, "") ?: ""

    override fun setBiometricEnabled(isEnabled: Boolean) {
        preferencesHandler.getNamedPreferences(PIN_PREFS).edit {
            putBoolean(PIN_PREFS_BIO_AUTH_ENABLED, isEnabled)
        }
    }

    override fun getBiometricEnabled(): Boolean =
        preferencesHandler.getNamedPreferences(PIN_PREFS).getBoolean(
            PIN_PREFS_BIO_AUTH_ENABLED, false)

    override fun setIsPinSet(isSet: Boolean) {
        preferencesHandler.getNamedPreferences(PIN_PREFS).edit {
            putBoolean(PIN_PREFS_PIN_SET, isSet)
        }
    }

    override fun getIsPinSet(): Boolean =
        preferencesHandler.getNamedPreferences(PIN_PREFS).getBoolean(PIN_PREFS_PIN_SET,
            false)


    /**
     * This class never decrements the counter. It only stores whatever setAttemptsLeftPinInput
     * receives.
     */
    override fun getAttemptsLeftPinInput(): Int =
        preferencesHandler.getNamedPreferences(PIN_PREFS).getInt(PIN_PREFS_ATTEMPTS,
            DEFAULT_PIN_ATTEMPTS
        )

    override fun setAttemptsLeftPinInput(value: Int) {
        preferencesHandler.getNamedPreferences(PIN_PREFS).edit {
            putInt(PIN_PREFS_ATTEMPTS, value)
        }
    }

    override fun resetAttemptsLeftPinInput() {
        setAttemptsLeftPinInput(DEFAULT_PIN_ATTEMPTS)
    }

    /**
     * Wipes every key in PIN_PREFS synchronously, including the attempts counter, so the counter's
     * next read returns DEFAULT_PIN_ATTEMPTS. The salt in the default preferences survives.
     */
    override fun clear() {
        preferencesHandler.clearNamedPreferences(PIN_PREFS)
    }

}
