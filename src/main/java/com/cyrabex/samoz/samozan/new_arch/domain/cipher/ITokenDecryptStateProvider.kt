/*
 * Lets callers ask whether a token should be decrypted, and record that it should not.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

interface ITokenDecryptStateProvider {
    fun shouldBeTokenDecrypted(): Boolean
    fun saveTokenShouldNotBeDecrypted()
}
