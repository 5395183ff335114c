/*
 * Shows a failure title and description in a bottom sheet and closes it when the user
 * acknowledges. newInstance packs both texts into the arguments Bundle, and
 * providePresentationModel passes that Bundle to the presentation model it gets from Koin.
 * onBindPresentationModel wires the model's text states into the views. It also forwards button
 * clicks to the model and dismisses the sheet when the model emits dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed

import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen

import com.gnivts.selfemployed.R

import me.soldavio.rxpm.bindTo

import unnamed.BottomSheetSoftposOperationFailedBinding
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed.SoftposOperationFailedPm as SoftposOperationFailedPM
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class SoftposOperationFailedBottomSheetDialog :
    BottomSheetScreen<SoftposOperationFailedPM>() {

    companion object {

        fun newInstance(titleText: String?, descriptionText: String) =
            SoftposOperationFailedBottomSheetDialog().apply {
                // The title may be null, so the Bundle can hold a null title entry.
                arguments = bundleOf(
                    "titleText" to titleText,
                    "descriptionText" to descriptionText
                )
            }
    }


    val binding by viewBinding(BottomSheetSoftposOperationFailedBinding::bind)

    override val layoutResId: Int = R.layout.bottom_sheet_softpos_operation_failed

    /**
     * requireArguments throws when the sheet was built without arguments, so create it through
     * newInstance.
     */
    override fun providePresentationModel(): SoftposOperationFailedPM =
        getKoin().get(SoftposOperationFailedPM::class, null) { parametersOf(requireArguments()) }

    override fun onBindPresentationModel(pm: SoftposOperationFailedPM) {
        super.onBindPresentationModel(pm)
        pm.titleText bindTo binding.title::setText
        pm.descriptionText bindTo binding.description::setText
        binding.understoodButton.clicks() bindTo pm.understoodClicks
        pm.dismiss bindTo { dismiss() }
    }
}
