/*
 * Contract for refreshing the stored stop words and reading back the current list.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.stopwords

import io.reactivex.Completable
import io.reactivex.Single

interface IStopWordsRepository {
    fun updateStopWords(): Completable
    fun getStopWords(): Single<List<String>>
}
