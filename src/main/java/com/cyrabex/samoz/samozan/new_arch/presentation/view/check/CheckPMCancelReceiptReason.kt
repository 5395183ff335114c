/*
 * Cancels the current receipt with the given reason, then loads the resulting income, and routes
 * the outcome to the success or error command.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Команда для API (аннулирование чека) */
internal class CheckPMCancelReceiptReason(private val checkPm: CheckPM) :
    (String) -> Disposable {
    override fun invoke(cancelReason: String) = with(checkPm) {
        // Both steps run on the io scheduler, a failure in either reaches
        // CheckPMCancelReceiptError, and the returned Disposable lets the caller stop the chain.
        checkInteractor.cancelReceipt((check.value as CheckResponse).receiptId.orEmpty(), cancelReason)
            .flatMap(CheckPMCancelReceiptIncome(this))
            .subscribeOn(Schedulers.io())
            .subscribe(
                CheckPMCancelReceiptSuccess(this),
                CheckPMCancelReceiptError(this)
            )
    }
}
