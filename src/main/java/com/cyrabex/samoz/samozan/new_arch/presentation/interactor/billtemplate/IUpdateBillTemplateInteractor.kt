/*
 * Contract that returns a Completable which updates the bill template.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import io.reactivex.Completable

interface IUpdateBillTemplateInteractor {
    fun getUpdateBillTemplateCompletable(): Completable
}
