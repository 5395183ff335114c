package unnamed

/**
 * Encrypts the sign-in's AES key for the server (ProtectedAuthByPhoneUseCase): storeKey takes the
 * server's public key, encode encrypts with it.
 */
interface Encoder {

    fun storeKey(key: ByteArray)

    fun encode(data: ByteArray): ByteArray
}
