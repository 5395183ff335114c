/*
 * Bottom sheet that offers bank transfer or online payment for a new check. The instance factory
 * stores the check info, the acquirers config and the previous activity name in the arguments.
 * providePresentationModel reads them back and passes all three to Koin to build
 * SelectCommonPaymentTypePM. onBindPresentationModel wires the three buttons to PM actions. It
 * also renders two dialogs that the PM triggers: one saying no acquirers were found, which offers
 * to connect one, and one about the amount limit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo as PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.databinding.BottomSheetCommonPaymentTypeBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton

class SelectCommonPaymentTypeBottomSheetDialog : BottomSheetScreen<SelectCommonPaymentTypePM>() {

    companion object Factory {

        private const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"
        private const val ARG_ACQUIRERS_CONFIG_INFO = "ARG_ACQUIRERS_CONFIG_INFO"
        private const val ARG_PREVIOUS_ACTIVITY_NAME = "ARG_PREVIOUS_ACTIVITY_NAME"

        /**
         * The keys are private, so only providePresentationModel reads these values, and it reads
         * them back with the same getter kind they were stored as.
         */
        fun instance(newCheckPaymentsInfo: NewCheckPaymentsInfo, acquirersConfigInfo: PaymentAggregatorConfigResponse, previousActivityName: String) =
                SelectCommonPaymentTypeBottomSheetDialog().apply {
                    arguments = bundleOf(
                            ARG_NEW_CHECK_INFO to newCheckPaymentsInfo,
                            ARG_ACQUIRERS_CONFIG_INFO to acquirersConfigInfo,
                            ARG_PREVIOUS_ACTIVITY_NAME to previousActivityName
                    )
                }
    }

    override val layoutResId = R.layout.bottom_sheet_common_payment_type

    private val binding by viewBinding(BottomSheetCommonPaymentTypeBinding::bind)

    override fun providePresentationModel(): SelectCommonPaymentTypePM {
        // requireArguments throws if the sheet was built without the instance factory. getString
        // returns null when the activity name key is absent.
        val arguments = requireArguments()
        // The three values are passed in the order check info, acquirers config, previous activity
        // name.
        return getKoinScope().get { parametersOf(arguments.getParcelable<NewCheckPaymentsInfo>(ARG_NEW_CHECK_INFO), arguments.getSerializable(ARG_ACQUIRERS_CONFIG_INFO), arguments.getString(ARG_PREVIOUS_ACTIVITY_NAME)) }
    }

    override fun onBindPresentationModel(pm: SelectCommonPaymentTypePM) {
        super.onBindPresentationModel(pm)

        binding.bankTransferOptionButton.clicks() bindTo pm.bankTransferOptionClick
        binding.onlinePaymentOptionButton.clicks() bindTo pm.onlinePaymentClick
        binding.cancelButton.clicks() bindTo pm.backAction

        // The positive button sends Unit back to the PM as the dialog result. The negative button
        // only dismisses, so the PM can react only to the connect choice.
        pm.emptyAcquirersDialog bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setMessage(R.string.no_acquirers_found_text)
                positiveButton(R.string.acquirer_connect) {
                    dialogControl.sendResult(Unit)
                }
                negativeButton(R.string.cancellation_text) {
                    dialogControl.dismiss()
                }
            }
        }

        // Over the agent's limit the online payment is refused, with the limit in the message.
        pm.limitAlertDialog bindTo { limit, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                // The limit the PM sends is formatted by CurrencyHelper and filled into the
                // message's format argument.
                setMessage(getString(R.string.acquirer_total_amount_error_message, CurrencyHelper.formatCurrency(limit, false)))
                // OK is the only button, and it returns Unit as the result.
                positiveButton(R.string.ok_text) { dialogControl.sendResult(Unit) }
            }
        }

    }

}
