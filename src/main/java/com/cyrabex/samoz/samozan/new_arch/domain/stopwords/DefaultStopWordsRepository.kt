/*
 * Keeps a local stop-word list filled from the server and reads it from the database.
 * updateStopWords fetches words through rxApiService, normalizes each one and stores the whole
 * list as one StopWordDictionary. getStopWords reads that stored state back.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.stopwords

import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary
import com.cyrabex.samoz.samozan.server.RxApiService

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe

class DefaultStopWordsRepository(
    database: SmzDatabase,
    private val rxApiService: RxApiService,
    private val stopWordNormalizer: IStopWordNormalizer,
) : IStopWordsRepository {
    private val stopWordsDao = database.stopWordDao

    /**
     * If loading fails, the Completable errors before the insert runs, so the stored list is left
     * unchanged.
     */
    override fun updateStopWords(): Completable {
        return loadStopWords()
            .map { stopWords -> stopWords.map { stopWordNormalizer.normalizeStopWord(it) } }
            .flatMapCompletable {
                rxCompletable { stopWordsDao.insert(StopWordDictionary.create(it)) }
            }
    }

    override fun getStopWords(): Single<List<String>> {
        // rxMaybe completes empty when the DAO returns null, so before the first successful update
        // callers get an empty list instead of an error.
        return rxMaybe { stopWordsDao.getState() }
            .map { it.stopWords }
            .toSingle(listOf())
    }

    private fun loadStopWords(): Single<List<String>> {
        return rxApiService.getStopWords()
            .map { it.stopWords }
    }
}
