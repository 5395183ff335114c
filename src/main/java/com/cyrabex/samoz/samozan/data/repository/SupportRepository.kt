/*
 * Searches FAQ entries by a text query and turns each one into a RawItem holding its question and
 * answer, fetching on the IO dispatcher and mapping on the default one.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.DictionaryApi
import unnamed.DispatcherProvider
import com.cyrabex.samoz.samozan.server.response.FaqItem
import unnamed.RawItem
import unnamed.RecordFetcher
import unnamed.SearchRequest
import unnamed.isRetryable

class SupportRepository(
    private val api: DictionaryApi,
    private val dispatchers: DispatcherProvider,
) : RecordFetcher {

    override suspend fun fetchRecords(query: String?): List<RawItem> {
        // A null query is sent as an empty string.
        val request = SearchRequest(query.orEmpty())

        return withContext(dispatchers.io()) {
            // Failures that isRetryable accepts become an empty list, and every other error is
            // rethrown to the caller.
            val list = runCatching { api.fetchFaq(request) }
                .getOrElse { error ->
                    if (!error.isRetryable()) throw error
                    emptyList<FaqItem>()
                }

            withContext(dispatchers.default) {
                list.map { item -> RawItem(item.question, item.answer) }
            }
        }
    }
}
