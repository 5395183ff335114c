/*
 * Contract for persisting PIN state: the stored PIN value, a salt, the biometric flag, the PIN-set
 * flag and a remaining-attempts counter, plus clear() to drop it.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.pin

interface IPinCodeDao {
    fun getPinCode(): String
    fun setPinCode(value: String)

    fun setSalt(value: String)
    fun getSalt(): String

    fun setBiometricEnabled(isEnabled: Boolean)
    fun getBiometricEnabled(): Boolean

    fun setIsPinSet(isSet: Boolean)
    fun getIsPinSet(): Boolean

    fun getAttemptsLeftPinInput(): Int
    fun setAttemptsLeftPinInput(value: Int)
    fun resetAttemptsLeftPinInput()

    /**
     * Clear values returning to app initial state
     * */
    fun clear()
}
