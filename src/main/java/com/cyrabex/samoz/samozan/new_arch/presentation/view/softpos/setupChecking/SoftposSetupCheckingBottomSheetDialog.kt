/*
 * Shows the SoftPOS setup-checking bottom sheet and wires it to its presentation model.
 * newInstance packs the service and behaviour into the arguments. providePresentationModel reads
 * them back to build the model through Koin. onBindPresentationModel connects the bottom button to
 * the model's stateCommand and dismisses the sheet on any value from its scope command.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking

import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.gnivts.selfemployed.R
import unnamed.BottomSheetSoftposSetupCheckingBinding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SoftposSetupCheckingBottomSheetDialog : BottomSheetScreen<SoftposSetupCheckingPm>() {

    val binding by viewBinding(SoftposSetupCheckingBinder)

    override val layoutResId = R.layout.bottom_sheet_softpos_setup_checking

    override fun onBindPresentationModel(m: SoftposSetupCheckingPm) {
        super.onBindPresentationModel(m)
        // Each tap goes on to the model, which closes the sheet and reports a cancel to its
        // observer.
        binding.bottomButton.clicks().bindTo(m.stateCommand)
        // The emitted flag is ignored here, so the sheet dismisses whether the check succeeded or
        // not.
        m.scope.bindTo { dismiss() }
    }

    override fun providePresentationModel(): SoftposSetupCheckingPm =
        getKoin().get(SoftposSetupCheckingPm::class, null) {
            // These keys must match those written in newInstance; the sheet goes first (its activity
            // builds the SoftPOS helper), then service and behaviour.
            parametersOf(this, requireArguments().get("service"), requireArguments().get("behaviour"))
        }

    companion object {

        fun newInstance(
            service: SoftposService,
            behaviour: SoftposSetupBottomSheetBehaviour
        ): SoftposSetupCheckingBottomSheetDialog = SoftposSetupCheckingBottomSheetDialog().apply {
            // Order inside the bundle does not matter; only these keys link the values to
            // providePresentationModel.
            arguments = bundleOf("behaviour" to behaviour, "service" to service)
        }
    }
}
