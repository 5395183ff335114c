/*
 * Loads favorite payments and bound acquirers together and pairs them for
 * PaymentTypesResultHandler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.Pair

internal class PaymentTypesLoader(
    private val pm: CheckPM
) : (Unit) -> SingleSource<out Pair<List<PaymentInfo>, List<AcquirerInfo>>> {
    /**
     * Each request falls back to an empty list on error, so one failed request does not fail the
     * zip and the other list is kept.
     */
    override fun invoke(
        it: Unit
    ): SingleSource<out Pair<List<PaymentInfo>, List<AcquirerInfo>>> =
        Single.zip(
            pm.checkInteractor
                .getFavoritePayments()
                .onErrorReturnItem(emptyList()),
            pm.checkInteractor
                .getBindedAcquirers()
                .onErrorReturnItem(emptyList()),
            ::Pair
        )
            .doOnError(pm.errorConsumer)
}
