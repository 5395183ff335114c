/*
 * Turns the payment type choice into either a new manual check or a hand-off to the new customer
 * screen. Both click actions first fetch system metadata and report a CheckRequest, carrying the
 * device id and the chosen mode, to the tracker. They then read the current checkInfo value to
 * pick the matching payment entry. Results leave the model through sendMessage as navigation
 * commands.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType

import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import unnamed.AnalyticsTracker
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.INewCustomerInteractor as CheckFactory
import io.reactivex.Single
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import unnamed.CheckRequest
import unnamed.DeviceMetadata
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.PassportArgs as NewCustomerMessage

class PaymentTypePM(newCheckPaymentsInfo: NewCheckPaymentsInfo,
                    private val checkFactory: CheckFactory,
                    private val previousActivityName: String,
                    private val useCase: GetSystemMetadata,
                    private val navigator: AnalyticsTracker) : BottomScreenPresentationModel() {

    val checkInfo = state(newCheckPaymentsInfo)

    val phoneClicks = action<Unit> {
        // flatMapSingle starts one inner chain per click and merges them, so a second tap before
        // the first finishes starts another request. The first entry with a phone is used, so for
        // entries [account only, with phone] the second one is chosen.
        flatMapSingle {
            (useCase.execute() as Single<*>).map { CheckRequest((it as DeviceMetadata).deviceId, PaymentTypeModeResponse.PHONE.name, null, null) }
                    .doOnSuccess(navigator::track)
                    .flatMap { openNewCustomer(checkInfo.value.paymentInfoList.firstOrNull { it.phone != null }) }
        }
    }

    val checkingAccountClicks = action<Unit> {
        // Unlike the phone path, this one creates the check at once from the first entry with a
        // current account.
        flatMapSingle {
            (useCase.execute() as Single<*>).map { CheckRequest((it as DeviceMetadata).deviceId, PaymentTypeModeResponse.ACCOUNT.name, null, null) }
                    .doOnSuccess(navigator::track)
                    .flatMap { createCheck(checkInfo.value.paymentInfoList.firstOrNull { it.currentAccount != null }, PaymentTypeModeResponse.ACCOUNT, checkInfo.value.clientInfo?.type) }
        }
    }

    /**
     * Builds a manual check from the chosen entry and from the state's client, total and services.
     * A missing phone, name or INN becomes an empty string, and a missing client type becomes
     * FROM_INDIVIDUAL.
     */
    fun createCheck(paymentInfo: PaymentInfoResponse?, paymentTypeMode: PaymentTypeModeResponse?, clientType: ClientTypeResponse?) =
            checkFactory.createCheck(
                    CheckTypeResponse.MANUAL,
                    null,
                    paymentTypeMode,
                    paymentInfo?.bankName,
                    paymentInfo?.phone.orEmpty(),
                    paymentInfo?.bankBik,
                    paymentInfo?.corrAccount,
                    paymentInfo?.currentAccount,
                    clientType ?: ClientTypeResponse.FROM_INDIVIDUAL,
                    checkInfo.value.clientInfo?.name.orEmpty(),
                    checkInfo.value.clientInfo?.inn.orEmpty(),
                    null,
                    null,
                    checkInfo.value.totalAmount,
                    checkInfo.value.services.map { NewAccountService(it.name.orEmpty(), 1, BigDecimal(it.amount.toString()), it.serviceNumber) }
            )
                    .doOnSuccess { checkUuid ->
                        sendMessage(NavCommand.CheckNavigation(checkUuid, true, previousActivityName, NavOptions(5)))
                    }
                    .observeOn(AndroidSchedulers.mainThread()).doOnError(boundAction).onErrorResumeNext(Single.never())

    /**
     * Creates no check: it wraps the chosen entry, the services and the total in a message to the
     * next screen, then emits Unit.
     */
    fun openNewCustomer(paymentInfo: PaymentInfoResponse?) =
            Single.just(paymentInfo)
                    .map { NewCustomerMessage(NewCheckInfo(CheckTypeResponse.MANUAL, it, null, null, checkInfo.value.services, checkInfo.value.totalAmount), previousActivityName) }
                    .doOnSuccess(::sendMessage)
                    .map { Unit }
}
