/*
 * Bottom sheet that lets the user choose phone or account as the bank transfer payment type.
 * newInstance puts the NewCheckPaymentsInfo into the fragment arguments. providePresentationModel
 * reads it back and passes it to Koin to build BankTransferPM. onBindPresentationModel then ties
 * the PM's payment info list to whether the buttons are enabled, and sends each button's clicks to
 * a PM action.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.BottomSheetBankTransferBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class BankTransferBottomSheetDialog : BottomSheetScreen<BankTransferPM>() {

    companion object Factory {

        private const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"

        fun newInstance(newCheckPaymentsInfo: NewCheckPaymentsInfo) =
                BankTransferBottomSheetDialog().apply {
                    arguments = bundleOf(
                            ARG_NEW_CHECK_INFO to newCheckPaymentsInfo
                    )
                }
    }

    override val layoutResId = R.layout.bottom_sheet_bank_transfer

    val binding by viewBinding(BottomSheetBankTransferBinding::bind)

    override fun providePresentationModel(): BankTransferPM {
        return getKoinScope().get<BankTransferPM> {
            // The cast is to a non-null type, so it throws if the arguments or the key are
            // missing; create this sheet only through newInstance.
            parametersOf(arguments?.get(ARG_NEW_CHECK_INFO) as NewCheckPaymentsInfo)
        }
    }

    override fun onBindPresentationModel(pm: BankTransferPM) {
        super.onBindPresentationModel(pm)

        // Both option buttons share one condition, so an empty payment info list disables both and
        // no type can be chosen.
        pm.paymentInfos bindTo { paymentInfos ->
            binding.accountOptionButton.isEnabled = paymentInfos.isNotEmpty()
            binding.phoneOptionButton.isEnabled = paymentInfos.isNotEmpty()
        }

        binding.phoneOptionButton.clicks() bindTo pm.phoneOptionClick
        binding.accountOptionButton.clicks() bindTo pm.accountOptionClick
        // Cancel uses backAction, the same action the PM fires itself after a type is picked, so
        // both paths close the sheet the same way.
        binding.cancelButton.clicks() bindTo pm.backAction

    }

}
