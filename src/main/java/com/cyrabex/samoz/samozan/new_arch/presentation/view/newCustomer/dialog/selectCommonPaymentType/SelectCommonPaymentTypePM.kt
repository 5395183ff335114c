/*
 * Presentation model for a bottom sheet where the user picks a payment type for a check, either
 * online through an acquirer or by bank transfer. Each click action drops repeat taps within 300
 * ms. It then either closes the sheet and passes the choice to the select-payment-type interactor,
 * or sends a navigation command to a further screen. The online path checks the amount limit
 * before looking at bound acquirers. It falls back to one of two dialog controls, which the view
 * binds to, when the limit is exceeded or no acquirer is bound.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.BankTransferPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.navigation.BottomSheetNavigationMessages
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import io.reactivex.Maybe
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import unnamed.NavCommand

class SelectCommonPaymentTypePM(
    private val newCheckPaymentsInfo: NewCheckPaymentsInfo,
    private val acquirersConfigInfo: AcquirersConfigInfo,
    private val previousActivityName: String,
    private val selectPaymentTypeInteractor: ISelectPaymentTypeInteractor
) : BottomScreenPresentationModel() {

    val onlinePaymentClick = action<Unit> {
        this
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .flatMapMaybe {
                when {
                    // The threshold check comes before the acquirer count. When it is enabled, an
                    // over-limit total shows the limit dialog even if acquirers are bound; e.g.
                    // with a limit of 100 and a total of 150 the dialog opens with 100 and nothing
                    // else happens.
                    acquirersConfigInfo.totalAmountThresholdEnable && newCheckPaymentsInfo.totalAmount > acquirersConfigInfo.totalAmountLimit -> {
                        limitAlertDialog.show(acquirersConfigInfo.totalAmountLimit)
                        // Maybe.empty() ends this branch without emitting anything, so
                        // flatMapMaybe passes nothing downstream.
                        Maybe.empty()
                    }

                    // With more than one bound acquirer, nothing is chosen here: the sheet closes
                    // and the whole payment info goes to the check-payments-ready command.
                    newCheckPaymentsInfo.bindedAcquirersList.size > 1 -> {
                        closeAction.accept(Unit)
                        sendMessage(
                            NavCommand.CheckPaymentsReady(
                                newCheckPaymentsInfo
                            )
                        )
                        Maybe.empty()
                    }

                    // With exactly one bound acquirer, that acquirer's id is selected directly,
                    // with no further screen.
                    newCheckPaymentsInfo.bindedAcquirersList.size == 1 -> {
                        selectPaymentTypeInteractor.selectType(
                            AcquirerPaymentTypeData(
                                newCheckPaymentsInfo.bindedAcquirersList[0].id
                            )
                        )
                        closeAction.accept(Unit)
                        Maybe.empty()
                    }

                    // No bound acquirers: offer to open the acquirers list
                    else ->
                        emptyAcquirersDialog.showForResult(Unit)
                            .map { AppNavigationMessage.OpenAcquirersListScreen() }
                            .doOnSuccess { sendMessage(it) }
                }
            }
    }

    /**
     * The sheet closes before the choice is resolved. With more than one payment info entry, the
     * choice is handed to the check-payments-selected command; otherwise the single entry decides
     * the type.
     */
    val bankTransferOptionClick = action<Unit> {
        this
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                closeAction.accept(Unit)
                if (newCheckPaymentsInfo.paymentInfoList.size > 1) {
                    resolveAsSelectBankTransferOption()
                } else {
                    resolveAsBankTransferOption()
                }
            }
    }

    private fun resolveAsSelectBankTransferOption() {
        sendMessage(NavCommand.CheckPaymentsSelected(newCheckPaymentsInfo))
    }

    private fun resolveAsBankTransferOption() {
        val paymentInfo = newCheckPaymentsInfo.paymentInfoList.firstOrNull()
        // Phone takes precedence over bank BIK. If the list is empty or the first entry has
        // neither, no type is selected and the sheet is only closed.
        if (paymentInfo?.phone != null) resolveAsConcreteBankTransferOption(PaymentType.PHONE)
        else if (paymentInfo?.bankBik != null) resolveAsConcreteBankTransferOption(PaymentType.ACCOUNT)
    }

    private fun resolveAsConcreteBankTransferOption(paymentType: PaymentType) {
        selectPaymentTypeInteractor.selectType(BankTransferPaymentTypeData(paymentType))
        closeAction.accept(Unit)
    }

    val cancelClick = action<Unit> {
        this
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                closeAction.accept(Unit)
            }
    }

    /**
     * limitAlertDialog receives the total amount limit to show. A result from emptyAcquirersDialog
     * becomes the open-acquirers-list navigation message.
     */
    val limitAlertDialog = dialogControl<BigDecimal, Unit>()
    val emptyAcquirersDialog = dialogControl<Unit, Unit>()
}
