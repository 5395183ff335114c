/*
 * Suspend pull, push and conflict-resolution steps, plus an observable sync flow.
 */
package unnamed

interface SyncSource {
    suspend fun pullUpdates()

    suspend fun pushUpdates()

    suspend fun resolveConflicts()

    fun observeSync(): kotlinx.coroutines.flow.Flow<*>
}
