/*
 * Passes bill template work straight to the repository and adds only subscribeOn(Schedulers.io()),
 * so each returned stream subscribes upstream on the IO scheduler. Nothing is cached or
 * transformed, and callers choose where results are observed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DefaultBillTemplateInteractor(
    private val repository: IBillTemplateRepository
): IBillTemplateInteractor {

    override fun getUpdateBillTemplateCompletable(): Completable {
        // The Completable carries no value, so callers learn only of completion or an error.
        return repository.updateBillTemplate().subscribeOn(Schedulers.io())
    }

    override fun saveBillTemplate(billTemplate: BillTemplate): Single<Unit> {
        return repository.saveBillTemplate(billTemplate).subscribeOn(Schedulers.io())
    }

    override fun getBillTemplate(): Maybe<BillTemplate> {
        // The Maybe completes without a value if the repository emits none.
        return repository.obtainBillTemplate().subscribeOn(Schedulers.io())
    }

    override fun getBillPreview(template: BillTemplate): Single<ByteArray> {
        return repository.getBillPreview(template).subscribeOn(Schedulers.io())
    }
}
