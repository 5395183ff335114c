/*
 * Holds the acquirers bound to a check, keeps at most one of them selected and submits that choice
 * for the check. The constructor's AcquirerInfo list is mapped once into ChooseAcquirerInfo rows.
 * acquirerClick swaps the checked row and stores its index, and continueClick later reads that
 * index to pick the acquirer id. A successful update shows a success message, emits the returned
 * CheckResponse through sendCheckInfo and then dismisses; failures go to errorConsumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check.chooseAcquirerDialog

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer.IChooseAcquirerInteractor
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.ChooseAcquirerInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

class ChooseCheckAcquirerPM(
    private val bindedAcquirers: List<AcquirerInfo>?,
    private val checkId: String?,
    private val chooseAcquirerInteractor: IChooseAcquirerInteractor,
    private val resourceProvider: ResourceProvider
) : ScreenPresentationModel() {

    /**
     * A null acquirer list gives an empty list, so the state always holds a value.
     */
    val bindedAcquirersList = state<List<ChooseAcquirerInfo>>(
        bindedAcquirers?.map {
            ChooseAcquirerInfo(
                it.id,
                it.name,
                it.description,
                it.licenseUrl,
                it.agreementUrl,
                it.tariffInfo,
                it.status,
                it.paymentInfo
            )
        } ?: emptyList()
    )
    /**
     * Has no initial value, so valueOrNull stays null until the first row is selected.
     */
    val currentClickedAcquirerIndex = state<Int>()


    val acquirerClick = action<ChooseAcquirerInfo> {
        doOnNext {
            val newList = bindedAcquirersList.value.toMutableList()
            // Toggle the previously chosen acquirer back before replacing the clicked one
            currentClickedAcquirerIndex.valueOrNull?.let { currentIndex ->
                newList[currentIndex] =
                    newList[currentIndex]
                        .copy(isChecked = !newList[currentIndex].isChecked)
            }
            // Matches by id rather than by equality, because the clicked item is a copy with
            // isChecked changed. For example, selecting index 2 and then index 0 unchecks row 2
            // and puts the checked copy at index 0.
            newList.firstOrNull { selectedAcquirer -> selectedAcquirer.id == it.id }
                ?.let { selectedAcquirer ->
                    val newIndex = newList.indexOf(selectedAcquirer)
                    newList[newIndex] = it
                    currentClickedAcquirerIndex accept newIndex
                    bindedAcquirersList accept newList
                }
        }
    }

    val continueClick = action<Unit> {
        // Taps within 300 ms of an accepted tap are dropped; switchMapSingle drops a still-running
        // update when a new tap gets through.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .switchMapSingle {
                // With nothing selected, this falls back to the first row.
                val acquirerId =
                    bindedAcquirersList.value[currentClickedAcquirerIndex.valueOrNull ?: 0].id
                chooseAcquirerInteractor.updateCheckPaymentType(checkId ?: "", acquirerId)
                    .doOnSuccess {
                        sendMessage(
                            NavCommand.TextWithFlag(
                                resourceProvider.getString(
                                    R.string.change_payment_type_success
                                ), false
                            )
                        )
                        // The result is emitted before dismiss, so the dialog sets its fragment
                        // result before closing.
                        sendCheckInfo accept it
                        dismiss accept Unit
                    }
                    .doOnError(errorConsumer)
            }
    }

    /**
     * Closes the dialog without changing the check.
     */
    val changeClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                dismiss accept Unit
            }
    }

    val sendCheckInfo = command<CheckResponse>()
    val dismiss = command<Unit>()
}
