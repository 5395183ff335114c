/*
 * Contract for bill template operations: refresh, save, load, and render a preview as raw bytes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IBillTemplateInteractor {

    fun getUpdateBillTemplateCompletable(): Completable

    fun saveBillTemplate(billTemplate: BillTemplate): Single<Unit>

    /**
     * Maybe lets the template be absent rather than raising an error.
     */
    fun getBillTemplate(): Maybe<BillTemplate>

    fun getBillPreview(template: BillTemplate): Single<ByteArray>
}
