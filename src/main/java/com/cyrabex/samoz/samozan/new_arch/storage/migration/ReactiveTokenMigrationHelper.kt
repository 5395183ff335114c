/*
 * Moves an access and refresh token pair saved in the legacy "selfemployed" preferences into the
 * TokenHolder. Reading tokenMigrationCompletable reads the pair and deletes both legacy keys. Only
 * when both values exist does it return a Completable that calls update on subscription; otherwise
 * the result is already complete. Because the keys are removed as soon as the property is read, a
 * later read or a failed update has no legacy data left to retry with.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.migration

import android.content.SharedPreferences
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import io.reactivex.Completable
import timber.log.Timber

class ReactiveTokenMigrationHelper(private val prefsHandler: IPreferencesHandler,
                                   private val cryptoManager: CryptoManager,
                                   private val tokenHolder: TokenHolder) : IReactiveTokenMigrationHelper {

    private val sharedPreferences: SharedPreferences = prefsHandler.getNamedPreferences(TOKEN_PREFERENCES)
    private val legacySharedPreferences: SharedPreferences = prefsHandler.getNamedPreferences(LEGACY_TOKEN_PREFERENCES)

    override val tokenMigrationCompletable: Completable
        get() {
            val legacyToken = retrieveLegacyToken()
            clearLegacyPrefs()

            // A lone token or a lone refresh token is discarded, since isValid needs both.
            return if (legacyToken != null && legacyToken.isValid()) {
                Completable.fromCallable {
                    tokenHolder.update(legacyToken.token, legacyToken.refreshToken)
                }
            } else {
                Completable.complete()
            }
        }

    private fun getEncryptedToken(): TokenMigrationEntity {
        val token: String? = sharedPreferences.getString(TOKEN_KEY, null)?.let {
            try {
                cryptoManager.decrypt(it)
            } catch (e: Exception) {
                null
            }
        }

        val refreshToken = sharedPreferences.getString(REFRESH_TOKEN_KEY, null)?.let {
            try {
                cryptoManager.decrypt(it)
            } catch (e: Exception) {
                null
            }
        }

        return TokenMigrationEntity(token, refreshToken)
    }

    private fun getNotEncryptedToken(): TokenMigrationEntity {
        val token: String? = sharedPreferences.getString(TOKEN_KEY, null)
        val refreshToken = sharedPreferences.getString(REFRESH_TOKEN_KEY, null)

        return TokenMigrationEntity(token, refreshToken)
    }

    private fun retrieveLegacyToken(): TokenMigrationEntity {
        val legacyToken = legacySharedPreferences.getString(LEGACY_TOKEN_KEY, null)
        val legacyRefreshToken = legacySharedPreferences.getString(LEGACY_REFRESH_TOKEN_KEY, null)

        // Logs only whether each value exists, never the values themselves.
        Timber.tag("MIGRATION").d("has legacy token = ${legacyToken != null} | has refresh token = ${legacyRefreshToken != null}")

        return TokenMigrationEntity(legacyToken, legacyRefreshToken)
    }

    /**
     * Each key is removed in its own asynchronous edit. The PIN key in the same preferences file
     * is left alone.
     */
    private fun clearLegacyPrefs() {
        legacySharedPreferences.edit().apply {
            remove(LEGACY_TOKEN_KEY)
        }.apply()
        legacySharedPreferences.edit().apply {
            remove(LEGACY_REFRESH_TOKEN_KEY)
        }.apply()
    }

    companion object {
        private const val LEGACY_TOKEN_PREFERENCES = "selfemployed"
        private const val LEGACY_TOKEN_KEY = "token"
        private const val LEGACY_REFRESH_TOKEN_KEY = "refreshToken"

        private const val TOKEN_PREFERENCES = "auth_pref"
        private const val TOKEN_KEY = "token"
        private const val REFRESH_TOKEN_KEY = "refresh_token"

    }
}
