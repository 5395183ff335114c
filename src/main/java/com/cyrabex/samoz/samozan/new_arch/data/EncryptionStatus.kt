/*
 * Reports whether a Cipher is usable: Ready wraps it, NotReady is either Invalidated or OtherError
 * holding the cause.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import javax.crypto.Cipher

sealed class EncryptionStatus {

    data class Ready(val cipher: Cipher) : EncryptionStatus()

    sealed class NotReady : EncryptionStatus() {

        object Invalidated : NotReady()

        data class OtherError(val throwable: Throwable) : NotReady()
    }
}
