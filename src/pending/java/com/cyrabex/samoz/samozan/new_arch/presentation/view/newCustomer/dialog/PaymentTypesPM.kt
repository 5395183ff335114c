/*
 * Presentation model for a bottom sheet where the user picks how a new customer pays: by phone, by
 * checking account or through an acquirer. Each tap stream lets through at most one event per 300
 * ms and reads the shared checkInfo state at the moment of the tap. It then either sends a
 * navigation message that opens the main screen with a prepared check, or, for FROM_LEGAL_ENTITY
 * and FROM_FOREIGN_AGENCY clients, first creates the check through the interactor and then opens
 * it. The phone and account flows emit dismiss only once their Single succeeds, and cancel closes
 * the sheet's activity before dismissing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog

import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.navigation.BottomSheetNavigationMessages
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.INewCustomerInteractor
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import io.reactivex.Single
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import java.util.concurrent.TimeUnit

/**
 * When newCheckPaymentsInfo is null the state starts from a default NewCheckPaymentsInfo, and
 * previousActivityName is passed into each message that opens another screen.
 */
class PaymentTypesPM(
    private val newCheckPaymentsInfo: NewCheckPaymentsInfo? = null,
    private val newCustomerInteractor: INewCustomerInteractor,
    private val previousActivityName: String = ""
) :
    ScreenPresentationModel() {

    /**
     * Seeded once from the constructor argument; every handler reads checkInfo.value at tap time,
     * so any later updates to this state are what the next tap sees.
     */
    val checkInfo = state(
        newCheckPaymentsInfo ?: NewCheckPaymentsInfo()
    )

    val phoneClicks = action<Unit> {
        // switchMapSingle disposes a pending Single when a new tap arrives after the throttle
        // window, so only the latest createCheck result can navigate. A missing clientInfo or type
        // yields Single.never, so that tap neither navigates nor dismisses.
        throttleFirst(300, TimeUnit.MILLISECONDS).switchMapSingle {
            // Individuals go straight to the main screen, legal entities get the check created first
            checkInfo.value.clientInfo?.type?.let { clientType ->
                when (clientType) {
                    // The first payment entry with a phone is used, or PaymentInfo.EMPTY if none
                    // has one; services are copied into a new ArrayList before being handed to the
                    // next screen.
                    ClientType.FROM_INDIVIDUAL -> {
                        sendMessage(
                            BottomSheetNavigationMessages.OpenMainActivity(
                                MainActivity.StartMode.NewCustomer(
                                    NewCheckInfo(
                                        CheckType.MANUAL,
                                        checkInfo.value.paymentInfoList.find { it.phone != null }
                                            ?: PaymentInfo.EMPTY,
                                        null,
                                        ArrayList(checkInfo.value.services),
                                        checkInfo.value.totalAmount
                                    ),
                                    previousActivityName
                                )
                            )
                        )
                        // Emits at once, so the doOnNext below dismisses the sheet right after the
                        // navigation message is sent.
                        Single.just(Unit)
                    }
                    ClientType.FROM_LEGAL_ENTITY, ClientType.FROM_FOREIGN_AGENCY -> {
                        // The sheet is dismissed only after the created check is opened, because
                        // newAccountRequest emits nothing on failure.
                        newAccountRequest(
                            checkInfo.value.paymentInfoList.find { it.phone != null }
                                ?: PaymentInfo.EMPTY,
                            PaymentType.PHONE,
                            clientType
                        )
                    }
                }
            } ?: Single.never<Unit>()
        }.doOnNext { dismiss.accept(Unit) }
    }
    /**
     * Same flow as phoneClicks, except that it picks the first payment entry with a bankBik and
     * creates the check with PaymentType.ACCOUNT.
     */
    val checkingAccountClicks = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS).switchMapSingle {
            checkInfo.value.clientInfo?.type?.let { clientType ->
                when (clientType) {
                    ClientType.FROM_INDIVIDUAL -> {
                        sendMessage(
                            BottomSheetNavigationMessages.OpenMainActivity(
                                MainActivity.StartMode.NewCustomer(
                                    NewCheckInfo(
                                        CheckType.MANUAL,
                                        checkInfo.value.paymentInfoList.find { it.bankBik != null }
                                            ?: PaymentInfo.EMPTY,
                                        null,
                                        ArrayList(checkInfo.value.services),
                                        checkInfo.value.totalAmount
                                    ),
                                    previousActivityName
                                )
                            )
                        )
                        Single.just(Unit)
                    }
                    ClientType.FROM_LEGAL_ENTITY, ClientType.FROM_FOREIGN_AGENCY -> {
                        newAccountRequest(
                            checkInfo.value.paymentInfoList.find { it.bankBik != null }
                                ?: PaymentInfo.EMPTY,
                            PaymentType.ACCOUNT,
                            clientType
                        )
                    }
                }
            } ?: Single.never<Unit>()
        }.doOnNext { dismiss.accept(Unit) }
    }
    /**
     * Uses doOnNext rather than a Single, so no request is made here and this flow never emits
     * dismiss.
     */
    val acquirerClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext {
            // Exactly one bound acquirer opens the check directly with that acquirer's id; zero or
            // several (for example 0 or 3) open the chooser dialog instead. The size check also
            // keeps first() from running on an empty list.
            if (checkInfo.value.bindedAcquirersList.size == 1) {
                sendMessage(
                    BottomSheetNavigationMessages.OpenMainActivity(
                        MainActivity.StartMode.NewCustomer(
                            NewCheckInfo(
                                CheckType.ACQUIRER,
                                null,
                                checkInfo.value.bindedAcquirersList.first().id,
                                ArrayList(checkInfo.value.services),
                                checkInfo.value.totalAmount
                            ),
                            previousActivityName
                        )
                    )
                )
            } else {
                sendMessage(
                    BottomSheetNavigationMessages.OpenChooseAcquirerBottomSheetDialog(
                        checkInfo.value,
                        previousActivityName
                    )
                )
            }
        }
    }
    val cancelClicks = action<Unit> { this.throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext {
        // The close message goes out before dismiss, so the sheet's activity is told to close
        // ahead of the dialog itself.
        sendMessage(BottomSheetNavigationMessages.CloseBottomSheetActivity)
        dismiss.accept(Unit)
    } }
    /**
     * Fired by the phone, account and cancel flows; the acquirer flow does not fire it.
     */
    val dismiss = command<Unit>()

    /**
     * Builds the createCheck call from the chosen payment entry and the client info. A null
     * paymentInfo turns phone, BIK and account fields into nulls, but bankName, client name and
     * inn become empty strings instead. The services list is passed as is, without the copy made
     * in the individual branches.
     */
    private fun newAccountRequest(
        paymentInfo: PaymentInfo?,
        paymentType: PaymentType,
        clientType: ClientType
    ) = newCustomerInteractor.createCheck(
        CheckType.MANUAL,
        null,
        paymentType,
        paymentInfo?.bankName.orEmpty(),
        paymentInfo?.phone,
        paymentInfo?.bankBik,
        paymentInfo?.corrAccount,
        paymentInfo?.currentAccount,
        clientType,
        checkInfo.value.clientInfo?.name.orEmpty(),
        checkInfo.value.clientInfo?.inn.orEmpty(),
        null,
        null,
        checkInfo.value.totalAmount,
        checkInfo.value.services
    ).doOnSuccess {
        // Opens the created check only on success. Errors go to errorConsumer and the caller's
        // stream keeps waiting for the next tap, so the doOnNext dismiss is skipped.
        sendMessage(
            BottomSheetNavigationMessages.OpenMainActivity(
                MainActivity.StartMode.ShowCheck(
                    it,
                    isNewlyCreated = true,
                    previousActivityName = previousActivityName
                )
            )
        )
    }.doOnError(errorConsumer).onErrorResumeNext(Single.never())
}
