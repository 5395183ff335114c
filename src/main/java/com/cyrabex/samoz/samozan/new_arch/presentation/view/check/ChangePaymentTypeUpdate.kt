/*
 * Maps a payment-type choice to an Observable. An acquirer choice sends an update with only the
 * acquirer id set and then stores the returned check. Any other choice emits a single Unit and
 * makes no request.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.SelectPaymentTypeData

import io.reactivex.Observable
import io.reactivex.ObservableSource

class ChangePaymentTypeUpdate(
    private val checkPM: CheckPM
) : (SelectPaymentTypeData) -> ObservableSource<out Any> {

    /**
     * The result type is Any because one branch emits Unit and the other emits CheckResponse.
     */
    override fun invoke(paymentType: SelectPaymentTypeData) = if (paymentType !is AcquirerPaymentTypeData) {
        Observable.just(Unit)
    } else {
        checkPM.checkInteractor
            .updateCheckPaymentType(
                checkPM.check.value.invoiceId,
                acquirerId = paymentType.acquirerId,
                paymentType = null,
                bankName = null,
                bankBik = null,
                currentAccount = null,
                corrAccount = null,
                phone = null
            )
            .doOnSuccess(ChangePaymentTypeRefresh(checkPM))
            .toObservable()
    }
}
