/*
 * A bottom sheet where the user picks how a new check is paid: by phone, by checking account or by
 * acquirer, or cancels. Its presentation model is resolved through Koin from the check info and
 * previous activity name that instance() stores in the fragment arguments, so the sheet must be
 * created with those arguments or requireArguments() throws. Binding shows each payment button
 * only when the check info has matching data, forwards button clicks into the model's streams, and
 * closes the sheet when the model emits dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog

import android.view.View

import androidx.core.os.bundleOf

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.jakewharton.rxbinding3.view.clicks

import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class PaymentTypesBottomSheetDialog : BottomSheetScreen<PaymentTypesPM>() {

    override val layoutResId: Int = R.layout.bottom_sheet_payment_types

    override fun providePresentationModel(): PaymentTypesPM {
        // The parameters are passed by position in this order, and the check info may be null when
        // instance() was called without one.
        return getKoin().get {
            parametersOf(
                requireArguments().getParcelable(ARG_NEW_CHECK_INFO),
                requireArguments().getString(ARG_PREVIOUS_ACTIVITY_NAME)
            )
        }
    }

    override fun onBindPresentationModel(pm: PaymentTypesPM) {
        super.onBindPresentationModel(pm)

        // Example: if one payment entry has a phone and none has a bankBik, the phone button shows
        // and the checking account button is hidden; an empty acquirer list hides the acquirer
        // button.
        pm.checkInfo bindTo { newCheckInfo ->
            requireView().findViewById<View>(R.id.btn_phone).visibility =
                if (newCheckInfo.paymentInfoList.any { it.phone != null }) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<View>(R.id.btn_checking_account).visibility =
                if (newCheckInfo.paymentInfoList.any { it.bankBik != null }) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<View>(R.id.btn_acquirer).visibility =
                if (newCheckInfo.bindedAcquirersList.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        requireView().findViewById<View>(R.id.btn_phone)
            .clicks() bindTo pm.phoneClicks
        requireView().findViewById<View>(R.id.btn_checking_account)
            .clicks() bindTo pm.checkingAccountClicks
        requireView().findViewById<View>(R.id.btn_acquirer)
            .clicks() bindTo pm.acquirerClick
        requireView().findViewById<View>(R.id.btn_cancel)
            .clicks() bindTo pm.cancelClicks

        pm.dismiss bindTo { dismiss() }
    }

    companion object {
        private const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"
        private const val ARG_PREVIOUS_ACTIVITY_NAME = "ARG_PREVIOUS_ACTIVITY_NAME"

        /**
         * Defaults go into the bundle unchanged, so a call with no arguments stores a null check
         * info and an empty name.
         */
        fun instance(
            newCheckPaymentsInfo: NewCheckPaymentsInfo? = null,
            previousActivityName: String = ""
        ): PaymentTypesBottomSheetDialog {
            return PaymentTypesBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_NEW_CHECK_INFO to newCheckPaymentsInfo,
                    ARG_PREVIOUS_ACTIVITY_NAME to previousActivityName
                )
            }
        }
    }
}
