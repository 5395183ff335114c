/*
 * Sends the cancel request for the confirmed check's invoiceId. On success, CheckCanceledHandler
 * updates the list and dialogs with the original dialog pair, and any error goes to the model's
 * error consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import io.reactivex.SingleSource

internal class CancelCheckRequestHandler(
    private val pm: ChecksListPM
) : (Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>>) -> SingleSource<out CheckResponse> {

    override fun invoke(dialogResult: Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>>) =
        pm.checkInteractor.cancelCheck(dialogResult.second.first.invoiceId)
            .doOnSuccess(CheckCanceledHandler(pm, dialogResult))
            .doOnError(pm.errorConsumer)
}
