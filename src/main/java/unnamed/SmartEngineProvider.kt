package unnamed

import io.reactivex.Completable

/** Keeps the passport data the user accepted after the scan (SaveAcceptedPassportMetaDataUseCase). */
interface SmartEngineProvider {
    fun save(metadata: ItemLabels): Completable
}
