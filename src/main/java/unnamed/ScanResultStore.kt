package unnamed

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The passport scan's last result, kept for the app's run (the "smartEngine" binding): the scan
 * keeps it, the result screen reads it (empty until a scan has given one).
 */
class ScanResultStore : SmartEngineProvider {

    @Volatile
    private var result: ItemLabels? = null

    override fun save(metadata: ItemLabels): Completable = Completable.fromAction { result = metadata }

    operator fun invoke(): Maybe<ItemLabels> = Maybe.fromCallable { result }
}
