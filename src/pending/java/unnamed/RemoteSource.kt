/*
 * Data source contract exposing a settings store and two suspending send operations with untyped
 * results.
 */
package unnamed

interface RemoteSource<T> : DataSource {
    val source: SettingsStore

    suspend fun sendResponse(response: TriFunction): Any?

    suspend fun sendRequest(request: RemoteRequest): Any?
}
