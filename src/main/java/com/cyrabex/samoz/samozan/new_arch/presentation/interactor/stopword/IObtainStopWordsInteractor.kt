/*
 * Declares a one-time load of the stop words as a list of strings.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword

import io.reactivex.Single

interface IObtainStopWordsInteractor {

    fun obtainStopWords(): Single<List<String>>
}
