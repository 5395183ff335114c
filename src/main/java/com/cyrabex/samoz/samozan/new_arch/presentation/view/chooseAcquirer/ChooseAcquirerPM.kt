/*
 * Backs a bottom sheet where the user picks an acquirer before a new check is created. The
 * acquirer list is seeded from the acquirers bound to the passed NewCheckPaymentsInfo, and
 * acquirerClicked rewrites it while tracking the clicked index. The config info must be loaded
 * through getAcquirersConfigInfo before continueClick does anything. Until then it neither selects
 * nor dismisses. With config present, continueClick either shows the amount-limit dialog or
 * selects the clicked acquirer's payment type, and then it emits dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.navigation.BottomSheetNavigationMessages
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer.IChooseAcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.ChooseAcquirerInfo
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.Command
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl

class ChooseAcquirerPM(
    private val newCheckPaymentsInfo: NewCheckPaymentsInfo? = null,
    private val isFirstFragment: Boolean = false,
    private val chooseAcquirerInteractor: IChooseAcquirerInteractor,
    private val selectPaymentTypeInteractor: ISelectPaymentTypeInteractor
) : BottomScreenPresentationModel() {
    /**
     * A missing payment info is replaced by an empty NewCheckPaymentsInfo, so newCheck always
     * holds a value for the limit check.
     */
    private val newCheck = state(newCheckPaymentsInfo ?: NewCheckPaymentsInfo())

    private val acquirerConfigInfo = state<AcquirersConfigInfo>()
    val getAcquirersConfigInfo = action<Unit> {
        this
            .switchMapSingle {
                chooseAcquirerInteractor
                    .getAcquirerConfigInfo()
                    .doOnSuccess { acquirerConfigInfo.accept(it) }
                    .doOnError(boundAction)
            }
    }
    val acquirersList = state<List<ChooseAcquirerInfo>>(newCheckPaymentsInfo?.bindedAcquirersList?.map {
        ChooseAcquirerInfo(
            id = it.id,
            name = it.name,
            description = it.description,
            licenseUrl = it.licenseUrl,
            agreementUrl = it.agreementUrl,
            tariffInfo = it.tariffInfo,
            status = it.status,
            paymentInfo = it.paymentInfo
        )
    } ?: emptyList())

    /**
     * This state has no initial value, so valueOrNull stays null until the first click.
     */
    val currentClickedAcquirerIndex = state<Int>()

    val acquirerClicked = action<ChooseAcquirerInfo> {
        doOnNext {
            // The emitted item replaces the list entry with the same id, and the previously
            // clicked entry gets its isChecked flipped. For example, with index 0 clicked before
            // and id matching index 2, entry 0 is flipped, entry 2 becomes the emitted item and
            // the index becomes 2. If no id matches, the flip is discarded, because the list is
            // only accepted inside let.
            val currentList = acquirersList.value.toMutableList()
            // Flip the checked flag of the previously clicked acquirer before applying the new one
            if (currentClickedAcquirerIndex.valueOrNull != null) {
                val currentClickedIndex = currentClickedAcquirerIndex.value
                currentList[currentClickedIndex] = currentList[currentClickedIndex].copy(isChecked = !currentList[currentClickedIndex].isChecked)
            }
            val listItem = currentList.firstOrNull { acquirer -> acquirer.id == it.id }
            listItem?.let { acquirerItem ->
                val indexOfReplace = currentList.indexOf(acquirerItem)
                currentList[indexOfReplace] = it
                currentClickedAcquirerIndex.accept(indexOfReplace)
                acquirersList.accept(currentList)
            }
        }
    }

    val continueClick = action<Unit> {
        // throttleFirst ignores further taps for 300 ms after the first one.
        throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext {
            acquirerConfigInfo.valueOrNull?.let { configInfo ->
                if (configInfo.totalAmountThresholdEnable && newCheck.value.totalAmount > configInfo.totalAmountLimit) {
                    limitAlertDialog.show(configInfo.totalAmountLimit)
                    dismiss.accept(Unit)
                } else {
                    // With nothing clicked, index 0 is used. On an empty list getOrNull returns
                    // null, so nothing is selected, but the sheet is still dismissed.
                    acquirersList.value.getOrNull(currentClickedAcquirerIndex.valueOrNull ?: 0)?.let { acquirer ->
                        selectPaymentTypeInteractor.selectType(AcquirerPaymentTypeData(acquirer.id))
                    }
                    dismiss.accept(Unit)
                }
            }
        }
    }

    val limitAlertDialog = dialogControl<BigDecimal, Unit>()

    val cancelClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                // When this sheet is the first screen, the hosting bottom sheet activity is also
                // asked to close.
                if (isFirstFragment) {
                    sendMessage(BottomSheetNavigationMessages.CloseBottomSheetActivity)
                }
                dismiss.accept(Unit)
            }
    }

    val dismiss = command<Unit>()
}
