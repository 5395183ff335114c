/*
 * Contract for saving a given bill template, reporting only completion or failure through a
 * Completable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import io.reactivex.Completable

interface ISaveBillTemplateInteractor {
    fun saveBillTemplate(billTemplate: BillTemplate): Completable
}
