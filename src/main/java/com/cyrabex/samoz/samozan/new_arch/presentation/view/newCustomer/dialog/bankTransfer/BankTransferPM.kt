/*
 * Turns the two option clicks into fixed payment types, hands the chosen type to the navigator and
 * then closes the sheet. The payment info state is seeded once from the constructor argument and
 * is only read by the view.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.passTo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor as Navigator
import com.cyrabex.samoz.samozan.new_arch.data.BankTransferPaymentTypeData

class BankTransferPM(
        newCheckPaymentsInfo: NewCheckPaymentsInfo,
        val navigator: Navigator
) : BottomScreenPresentationModel() {

    /**
     * Nothing in this class changes this state afterwards, so the enabled flags depend only on the
     * list given at construction.
     */
    val paymentInfos = state<List<PaymentInfoResponse>>(newCheckPaymentsInfo.paymentInfoList)

    val phoneOptionClick = this.action<Unit> {
        // The click payload is ignored; every click maps to PHONE, and doOnNext runs the selection
        // as a side effect of the action stream.
        this.map { PaymentTypeModeResponse.PHONE }
                .doOnNext(this@BankTransferPM::onPaymentTypeSelected)
    }

    val accountOptionClick = this.action<Unit> {
        this.map { PaymentTypeModeResponse.ACCOUNT }
                .doOnNext(this@BankTransferPM::onPaymentTypeSelected)
    }

    // Reports the chosen payment mode and closes the sheet
    private fun onPaymentTypeSelected(paymentTypeMode: PaymentTypeModeResponse) {
        // selectType runs before backAction fires, so the choice is handed over before the sheet
        // is asked to close.
        navigator.selectType(BankTransferPaymentTypeData(paymentTypeMode))
        Unit passTo backAction
    }

}
