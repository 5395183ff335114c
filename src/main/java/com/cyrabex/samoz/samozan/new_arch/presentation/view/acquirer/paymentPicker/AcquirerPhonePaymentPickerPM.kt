/*
 * Keeps a list of phone payment options in which one item is marked checked, moves that mark on
 * click, and on confirm emits the list as a result and goes back. The list lives in the
 * phonePayments state and the checked position in a private index state. A click first flips the
 * previously checked item, then replaces the clicked entry, matched by id, and publishes both.
 * Confirm clicks are throttled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo

import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

class AcquirerPhonePaymentPickerPM(
    private val phonePaymentsList: List<PhonePaymentInfo>? = null
) : ScreenPresentationModel() {

    val phonePayments = state(initialValue = phonePaymentsList.orEmpty())
    /**
     * Starts at -1 when no item is checked, which the click handler treats as having no previous
     * selection.
     */
    private val currentClickedPhonePaymentIndex = state(initialValue = phonePayments.value.indexOfFirst { it.isChecked })

    val phonePaymentClicked = action<PhonePaymentInfo> {
        doOnNext {
            var phonePaymentsListValue = phonePayments.value.toMutableList()

            // Toggle the previously selected item before applying the clicked one
            if (currentClickedPhonePaymentIndex.value >= 0) {
                phonePaymentsListValue[currentClickedPhonePaymentIndex.value] =
                    PhonePaymentInfo.`copy$default`(phonePaymentsListValue[currentClickedPhonePaymentIndex.value],
                        !phonePaymentsListValue[currentClickedPhonePaymentIndex.value].isChecked
                    )
            }

            phonePaymentsListValue.find { phonePaymentInfo -> phonePaymentInfo.id == it.id }?.let { phonePaymentInfo ->
                val index = phonePaymentsListValue.indexOf(phonePaymentInfo)
                // The clicked item is stored as passed in, so its own isChecked sets the new mark;
                // a clicked id missing from the list publishes nothing.
                phonePaymentsListValue[index] = it
                currentClickedPhonePaymentIndex accept index
                phonePayments accept phonePaymentsListValue
            }
        }
    }

    val choosePhonePaymentClick = action<Unit> {
        // Clicks within 300 ms of one already handled are dropped, so the result is sent once per
        // burst of taps.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                setPhonePaymentsResult accept phonePayments.value
                backAction.accept(Unit)
            }
    }

    val setPhonePaymentsResult = command<List<PhonePaymentInfo>>()
}
