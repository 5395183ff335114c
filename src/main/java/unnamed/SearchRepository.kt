/*
 * Declares one suspending search that takes a query and a result callback.
 */
package unnamed

interface SearchRepository {

    suspend fun onSearch(query: String, onResult: Function1<*, *>): Any?
}
