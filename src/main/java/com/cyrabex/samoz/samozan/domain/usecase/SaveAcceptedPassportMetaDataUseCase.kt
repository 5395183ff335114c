/*
 * Saves passport metadata as an Rx Completable. On the default dispatcher, it checks that the
 * labels are a FullName, serializes them, encrypts the bytes and hands the result to the taxpayer
 * repository.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.AnalyticsTracker2
import unnamed.TaxPayerRepository
import unnamed.BytesCipher
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import unnamed.DispatcherProvider
import unnamed.FullName
import unnamed.ItemLabels
import unnamed.SmartEngineProvider

internal class SaveAcceptedPassportMetaDataUseCase(
    private val dispatchers: DispatcherProvider,
    private val cipher: BytesCipher,
    private val serializer: AnalyticsTracker2,
    private val storage: TaxPayerRepository
) : SmartEngineProvider {

    override fun save(metadata: ItemLabels): Completable {
        return rxCompletable(dispatchers.default) {
            // Any other ItemLabels type throws IllegalStateException, which the Completable
            // reports as an error.
            check(metadata is FullName)
            val text = serializer.serialize(metadata)

            // The serialized metadata is stored only in encrypted form
            val bytes = text.toByteArray()
            val encrypted = String(cipher.encrypt(bytes))

            storage.savePassportInfo(encrypted)
        }
    }
}
