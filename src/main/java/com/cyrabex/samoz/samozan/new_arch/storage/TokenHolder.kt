/*
 * Keeps the access and refresh tokens in memory and in the auth_pref preferences. Whether the
 * stored copy is encrypted depends on the key manager flag. update writes the cache first and then
 * storage, and the getters read the cache before falling back to storage. When decryption fails,
 * the flag is switched off and null is returned. The SessionStorage overrides map saving, loading
 * and logout onto these methods, and every write to the two volatile fields happens under
 * synchronized(this).
 */
package com.cyrabex.samoz.samozan.new_arch.storage

import timber.log.Timber

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager as Encryptor
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ITokenDecryptStateProvider as KeyManager
import unnamed.Logger
import unnamed.SessionStorage
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler

/**
 * Холдер предоставляющий доступ к данным авторизации самозанятых.
 **/
class TokenHolder(
    preferencesHandler: IPreferencesHandler,
    private val encryptor: Encryptor,
    private val keyManager: KeyManager,
) : SessionStorage {

    /**
     * Volatile so that the unlocked cache reads in the getters see the latest value written under
     * the lock.
     */
    @Volatile
    private var refreshToken: String? = null

    @Volatile
    private var accessToken: String? = null

    private val sharedPreferences: SharedPreferences = preferencesHandler.getNamedPreferences(pref_name)

    fun update(accessToken: String?, refreshToken: String?) {
        // If either cached token is still null, as after startup or clear, the key manager is told
        // not to decrypt before the storage mode is read below.
        if (this.accessToken == null || this.refreshToken == null) {
            keyManager.saveTokenShouldNotBeDecrypted()
        }
        synchronized(this) {
            this.accessToken = accessToken
            this.refreshToken = refreshToken
        }
        val isEnabled = keyManager.shouldBeTokenDecrypted()
        if (isEnabled) {
            val editor = sharedPreferences.edit()
            // A null token goes to putString as null, which SharedPreferences treats as removing
            // the key.
            editor.putString(token_key, accessToken?.let { encryptor.encrypt(it) }) ?: editor.remove(token_key)
            editor.putString(refresh_token_key, refreshToken?.let { encryptor.encrypt(it) }) ?: editor.remove(refresh_token_key)
            // commit writes synchronously and returns false on failure; the failure is only
            // logged, and the cache already holds the new tokens.
            if (!editor.commit()) {
                Timber.tag("UpdateToken")
                Logger.log("Update token failed")
            }
        } else {
            val editor = sharedPreferences.edit()
            editor.putString(token_key, accessToken) ?: editor.remove(token_key)
            editor.putString(refresh_token_key, refreshToken) ?: editor.remove(refresh_token_key)
            if (!editor.commit()) {
                Timber.tag("UpdateToken")
                Logger.log("Update token failed")
            }
        }
    }

    fun getRefreshToken(): String? {
        // The cache is checked first. On a miss the stored value is read and cached, even when it
        // is null, unless update cached a newer token meanwhile.
        refreshToken?.let { return it }
        val stored = getRefreshTokenInternal()
        return synchronized(this) { refreshToken ?: stored.also { refreshToken = it } }
    }

    /**
     * Same cache-then-storage order as getRefreshToken; a null read from storage leaves the cache
     * null, so the next call reads storage again.
     */
    fun getAccessToken(): String? {
        accessToken?.let { return it }
        val stored = getAccessTokenInternal()
        return synchronized(this) { accessToken ?: stored.also { accessToken = it } }
    }

    /**
     * The cache is emptied first, then the whole auth_pref file is wiped with a synchronous
     * commit.
     */
    override fun clear() {
        synchronized(this) {
            refreshToken = null
            accessToken = null
        }
        sharedPreferences.edit(commit = true) {
            clear()
        }
    }

    /**
     * The session's tokens as UserRepository (the SessionController) reads them through
     * SessionStorage: saving keeps both tokens, loadSession gives the refresh token and logout the
     * access token that AuthInterceptor sends.
     */
    override suspend fun saveCredentials(user: String, pass: String) = update(user, pass)

    /**
     * A missing token comes back from orEmpty as an empty string rather than null.
     */
    override suspend fun loadSession(): String = getRefreshToken().orEmpty()

    override suspend fun logout(): String = getAccessToken().orEmpty()

    /**
     * In decrypt mode, a decryption error switches the flag off, so later reads and writes use
     * plain values, and this call returns null.
     */
    fun getAccessTokenInternal(): String? {
        val isAutoLoginEnabled = keyManager.shouldBeTokenDecrypted()
        return when {
            !isAutoLoginEnabled -> sharedPreferences.getString(token_key, null)
            else -> sharedPreferences.getString(token_key, null)?.let { encryptedToken ->
                try {
                    encryptor.decrypt(encryptedToken)
                } catch (e: Exception) {
                    keyManager.saveTokenShouldNotBeDecrypted()
                    Timber.tag("TOKEN_FLOW")
                    Timber.e(e, "Failed to decrypt token")
                    null
                }
            }
        }
    }

    /**
     * Follows the same mode check and failure handling as getAccessTokenInternal, applied to the
     * refresh token key.
     */
    fun getRefreshTokenInternal(): String? {
        return when {
            !keyManager.shouldBeTokenDecrypted() -> sharedPreferences.getString(refresh_token_key, null)
            else -> sharedPreferences.getString(refresh_token_key, null)?.let { encryptedToken ->
                try {
                    encryptor.decrypt(encryptedToken)
                } catch (e: Exception) {
                    keyManager.saveTokenShouldNotBeDecrypted()
                    Timber.tag("TOKEN_FLOW")
                    Timber.e(e, "Failed to decrypt refresh token")
                    null
                }
            }
        }
    }

    private companion object {
        const val pref_name = "auth_pref"
        const val refresh_token_key = "refresh_token"
        const val token_key = "token"
    }
}
