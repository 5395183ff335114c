/*
 * Takes a dialog result and asks the server to mark the current invoice paid without a receipt. On
 * success CheckPmMakePaidSuccess updates the screen; on failure the presenter's error consumer is
 * notified.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM.DialogResult
import io.reactivex.SingleSource

internal class CheckPmMakePaidRequest(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") DialogResult, SingleSource<out CheckResponse>> {
    override fun invoke(it: DialogResult): SingleSource<out CheckResponse> {
        // The dialog result is not checked at this step, and the call throws if no check is
        // loaded.
        return presenter.checkInteractor.makeCheckPaidWithoutReceipt(presenter.check.value!!.invoiceId)
            .doOnSuccess(CheckPmMakePaidSuccess(presenter)::invoke)
            .doOnError(presenter.errorConsumer)
    }
}
