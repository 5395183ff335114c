/*
 * Contract for reading the bill template as a Maybe, which allows it to be absent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import io.reactivex.Maybe

interface IGetBillTemplateInteractor {
    fun getBillTemplate(): Maybe<BillTemplate>
}
