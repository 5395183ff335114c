/*
 * Drives a screen for entering a bank BIK and a checking account number, either creating a new
 * account payment method or updating the one passed in as paymentInfo. Both inputs and bankInfo
 * start from paymentInfo's values. Typing a full-length BIK starts a bank lookup that fills
 * bankInfo and sets isBankSet. A save tap runs checkInputs first. It then sends an add or update
 * request built from bankInfo and the account text, shows a success message and navigates back.
 * Validation failures show a titled dialog and refocus a field, and request errors go to
 * errorConsumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount.IAddCheckingAccountInteractor
import com.cyrabex.samoz.samozan.server.model.AddCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.BankInfo
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.server.model.UpdateCheckingAccountRequest
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.inputControl
import java.util.concurrent.TimeUnit

/**
 * A null paymentInfo, the default, puts the screen in add mode. A paymentInfo with a non-null id
 * puts it in edit mode, and any non-null paymentInfo prefills the fields.
 */
class AddCheckingAccountPM(
    private val resourceProvider: ResourceProvider,
    private val addCheckingAccountInteractor: IAddCheckingAccountInteractor,
    private val paymentInfo: PaymentInfo? = null
) : ScreenPresentationModel() {
    companion object {
        /**
         * A BIK of exactly this length triggers the lookup in bankBikCheck, and checkInputs
         * rejects anything shorter.
         */
        private const val BANK_BIC_LENGTH = 9
        /**
         * checkInputs rejects account numbers shorter than this, and longer text is not rejected
         * here.
         */
        private const val BANK_ACCOUNT_LENGTH = 20
    }

    val bankBik = inputControl(
        paymentInfo?.bankBik.orEmpty()
    )
    val checkingAccount = inputControl(
        paymentInfo?.currentAccount.orEmpty()
    )
    /**
     * Starts false even when paymentInfo is given, so saving is refused until a lookup in
     * bankBikCheck returns at least one bank.
     */
    private val isBankSet = state(false)
    /**
     * Both requests read the bank name, BIK and correspondent account from here, not from the
     * bankBik input.
     */
    val bankInfo = state(
        BankInfo(
            paymentInfo?.bankBik.orEmpty(),
            paymentInfo?.bankName.orEmpty(),
            paymentInfo?.corrAccount.orEmpty()
        )
    )



    val informerClicks = action<Unit> {
        // Only the first tap in any 300 ms window passes, so a double tap sends one tip message.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.add_checking_account_informer_title),
                        resourceProvider.getString(R.string.add_checking_account_informer_message), null
                    )
                )
            }
    }

    val checkClicks = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter { checkInputs() }
            .switchMapSingle {
                // An existing payment method is updated, otherwise a new one is added
                paymentInfo?.id?.run {
                    addCheckingAccountInteractor.updateCheckingAccount(
                        UpdateCheckingAccountRequest(
                            id = this,
                            type = PaymentType.ACCOUNT,
                            bankName = bankInfo.value.name,
                            bankBik = bankInfo.value.bik,
                            currentAccount = checkingAccount.text.value,
                            corrAccount = bankInfo.value.corrAccount
                        )
                    ).doOnSuccess {
                        sendMessage(
                            NavCommand.TextWithFlag(
                                resourceProvider.getString(R.string.add_checking_account_success), false
                            )
                        )
                        // Navigates back only after the request succeeds, so on error the screen
                        // stays open.
                        backAction.accept(Unit)
                    }.doOnError(errorConsumer)
                } ?: run {
                    addCheckingAccountInteractor.addCheckingAccount(
                        AddCheckingAccountRequest(
                            type = PaymentType.ACCOUNT,
                            bankName = bankInfo.value.name,
                            bankBik = bankInfo.value.bik,
                            currentAccount = checkingAccount.text.value,
                            corrAccount = bankInfo.value.corrAccount
                        )
                    ).doOnSuccess {
                        sendMessage(
                            NavCommand.TextWithFlag(
                                resourceProvider.getString(R.string.add_checking_account_success), false
                            )
                        )
                        backAction.accept(Unit)
                    }.doOnError(errorConsumer)
                }
            }
    }

    val bankBikCheck = action<CharSequence> {
        // Only text of exactly 9 characters is looked up. For example, the eighth typed digit does
        // nothing and the ninth starts a request. switchMapSingle drops the result of an earlier
        // lookup still in flight.
        filter { it.length == BANK_BIC_LENGTH }
            .switchMapSingle {
                addCheckingAccountInteractor.getBankInfo(
                    it.toString()
                ).doOnSuccess {
                    // An empty result clears isBankSet, so a later save is refused with the same
                    // bank-name dialog, while bankInfo keeps its previous value.
                    if (it.banksInfoList.isEmpty()) {
                        isBankSet.accept(false)
                        errorDialogWithTitle.show(
                            resourceProvider.getString(R.string.bank_name_dialog_title)
                                    to resourceProvider.getString(R.string.bank_name_dialog_message)
                        )
                    } else {
                        isBankSet.accept(true)
                        // When several banks match, only the first one is kept.
                        bankInfo.accept(it.banksInfoList.firstOrNull() ?: BankInfo())
                    }
                }.doOnError(errorConsumer)
            }
    }

    // Shows an error dialog and focuses the first invalid field
    private fun checkInputs(): Boolean {
        // The checks run in order and stop at the first failure, so each save tap shows at most
        // one dialog and focuses one field.
        if (bankBik.text.value.length < BANK_BIC_LENGTH) {
            errorDialogWithTitle.show(
                resourceProvider.getString(R.string.bank_bik_dialog_title)
                        to resourceProvider.getString(R.string.bank_bik_dialog_message)
            )
            bankBik.focusChanges.consumer.accept(true)
        } else if (!isBankSet.value) {
            errorDialogWithTitle.show(
                resourceProvider.getString(R.string.bank_name_dialog_title)
                        to resourceProvider.getString(R.string.bank_name_dialog_message)
            )
            bankBik.focusChanges.consumer.accept(true)
        } else if (checkingAccount.text.value.length < BANK_ACCOUNT_LENGTH) {
            errorDialogWithTitle.show(
                resourceProvider.getString(R.string.checking_account_dialog_title)
                        to resourceProvider.getString(R.string.checking_account_dialog_message)
            )
            checkingAccount.focusChanges.consumer.accept(true)
        } else return true
        // Reached only when a check failed, and the filter in checkClicks then drops the tap.
        return false
    }

    // The screen binds the actions and states above under these names.
    val saveCheckingAccountAction get() = checkClicks
    val onBankBikItemClickAction get() = bankBikCheck
    val navigateFrom get() = backAction
    val clickOnViewChatActionBar get() = informerClicks
    // The bank found for the BIK, which the screen shows on each lookup.
    val shouldShowHelpChatView get() = bankInfo
}
