/*
 * Moves a PIN saved in the legacy "selfemployed" preferences into the PIN repository. Reading
 * pinMigrationCompletable reads and removes the legacy value at once, before anyone subscribes. A
 * second read therefore finds nothing and yields an already completed Completable.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.migration

import android.content.SharedPreferences
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import io.reactivex.Completable
import timber.log.Timber

class ReactivePinMigrationHelper(prefsHandler: IPreferencesHandler,
                                 private val pinCodeRepository: IPinCodeRepository) : IReactivePinMigrationHelper {

    private val legacySharedPreferences: SharedPreferences = prefsHandler.getNamedPreferences(LEGACY_PIN_PREFERENCES)

    override val pinMigrationCompletable: Completable
        get() {
            val legacyPin = retrieveLegacyPin()
            clearLegacyPrefs()

            Timber.tag("MIGRATION").d("has legacy pin = ${legacyPin != null} | is pinSet = ${pinCodeRepository.isPinSet()}")

            // A PIN already set in the repository wins and the legacy one is dropped. storePin
            // runs only when the result is subscribed.
            return if (legacyPin != null && !pinCodeRepository.isPinSet())
                Completable.fromSingle(pinCodeRepository.storePin(legacyPin))
            else
                Completable.complete()
        }

    private fun retrieveLegacyPin(): String? = legacySharedPreferences.getString(LEGACY_PIN, null)

    private fun clearLegacyPrefs() {
        legacySharedPreferences.edit().apply {
            remove(LEGACY_PIN)
        }.apply()
    }

    companion object {
        private const val LEGACY_PIN_PREFERENCES = "selfemployed"
        private const val LEGACY_PIN = "pin"
    }
}
