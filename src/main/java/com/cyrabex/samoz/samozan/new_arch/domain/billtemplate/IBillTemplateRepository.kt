/*
 * Declares the contract for the bill template: save it, refresh it, render a preview as bytes, and
 * read it through a Maybe that can complete empty.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.billtemplate

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IBillTemplateRepository {

    fun saveBillTemplate(billTemplate: BillTemplate): Single<Unit>
    fun updateBillTemplate(): Completable
    fun getBillPreview(template: BillTemplate): Single<ByteArray>
    fun obtainBillTemplate(): Maybe<BillTemplate>

}
