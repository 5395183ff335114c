/*
 * Presentation model for a screen that adds or edits a phone-number payment entry tied to a bank.
 * The bank list is loaded once into allBanks. Text typed in bankInput filters that list into
 * banks, and bankClicked copies a chosen name back into the field. checkClicks reads the phone,
 * resolves the typed bank name to an id, validates both inputs, then adds or updates the entry. On
 * success it sends a message and goes back. A given paymentInfo prefills both inputs.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone.IAddPhoneInteractor
import com.cyrabex.samoz.samozan.new_arch.utils.DecoratedTextInputControl
import com.cyrabex.samoz.samozan.new_arch.utils.decoratedPhoneInputControl
import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.InputControl
import me.soldavio.rxpm.widget.inputControl

class AddPhonePM(
    val addPhoneInteractor: IAddPhoneInteractor,
    val resourceProvider: ResourceProvider,
    val paymentInfo: PaymentInfo? = null
) : ScreenPresentationModel() {

    val allBanks: State<List<AddPhoneBankInfo>> = state {
        addPhoneInteractor.getBanks().toObservable().doOnError(errorConsumer)
    }

    val phoneInput: DecoratedTextInputControl = decoratedPhoneInputControl(paymentInfo?.phone ?: "")
    val bankInput: InputControl = inputControl(paymentInfo?.bankName ?: "")

    /**
     * throttleFirst ignores further taps within 300 ms of the first, so a rapid double tap shows
     * the tip only once.
     */
    val informerClicks: Action<Unit> = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.add_phone_informer_title),
                        resourceProvider.getString(R.string.add_phone_informer_message), null
                    )
                )
            }
    }

    /**
     * switchMap drops the previous filter whenever new search text arrives. Blank text yields the
     * full list, otherwise a case-insensitive substring match is used, e.g. "ban" keeps "My Bank".
     */
    val banks: State<List<AddPhoneBankInfo>> = state {
        bankInput.text.observable
            .debounce(100, TimeUnit.MILLISECONDS)
            .switchMap { searchBank ->
                allBanks.observable
                    .map { list ->
                        if (searchBank.isBlank()) {
                            list
                        } else {
                            list.filter {
                                it.bankName.contains(
                                    searchBank,
                                    true
                                )
                            }
                        }
                    }
            }
    }

    val bankClicked: Action<AddPhoneBankInfo> = action<AddPhoneBankInfo> {
        doOnNext { info ->
            bankInput.text.accept(info.bankName)
            // The name now comes straight from the list, so any earlier validation error is
            // cleared.
            bankInput.error.accept("")
        }
    }

    val checkClicks: Action<Unit> = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                val phone = phoneInput.unformattedText.value
                // singleOrNull gives null when no bank, or more than one bank, has exactly this
                // name. The comparison is case-sensitive and ignores trailing spaces only.
                val bank = allBanks.valueOrNull?.singleOrNull {
                    it.bankName == bankInput.text.valueOrNull?.trimEnd()
                }
                phone to bank?.bankId
            }
            .filter { check() }
            .switchMapSingle { (phone, bankId) ->
                val id = paymentInfo?.id
                // Without an existing id a new entry is added. Otherwise the entry with that id is
                // updated. check() has already required the bank name to be in the list.
                if (id == null) {
                    addPhoneInteractor.addPhone(PaymentType.PHONE, requireNotNull(bankId), phone)
                } else {
                    addPhoneInteractor.updatePhone(id, PaymentType.PHONE, requireNotNull(bankId), phone)
                }
            }
            .map {
                NavCommand.TextWithFlag(
                    resourceProvider.getString(R.string.add_phone_success), false
                )
            }
            .doOnNext {
                // The success message is sent first, then backAction leaves the screen.
                sendMessage(it)
                backAction.accept(Unit)
            }
            .doOnError(errorConsumer)
    }

    /**
     * Both checks always run, so both fields can show errors at once. The result is true only when
     * both pass.
     */
    private fun check(): Boolean {
        var result = true
        val banks = allBanks.valueOrNull ?: listOf()
        // Only an explicit false fails. A missing isFilled value lets the phone pass.
        if (phoneInput.isFilled.valueOrNull == false) {
            phoneInput.error.accept(resourceProvider.getString(R.string.short_phone_input_error_message))
            phoneInput.focusChanges.consumer.accept(true)
            result = false
        }
        // Before the banks have loaded, the list is empty, so any bank name fails this check.
        if (!banks.map { it.bankName }.contains(bankInput.text.valueOrNull?.trimEnd())) {
            bankInput.error.accept(resourceProvider.getString(R.string.short_bank_input_error_message))
            // Focus the bank field only if the phone field has not taken focus
            bankInput.focusChanges.consumer.accept(result)
            result = false
        }
        return result
    }
}
