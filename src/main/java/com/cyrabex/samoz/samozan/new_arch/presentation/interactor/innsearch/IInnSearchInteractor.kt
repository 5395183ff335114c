/*
 * Declares a lookup that resolves an inn string to a name as a Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.innsearch

import io.reactivex.Single

interface IInnSearchInteractor {
    fun searchNameByInn(inn: String): Single<String>
}
