/*
 * Shows a bottom sheet where the user picks how a new check is paid, by phone or to a checking
 * account, or cancels. newInstance stores the payment info and the previous activity name in the
 * fragment arguments. providePresentationModel reads those values back to resolve a PaymentTypePM
 * from the Koin scope, and onBindPresentationModel feeds the three button click streams into that
 * model's actions.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType

import com.cyrabex.samoz.samozan.databinding.BottomSheetPaymentTypeBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class PaymentTypeBottomSheetDialog : BottomSheetScreen<PaymentTypePM>() {

    override val layoutResId = R.layout.bottom_sheet_payment_type

    companion object Factory {
        /**
         * Both values go into the arguments bundle rather than a constructor, so they are restored
         * with the fragment when Android recreates it.
         */
        fun newInstance(newCheckPaymentsInfo: NewCheckPaymentsInfo, previousActivityName: String): PaymentTypeBottomSheetDialog {
            return PaymentTypeBottomSheetDialog().apply {
                arguments = bundleOf(
                        ARG_NEW_CHECK_INFO to newCheckPaymentsInfo,
                        ARG_PREVIOUS_ACTIVITY_NAME to previousActivityName
                )
            }
        }

        /**
         * The same keys are read in providePresentationModel, and renaming only one side would
         * make getParcelable and getString return null.
         */
        private const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"
        private const val ARG_PREVIOUS_ACTIVITY_NAME = "ARG_PREVIOUS_ACTIVITY_NAME"
    }

    private val binding: BottomSheetPaymentTypeBinding by viewBinding(BottomSheetPaymentTypeBinding::bind)

    override fun providePresentationModel(): PaymentTypePM =
            getKoinScope().get(PaymentTypePM::class, null) {
                // The two values that newInstance put in the bundle, in the order PaymentTypePMFactory
                // reads them, so the dialog must be created through newInstance.
                parametersOf(arguments?.getParcelable<NewCheckPaymentsInfo>(ARG_NEW_CHECK_INFO), arguments?.getString(ARG_PREVIOUS_ACTIVITY_NAME))
            }

    override fun onBindPresentationModel(pm: PaymentTypePM) {
        super.onBindPresentationModel(pm)
        pm.checkInfo.bindTo { }
        // Each click stream becomes an input of the model, and the cancel button goes to
        // backAction, which comes from the base model.
        binding.btnPhone.clicks().bindTo(pm.phoneClicks)
        binding.btnCheckingAccount.clicks().bindTo(pm.checkingAccountClicks)
        binding.btnCancel.clicks().bindTo(pm.backAction)
    }
}
