/*
 * Turns a pair of strings into a receipt cancellation call, subscribed on the io scheduler, with
 * the success and error handlers from this package.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CancelReceiptOnPair(private val presenter: ChecksListPM) : (Pair<String, String>) -> Disposable {

    override fun invoke(values: Pair<String, String>): Disposable = presenter.checkInteractor.cancelReceipt(values.first, values.second)
        .subscribeOn(Schedulers.io())
        .subscribe(ShowCancelReceiptSuccessToast(presenter), ShowCancelReceiptError(presenter))
}
