/*
 * Declares a stop-word refresh that reports only completion or failure.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword

import io.reactivex.Completable

interface IUpdateStopWordsInteractor {

    fun updateStopWords(): Completable
}
