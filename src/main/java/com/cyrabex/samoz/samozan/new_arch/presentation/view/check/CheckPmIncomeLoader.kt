/*
 * Takes a check response and requests income info for the taxpayer's INN and the response's
 * receipt id. It passes the Income through unchanged and reports failures to the presenter's error
 * consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.model.Income
import io.reactivex.SingleSource

internal class CheckPmIncomeLoader(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") CheckResponse, SingleSource<out Income>> {
    override fun invoke(r: CheckResponse): SingleSource<out Income> {
        return presenter.checkInteractor
                .getIncomeInfo(presenter.taxPayerState.value!!.inn ?: "", r.receiptId ?: "")
                .map<Income>(CheckPmIncomeIdentity::invoke)
                .doOnError(presenter.errorConsumer)
    }
}
