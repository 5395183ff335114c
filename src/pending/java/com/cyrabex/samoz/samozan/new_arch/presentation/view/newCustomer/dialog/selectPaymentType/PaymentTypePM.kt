package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType

import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import unnamed.AnalyticsTracker
import unnamed.CheckFactory
import io.reactivex.Single
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class PaymentTypePM(newCheckPaymentsInfo: NewCheckPaymentsInfo,
                    private val checkFactory: CheckFactory,
                    private val previousActivityName: String,
                    private val useCase: GetSystemMetadata,
                    private val navigator: AnalyticsTracker) : BottomScreenPresentationModel() {

    /**
     * The fields are read from checkInfo.value when a check is built, not copied at construction
     * time.
     */
    val checkInfo = state(newCheckPaymentsInfo)

    /**
     * Each click fetches the system metadata again and tracks it before any navigation happens.
     */
    val phoneClicks = action<Unit> {
        flatMapSingle {
            useCase.execute()
                    .doOnSuccess(navigator::track)
                    .flatMap { openNewCustomer(it.paymentInfo) }
        }
    }

    val checkingAccountClicks = action<Unit> {
        flatMapSingle {
            useCase.execute()
                    .doOnSuccess(navigator::track)
                    .flatMap { createCheck(it.paymentInfo, it.paymentTypeMode, it.clientType) }
        }
    }

    /**
     * With no payment info, phone becomes an empty string but the bank fields stay null. With no
     * client info, the name and INN become empty strings. The check is always MANUAL.
     */
    fun createCheck(paymentInfo: PaymentInfoResponse?, paymentTypeMode: PaymentTypeModeResponse?, clientType: ClientTypeResponse?) =
            checkFactory.create(
                    CheckTypeResponse.MANUAL,
                    null,
                    paymentTypeMode,
                    paymentInfo?.phone.orEmpty(),
                    paymentInfo?.bankBik,
                    paymentInfo?.corrAccount,
                    paymentInfo?.currentAccount,
                    paymentInfo?.bankName,
                    clientType,
                    checkInfo.value.clientInfo?.name.orEmpty(),
                    checkInfo.value.clientInfo?.inn.orEmpty(),
                    null,
                    null,
                    checkInfo.value.totalAmount,
                    checkInfo.value.services
            )
                    .doOnSuccess { checkUuid ->
                        sendMessage(CheckCreatedMessage(checkUuid, previousActivityName))
                    }
                    .compose(singleTransformer)

    /**
     * The message is sent as a side effect, and the result is mapped to Unit.
     */
    fun openNewCustomer(paymentInfo: PaymentInfoResponse?) =
            Single.just(paymentInfo)
                    .map { NewCustomerMessage(checkInfo.value, it, previousActivityName) }
                    .doOnSuccess(::sendMessage)
                    .map { Unit }
}
