/*
 * Moves legacy access and refresh tokens from the "selfemployed" shared preferences into
 * SessionStorage on the IO dispatcher. Both values are read and logged masked. Both keys are then
 * removed with a synchronous commit, and credentials are saved only when both tokens were present.
 */
package com.cyrabex.samoz.samozan.data.storage.token

import android.content.Context
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import timber.log.Timber
import unnamed.SessionStorage
import unnamed.TokenMigrationEntity
import unnamed.TokenMigrationStep

class ReactiveTokenMigrationHelper(
  private val context: Context,
  private val tokenRepository: SessionStorage,
  private val dispatchers: DispatcherProvider
) : TokenMigrationStep {

  override suspend fun getTokenMigrationCompletable(): Unit = withContext(dispatchers.io) {
    var tokenMigrationEntity: TokenMigrationEntity
    context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
      .run {
        val oldToken = getString("token", null)
        val oldRefreshToken = getString("refreshToken", null)
        Timber.tag("MIGRATION")
        // Each token appears in the log as "***" when present or "null" when absent.
        Timber.d("get legacy token = ${oldToken?.let { "***" }} | refresh token = ${oldRefreshToken?.let { "***" }}")
        tokenMigrationEntity = TokenMigrationEntity(oldToken, oldRefreshToken)
      }

    context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
      .edit().apply {
        remove("token")
        remove("refreshToken")
        commit()
      }

    tokenMigrationEntity.apply {
      // The nested lets make both tokens required, so a stored token with a null refresh token
      // saves nothing.
      token?.let {
        refreshToken?.let {
          tokenRepository.saveCredentials(
            token.orEmpty(),
            refreshToken.orEmpty()
          )
        }
      }
    }
  }
}
