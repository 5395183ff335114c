/*
 * Saves a bill template through the repository and discards the element the repository emits, so
 * callers only see completion or an error. Subscription happens on the io scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class DefaultSaveBillTemplateInteractor(private val repository: IBillTemplateRepository) : ISaveBillTemplateInteractor {

    override fun saveBillTemplate(billTemplate: BillTemplate): Completable {
        return repository.saveBillTemplate(billTemplate).ignoreElement().subscribeOn(Schedulers.io())
    }
}
