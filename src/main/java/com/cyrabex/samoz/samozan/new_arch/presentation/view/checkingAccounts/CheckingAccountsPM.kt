/*
 * Presentation model for a screen that lists checking accounts and lets the user add, open, delete
 * or mark one as favorite. Firing getCheckingAccounts loads the list into checkingAccountsState,
 * and the delete and favorite actions fire it again after their server call completes, so the list
 * refreshes. Deletion first shows deleteCheckingAccountDialog and only calls the interactor when
 * the user picks DELETE. Navigation and toasts go out through sendMessage, and load, delete and
 * favorite failures are passed to errorConsumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts.ICheckingAccountsInteractor
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl

class CheckingAccountsPM(
        private val isTwoPaymentTypes: Boolean,
        private val checkingAccountsInteractor: ICheckingAccountsInteractor,
        private val resourceProvider: ResourceProvider
): ScreenPresentationModel() {

    val getCheckingAccounts = action<Unit>()

    /**
     * switchMapSingle drops a load still in flight when a new trigger arrives. On failure the
     * error is reported and the state becomes an empty list rather than ending the stream.
     */
    val checkingAccountsState = state(emptyList<PaymentInfo>()){
        getCheckingAccounts.observable
                .switchMapSingle {
                    checkingAccountsInteractor.getCheckingAccounts()
                            .map { it.items }
                            .doOnError { errorConsumer.accept(it) }
                            .onErrorReturn {
                                emptyList()
                            }
                }
    }

    val goToAddScreenAction = action<Unit> {
        doOnNext{
            // Sends PaymentInfoLoaded with no item for adding, while itemClick passes the tapped
            // item.
            sendMessage(NavCommand.PaymentInfoLoaded())
        }
    }

    val informerClick = action<Unit> {
        // Only the first tap in each 300 ms window shows the tip, so rapid taps open it once.
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext {
            sendMessage(
                    NavCommand.TipShown(
                            resourceProvider.getString(R.string.checking_accounts_informer_title),
                            resourceProvider.getString(R.string.checking_accounts_informer_message), null
                    ))
        }
    }

    val itemCrossClick = action<String> {
        // The state is read at tap time. With isTwoPaymentTypes false and one account listed (size
        // 1 <= 1), the "last" message is shown. Otherwise the regular message is shown.
        switchMapMaybe { paymentId ->
            deleteCheckingAccountDialog.showForResult(
                    resourceProvider.getString(
                            if (!isTwoPaymentTypes && checkingAccountsState.value.size <= 1)
                                R.string.delete_checking_account_dialog_message_last
                            else
                                R.string.delete_checking_account_dialog_message
                    )
            ).map {
                // Pairs the dialog choice with the id so the id is still available after the
                // filter step.
                Pair(it, paymentId)
            }
        }
                .filter { it.first == DialogResult.DELETE }
                .switchMapCompletable { dResult ->
                    checkingAccountsInteractor.deleteCheckingAccount(
                            DeletePaymentTypeRequest(dResult.second))
                            .doOnError(errorConsumer)
                            .doOnComplete {
                                // The dialog closes, the toast is sent and the list is reloaded
                                // only after a successful delete.
                                deleteCheckingAccountDialog.dismiss()
                                sendMessage(
                                        NavCommand.TextWithFlag(
                                                resourceProvider.getString(R.string.delete_checking_account_toast), false
                                        ))
                                getCheckingAccounts.accept(Unit)
                            }
                }.toObservable<Unit>()
    }

    val itemFavoriteCLick = action<String> {
        // A newer favorite tap disposes of the previous request through switchMapCompletable.
        switchMapCompletable { id ->
            checkingAccountsInteractor.makeCheckingAccountFavorite(MakeFavoritePaymentTypeRequest(id))
                    .doOnError(errorConsumer)
                    .doOnComplete {
                        sendMessage(
                                NavCommand.TextWithFlag(
                                        resourceProvider.getString(R.string.favorite_changed), false
                                ))
                        getCheckingAccounts.accept(Unit)
                    }
        }.toObservable<Unit>()
    }

    val itemClick = action<PaymentInfo> {
        doOnNext { item ->
            sendMessage(NavCommand.PaymentInfoLoaded(item))
        }
    }

    /**
     * Takes the message text as input and emits the user's DialogResult.
     */
    val deleteCheckingAccountDialog = dialogControl<String, DialogResult>()

    /**
     * Only DELETE lets itemCrossClick go on to call the interactor.
     */
    enum class DialogResult { DELETE, CANCEL }
}
