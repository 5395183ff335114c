package unnamed

import android.util.Base64

/**
 * The BytesCipher "base64-nowrap" (KoinDefinitions case 18 builds it with the flags 2,
 * Base64.NO_WRAP): encrypt reads Base64 text into its bytes (the server's key), decrypt writes bytes
 * as Base64 text (the encrypted data and key that ProtectedAuthByPhoneUseCase sends as text).
 */
class Base64Cipher(private val flags: Int) : BytesCipher {

    override fun encrypt(input: ByteArray): ByteArray = Base64.decode(input, flags)

    override fun decrypt(input: ByteArray): ByteArray = Base64.encode(input, flags)
}
