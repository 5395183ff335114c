/*
 * Sends a cancel request for the current check's invoice; the dialog result argument is never
 * read, so any answer passed in triggers cancellation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

import io.reactivex.SingleSource

class CancelCheckRequest(private val checkPM: CheckPM) : (CheckPM.DialogResult) -> SingleSource<out CheckResponse> {

    /**
     * Both hooks run before downstream subscribers receive the result or the error.
     */
    override fun invoke(it: CheckPM.DialogResult) = checkPM.checkInteractor
        .cancelCheck(checkPM.check.value.invoiceId)
        .doOnSuccess(CancelCheckResponseHandler(checkPM))
        .doOnError(checkPM.errorConsumer)
}
