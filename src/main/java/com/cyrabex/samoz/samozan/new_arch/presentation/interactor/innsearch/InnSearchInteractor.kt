/*
 * Forwards inn-to-name lookups to the injected repository and subscribes on the io scheduler. It
 * applies no observeOn, so callers choose the thread they consume the name on.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.innsearch

import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.IInnSearchRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class InnSearchInteractor(private val repository: IInnSearchRepository) : IInnSearchInteractor {

    override fun searchNameByInn(inn: String): Single<String> {
        return repository
            .searchNameByInn(inn)
            .subscribeOn(Schedulers.io())
    }
}
