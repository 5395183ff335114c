/*
 * Refreshes stop words through the repository in the background, never reporting failure.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword

import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class DefaultUpdateStopWordsInteractor(
    private val stopWordsRepository: IStopWordsRepository
) : IUpdateStopWordsInteractor {
    override fun updateStopWords(): Completable {
        // Errors become normal completion, so a failed update looks like success; the work runs on
        // the IO scheduler.
        return stopWordsRepository.updateStopWords()
            .onErrorResumeNext { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }
}
