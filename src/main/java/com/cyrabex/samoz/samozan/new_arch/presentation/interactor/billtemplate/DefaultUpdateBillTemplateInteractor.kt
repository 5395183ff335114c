/*
 * Exposes the repository's bill template update as a Completable subscribed on the io scheduler.
 * The method takes no input, so the repository decides what gets updated.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class DefaultUpdateBillTemplateInteractor(private val repository: IBillTemplateRepository) : IUpdateBillTemplateInteractor {

    override fun getUpdateBillTemplateCompletable(): Completable {
        return repository.updateBillTemplate().subscribeOn(Schedulers.io())
    }
}
