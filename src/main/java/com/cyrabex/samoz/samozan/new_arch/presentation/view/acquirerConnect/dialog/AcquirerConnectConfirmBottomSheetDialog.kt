/*
 * A bottom sheet that asks the user to confirm connecting one acquirer, whose data arrives through
 * the fragment arguments. newInstance stores the acquirer in the arguments.
 * providePresentationModel reads it back and passes it to the Koin-created
 * AcquirerPresentationModel. The sheet shows the acquirer name from the model and forwards the
 * clicks on its two buttons to the model.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog

import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo as AcquirerInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import unnamed.AcquirerPresentationModel
import unnamed.BottomSheetAcquirerConnectConfirmBinding
import me.soldavio.rxpm.bindTo
import by.kirich1409.viewbindingdelegate.viewBinding

class AcquirerConnectConfirmBottomSheetDialog : BottomSheetScreen<AcquirerPresentationModel>() {

    companion object {

        fun newInstance(acquirerInfo: AcquirerInfoResponse): AcquirerConnectConfirmBottomSheetDialog {
            // The key here must match the one read in providePresentationModel; with a different
            // key getParcelable returns null and the model gets no acquirer.
            return AcquirerConnectConfirmBottomSheetDialog().apply {
                arguments = bundleOf("ARG_ACQUIRER_INFO" to acquirerInfo)
            }
        }
    }

    override val layoutResId: Int = R.layout.bottom_sheet_acquirer_connect_confirm
    val binding: BottomSheetAcquirerConnectConfirmBinding by viewBinding(BottomSheetAcquirerConnectConfirmBinding::bind)

    override fun onBindPresentationModel(model: AcquirerPresentationModel) {
        super.onBindPresentationModel(model)

        // The name label is rewritten on each emission of the model's acquirer.
        model.acquirerInfo.bindTo { acquirerInfo ->
            binding.tvAcquirerName.text = acquirerInfo.name
        }
        binding.btnCancel.clicks().bindTo(model.backAction)
        binding.btnContinue.clicks().bindTo(model.viewState)
    }

    override fun providePresentationModel(): AcquirerPresentationModel {
        // The model is created with the acquirer passed in the fragment arguments
        return getKoinScope().get {
            // requireArguments throws when the sheet was not created through newInstance, because
            // then no arguments bundle was set.
            parametersOf(requireArguments().getParcelable<AcquirerInfoResponse>("ARG_ACQUIRER_INFO"))
        }
    }

}
