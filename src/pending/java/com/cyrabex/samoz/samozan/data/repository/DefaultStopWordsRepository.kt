/*
 * Checks words against a stop-word list cached in the local database and refreshes that list from
 * the remote API. Both paths replace 'ё' with 'е', so stored and queried words share one spelling.
 * Database and network calls run on the IO context.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary
import kotlinx.coroutines.withContext
import unnamed.BankApi
import unnamed.DispatcherProvider
import unnamed.DatabaseDao
import unnamed.RemoteChatSource

class DefaultStopWordsRepository(
    private val stopWordsDao: DatabaseDao,
    private val stopWordsApi: BankApi,
    private val dispatcherProvider: DispatcherProvider
) : RemoteChatSource {

    override suspend fun contains(word: String): Boolean {
        val stopWords = withContext(dispatcherProvider.ioContext()) {
            stopWordsDao.getState()
        }
        // 'ё' is normalized to 'е' so both spellings match the stored words
        val normalized = word.replace('ё', 'е', ignoreCase = true)
        // This is a substring match, not equality: "spammer1" matches a stored "spam". A missing
        // dictionary gives an empty list and so false.
        return stopWords?.stopWords.orEmpty().any { normalized.contains(it, ignoreCase = true) }
    }

    override suspend fun updateStopWords() {
        val response = withContext(dispatcherProvider.ioContext()) {
            stopWordsApi.fetchStopWords()
        }
        val prepared = response.data.map { word ->
            word.replace('ё', 'е', ignoreCase = true)
        }
        withContext(dispatcherProvider.ioContext()) {
            stopWordsDao.insert(
                StopWordDictionary(0, stopWords = prepared)
            )
        }
    }
}
