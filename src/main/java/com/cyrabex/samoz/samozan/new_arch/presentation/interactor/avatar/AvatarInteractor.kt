/*
 * Exposes avatar loading and upload from the taxpayer repository as Unit streams, with repository
 * work on the IO scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar

import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

class AvatarInteractor(private val taxPayerRepository: ITaxPayerRepository) : IAvatarInteractor {

    /**
     * Drops the fetched value, so callers only learn success or failure.
     */
    override fun getAvatar(): Single<Unit> = taxPayerRepository.getAvatar().map {}.subscribeOn(Schedulers.io())

    /**
     * Emits one Unit after the upload completes; an upload error skips it.
     */
    override fun updateAvatar(file: File): Observable<Unit> =
        taxPayerRepository.updateAvatar(file).andThen(Observable.just(Unit)).subscribeOn(Schedulers.io())
}
