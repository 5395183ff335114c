package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.coroutineScope
import unnamed.BankApi
import unnamed.Interactor
import unnamed.StopWordsList

class DefaultStopWordsRepository(
    private val stopWordsDao: Interactor,
    private val stopWordsApi: BankApi,
) {
    suspend fun contains(word: String): Boolean {
        val stopWords = coroutineScope {
            stopWordsDao.getState()
        }
        return stopWords.contains(word)
    }

    suspend fun updateStopWords() {
        val response = coroutineScope {
            stopWordsApi.fetchStopWords()
        }
        // The cast throws if the response is not a StopWordsList, and then nothing is saved, so
        // the stored list stays as it was.
        val stopWords = response as StopWordsList
        coroutineScope {
            stopWordsDao.saveState(stopWords)
        }
    }

}
