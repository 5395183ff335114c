package unnamed

import javax.crypto.Cipher

/**
 * What loading the biometric sign-in's cipher gives (PinCodeRepository.loadSettings): the cipher,
 * [CoroutineResults] when there is none to give (nothing enrolled, or the key was invalidated and
 * the key store reloaded), or [PinCodeError] when making it failed otherwise.
 */
sealed class CipherHolderResult {
    class CipherHolderImpl(val cipher: Cipher) : CipherHolderResult()
}

object CoroutineResults : CipherHolderResult()

class PinCodeError : CipherHolderResult()
