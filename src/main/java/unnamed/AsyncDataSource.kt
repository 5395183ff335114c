/*
 * Declares four suspending operations for a data source: loading config, refreshing, an enabled
 * check and flushing.
 */
package unnamed

interface AsyncDataSource {
    suspend fun loadConfig()
    suspend fun refresh()
    suspend fun isEnabled(): Boolean
    suspend fun flush()
}
