/*
 * Keeps one persisted flag in a named preferences file that tells whether the token still needs
 * decrypting. The flag reads as true until saveTokenShouldNotBeDecrypted stores false, and nothing
 * here sets it back.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.set

/** Standard implementation of [ITokenDecryptStateProvider] */
class TokenDecryptStateProvider(preferencesHandler: IPreferencesHandler) : ITokenDecryptStateProvider {

  companion object {
    private const val DECRYPT_TOKEN_PREFS = "DECRYPT_TOKEN_PREFS"
    private const val SHOULD_TOKEN_BE_DECRYPTED = "SHOULD_TOKEN_BE_DECRYPTED"
  }

  /**
   * Lazy, so the named preferences are opened only on the first read or write.
   */
  private val prefs by lazy {
    preferencesHandler.getNamedPreferences(DECRYPT_TOKEN_PREFS)
  }

  override fun shouldBeTokenDecrypted(): Boolean {
    return prefs.getBoolean(SHOULD_TOKEN_BE_DECRYPTED, true)
  }

  override fun saveTokenShouldNotBeDecrypted() {
    prefs[SHOULD_TOKEN_BE_DECRYPTED] = false
  }
}
