/*
 * Reads the stored bill template through the repository and moves subscription to the io
 * scheduler. Because the result is a Maybe, it can complete without emitting a template.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class DefaultGetBillTemplateInteractor(private val repository: IBillTemplateRepository) : IGetBillTemplateInteractor {

    override fun getBillTemplate(): Maybe<BillTemplate> {
        return repository.obtainBillTemplate().subscribeOn(Schedulers.io())
    }
}
