/*
 * Backs a dialog that switches a check's payment method to phone, bank account or a bound
 * acquirer. Each click action throttles taps, then calls the check interactor's update with the
 * invoice id and payment details taken from the check or the favorite payments. On success it
 * shows a toast, emits the returned check through sendCheckInfo and then fires dismiss, while
 * errors go to errorConsumer. When the acquirer count isn't exactly one, the acquirer click opens
 * a chooser dialog instead of updating.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check.changePaymentDialog

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.extensions.toUnformattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import io.reactivex.Single
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.Command
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import java.util.concurrent.TimeUnit

class ChangePaymentTypePM(
        private val checkInfo: CheckResponse?,
        private val favoritePayments: List<PaymentInfo>?,
        private val bindedAcquirers: List<AcquirerInfo>?,
        private val checkInteractor: ICheckInteractor,
        private val resourceProvider: ResourceProvider
) : ScreenPresentationModel() {

    /**
     * A null acquirer list becomes empty, so the acquirer click never reads null and, with size 0,
     * takes the chooser branch.
     */
    val bindedAcquirersList: State<List<AcquirerInfo>> = state(bindedAcquirers ?: listOf())

    val phoneClicks: Action<Unit> = action {
        // Taps within 300 ms of an accepted one are dropped, and switchMapSingle cancels a
        // still-running update when a newer tap arrives.
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext { Analytics.Check.updateCheckPaymentType() }
                .switchMapSingle {
                    // Bank details come from the first favorite that has a phone; with no such
                    // favorite, all of them are sent as null.
                    val phoneInfo = favoritePayments?.find { it.phone != null }
                    // A missing invoiceId is sent as an empty string. The phone is the check's
                    // bankPhone if present, else the favorite's phone, stripped of formatting.
                    checkInteractor.updateCheckPaymentType(checkInfo?.invoiceId
                            ?: "", null, PaymentType.PHONE,
                            phoneInfo?.bankName, phoneInfo?.bankBik, phoneInfo?.currentAccount,
                            phoneInfo?.corrAccount, (checkInfo?.bankPhone
                            ?: phoneInfo?.phone)?.toUnformattedPhoneString())
                            .doOnSuccess {
                                sendMessage(AppNavigationMessage.ShowToast(resourceProvider.getString(R.string.change_payment_type_success)))
                                sendCheckInfo.accept(it)
                                dismiss.accept(Unit)
                            }.doOnError(errorConsumer)
                }
    }

    val checkingAccountClicks: Action<Unit> = action {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext { Analytics.Check.updateCheckPaymentType() }
                .switchMapSingle {
                    // Each account field prefers the check's own value and falls back to the first
                    // favorite with a current account, except bankName, which comes only from the
                    // check.
                    val checkingAccountInfo = favoritePayments?.find { it.currentAccount != null }
                    checkInteractor.updateCheckPaymentType(checkInfo?.invoiceId
                            ?: "", null, PaymentType.ACCOUNT,
                            checkInfo?.bankName, checkInfo?.bankBik ?: checkingAccountInfo?.bankBik,
                            checkInfo?.currentAccount ?: checkingAccountInfo?.currentAccount,
                            checkInfo?.corrAccount ?: checkingAccountInfo?.corrAccount, checkingAccountInfo?.phone?.toUnformattedPhoneString())
                            .doOnSuccess {
                                sendMessage(AppNavigationMessage.ShowToast(resourceProvider.getString(R.string.change_payment_type_success)))
                                sendCheckInfo.accept(it)
                                dismiss.accept(Unit)
                            }.doOnError(errorConsumer)
                }
    }

    val acquirersClick: Action<Unit> = action {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .switchMapSingle {
                    // With exactly one acquirer, its id is sent and every other field, including
                    // the payment type, is null.
                    if (bindedAcquirersList.value.size == 1) {
                        checkInteractor.updateCheckPaymentType(checkInfo?.invoiceId
                                ?: "", bindedAcquirersList.value.first().id, null, null, null, null, null, null)
                                .doOnSuccess {
                                    sendMessage(AppNavigationMessage.ShowToast(resourceProvider.getString(R.string.change_payment_type_success)))
                                    sendCheckInfo.accept(it)
                                    dismiss.accept(Unit)
                                }.doOnError(errorConsumer)
                    } else {
                        // The list is copied into an ArrayList for the message, and
                        // Single.just(Unit) keeps the stream alive without calling the interactor.
                        sendMessage(AppNavigationMessage.ShowChooseCheckAcquirerDialog(ArrayList(bindedAcquirersList.value), checkInfo?.invoiceId
                                ?: ""))
                        Single.just(Unit)
                    }
                }
    }

    /**
     * Carries the updated check from a successful change to the view.
     */
    val sendCheckInfo = command<CheckResponse>()

    val cancelClicks = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Cancel only closes the dialog and sends no update.
                    dismiss.accept(Unit)
                }
    }

    val dismiss = command<Unit>()

}
