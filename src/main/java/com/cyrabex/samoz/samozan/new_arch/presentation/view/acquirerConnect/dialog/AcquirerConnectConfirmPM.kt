/*
 * Drives the dialog that confirms connecting an acquirer. A confirm click asks the interactor for
 * a connect link, opens the returned permission URL as a web page, and then emits dismiss. A
 * cancel click only emits dismiss. Both clicks are throttled, and the request reads its fields
 * from the acquirer state.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.IAcquirerConnectInteractor
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.BankAccountSbpInfo
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.Command
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

class AcquirerConnectConfirmPM(
    acquirerInfo: AcquirerInfo?,
    private val acquirerConnectInteractor: IAcquirerConnectInteractor
) : ScreenPresentationModel() {

    companion object {
        /**
         * These two return URLs go to the interactor as the accepted and refused return addresses.
         */
        private const val CONNECT_ACQUIRER_SUCCESS = "http://acquirer.example/bind_acquirer/success"
        private const val CONNECT_ACQUIRER_FAILURE = "http://acquirer.example/bind_acquirer/failure"
    }

    /**
     * A null acquirerInfo falls back to a default AcquirerInfo(), so acquirer.value is never null.
     */
    val acquirer: State<AcquirerInfo> = state<AcquirerInfo>(acquirerInfo ?: AcquirerInfo())
    val dismiss: Command<Unit> = command<Unit>()

    val continueConfirmClick: Action<Unit> = action<Unit> {
        // Only the first click in each 300 ms window passes through, and switchMapSingle drops a
        // pending request when a later click gets through.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .switchMapSingle {
                // With no paymentInfo, the request uses BankAccountType.SBP and an empty
                // BankAccountSbpInfo().
                acquirerConnectInteractor.getAcquirerConnectLink(
                        acquirerId = acquirer.value.id,
                        bankAccountType = acquirer.value.paymentInfo?.bankAccountType ?: BankAccountType.SBP,
                        bankAccountSbpInfo = acquirer.value.paymentInfo?.bankAccountSbp ?: BankAccountSbpInfo(),
                        acceptedReturnUrl = CONNECT_ACQUIRER_SUCCESS,
                        refusedReturnUrl = CONNECT_ACQUIRER_FAILURE
                ).doOnSuccess {
                    sendMessage(NavCommand.OpenWebPage(it.permissionUrl))
                }.doOnError(errorConsumer)
            }.doOnNext { dismiss.accept(Unit) }
    }

    /**
     * Cancel is throttled the same way and only closes the dialog.
     */
    val cancelClick: Action<Unit> = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { dismiss.accept(Unit) }
    }
}
