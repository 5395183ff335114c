package unnamed

import io.reactivex.Single

/**
 * Holds the screen that a notification or deep link asks for (pendingKey) until the signed-in
 * screens can open it. One per container, built from the session host, the dispatchers and the
 * payment settings.
 */
class ScopedRepositoryHandle(
    val accessStore: ViewModelHost,
    val dispatchers: DispatcherProvider,
    val paymentSettings: PaymentSettingsRepository,
) {
    var pendingKey: ItemKey? = null

    /** Keeps [key] as the pending target; succeeds once it is stored. */
    fun findBySession(key: ItemKey): Single<ItemKey> = Single.fromCallable {
        pendingKey = key
        key
    }
}
