/*
 * Fetches the income record for a just-cancelled receipt through the check interactor, keyed by
 * the taxpayer's INN and the check's receipt id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

import io.reactivex.SingleSource

/** Команда запроса информации о доходе после аннулирования чека */
internal class CheckPMCancelReceiptIncome(private val checkPm: CheckPM) :
    (CancelSellResponse) -> SingleSource<out Income> {
    override fun invoke(it: CancelSellResponse) =
        with(checkPm) {
            // The CancelSellResponse is not read; both keys come from CheckPM's current state, and
            // a null INN or receipt id is sent as an empty string. Both states must already hold a
            // TaxPayer and a CheckResponse, or the casts throw.
            checkInteractor.getIncomeInfo(
                (taxPayerState.value as TaxPayer).inn.orEmpty(),
                (check.value as CheckResponse).receiptId.orEmpty()
            )
        }
}
