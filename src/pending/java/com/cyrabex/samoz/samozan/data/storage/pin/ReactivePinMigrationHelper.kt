/*
 * Moves a legacy PIN from the "selfemployed" shared preferences into PinStorage on the IO
 * dispatcher. It reads the old value, removes the key with a synchronous commit, then saves the
 * value only if PinStorage has no PIN yet.
 */
package com.cyrabex.samoz.samozan.data.storage.pin

import android.content.Context
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import timber.log.Timber
import unnamed.PinMigrationStep
import unnamed.PinStorage

class ReactivePinMigrationHelper(
  private val context: Context,
  private val pinRepository: PinStorage,
  private val dispatchers: DispatcherProvider
) : PinMigrationStep {

  override suspend fun getPinMigrationCompletable(): Unit = withContext(dispatchers.io) {
    val pinFromOldStorage = context.getSharedPreferences(
      "selfemployed", Context.MODE_PRIVATE
    ).getString("pin", null)

    context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit()
      .apply {
        remove("pin")
        commit()
      }
    val isPinSavedInNewStorage = pinRepository.isPinSet()

    Timber.tag("MIGRATION")
    // The log shows "***" when a legacy PIN exists and "null" otherwise, so the PIN itself is
    // never logged.
    Timber.d("get legacy pin = ${pinFromOldStorage?.let { "***" }} | is pinSet = $isPinSavedInNewStorage")

    // A PIN already in PinStorage takes priority, and an absent legacy PIN leads to no write.
    if (pinFromOldStorage != null && !isPinSavedInNewStorage) {
      pinRepository.savePin(pinFromOldStorage)
    }
  }
}
