package unnamed

import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao

/**
 * The PIN's stored state as PinCodeRepository and the PIN migration read and write it: the
 * encrypted PIN, its salt, the attempts left and the biometric sign-in flag, kept by the PIN code
 * DAO (the preferences the PIN screens use).
 */
class PinStorage(private val dao: IPinCodeDao) {

    /** The stored biometric sign-in flag, which seeds the repository's flag stream. */
    suspend fun awaitPinEvent(): Boolean = dao.getBiometricEnabled()

    fun setSalt(value: String) = dao.setSalt(value)

    fun getSalt(): String = dao.getSalt()

    fun resetAttemptsLeft() = dao.resetAttemptsLeftPinInput()

    fun getAttemptsLeft(): Int = dao.getAttemptsLeftPinInput()

    fun clear() = dao.clear()

    fun isPinSet(): Boolean = dao.getIsPinSet()

    fun setBiometric(enabled: Boolean) = dao.setBiometricEnabled(enabled)

    fun storePin(masked: String) {
        dao.setPinCode(masked)
        dao.setIsPinSet(true)
    }

    /** The PIN kept by an older version of the app, moved here. */
    fun savePin(pin: String) = storePin(pin)

    fun getPinCode(): String = dao.getPinCode()
}
