/*
 * Turns a chosen payment option into an update request for the current check's invoice and exposes
 * the single result as an Observable. An acquirer choice sends only its acquirer id and leaves
 * every requisite field null. A bank-transfer choice clears the acquirer and copies the bank or
 * phone requisites from a stored favorite payment.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.BankTransferPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.SelectPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

import io.reactivex.ObservableSource

class ChangePaymentTypeSelector(
    private val checkPM: CheckPM
) : (SelectPaymentTypeData) -> ObservableSource<out CheckResponse> {

    /**
     * Because this when is used as an expression with no else branch, it compiles only if
     * SelectPaymentTypeData is a sealed type whose only subtypes are these two.
     */
    override fun invoke(it: SelectPaymentTypeData) = when (it) {
        is AcquirerPaymentTypeData -> checkPM
            .checkInteractor
            .updateCheckPaymentType(
                invoiceId = checkPM.check.value.invoiceId,
                acquirerId = it.acquirerId,
                paymentType = null,
                bankName = null,
                bankBik = null,
                currentAccount = null,
                corrAccount = null,
                phone = null
            )

        is BankTransferPaymentTypeData -> {
            // Requisites come from the first favorite payment that fits the chosen transfer type
            val info = when (it.paymentType)  {
                // first throws NoSuchElementException when no favorite has a phone (or, in the
                // other branch, a BIK), and also when the list is empty. The throw happens while
                // the request is being built, before any Single exists.
                PaymentType.PHONE ->
                    checkPM
                        .favoritePayments
                        .value
                        .first { it.phone != null }
                else -> checkPM
                    .favoritePayments
                    .value
                    .first { it.bankBik != null }
            }

            // The bank's name, BIK, accounts and phone come from
            // the favorite. The acquirer is cleared.
            checkPM
                .checkInteractor
                .updateCheckPaymentType(
                    invoiceId = checkPM.check.value.invoiceId,
                    acquirerId = null,
                    paymentType = it.paymentType,
                    bankName = info.bankName,
                    bankBik = info.bankBik,
                    currentAccount = info.currentAccount,
                    corrAccount = info.corrAccount,
                    phone = info.phone
                )
        }
    }.toObservable()
}
