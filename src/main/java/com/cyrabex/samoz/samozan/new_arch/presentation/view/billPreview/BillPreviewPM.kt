/*
 * Exposes the rendered preview bytes of one bill template as dialog state. When loading fails,
 * doOnError first closes the dialog through backAction. onErrorReturnItem then emits an empty byte
 * array, so the state stream ends normally instead of failing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview

import com.cyrabex.samoz.samozan.new_arch.base.DialogScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.IBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import me.soldavio.rxpm.State
import me.soldavio.rxpm.state

class BillPreviewPM(
    private val template: BillTemplate,
    private val billTemplateInteractor: IBillTemplateInteractor
) : DialogScreenPresentationModel() {

    val displayPreview: State<ByteArray> = state {
        billTemplateInteractor.getBillPreview(template)
            .doOnError {
                // Close the dialog when the preview can't be loaded
                accept(backAction, Unit)
            }
            .onErrorReturnItem(ByteArray(0))
            .toObservable()
    }
}
