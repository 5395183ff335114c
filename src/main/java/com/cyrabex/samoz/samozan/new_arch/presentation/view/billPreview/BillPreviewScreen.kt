/*
 * Shows a bill preview image in a full-screen dialog and closes it when the close button is
 * tapped. newInstance stores the template argument under "TEMPLATE_KEY", and
 * providePresentationModel reads it back to resolve the presentation model from a Koin scope owned
 * by the screen. On binding, each byte array the model emits on displayPreview becomes the image,
 * and close-button taps go to backAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.cyrabex.samoz.samozan.databinding.FragmentBillPreviewBinding
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs.BillTemplateArgs
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import org.koin.mp.KoinPlatformTools
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewPM as BillPreviewPresentationModel
import com.cyrabex.samoz.samozan.new_arch.base.DialogScreen
import org.koin.core.qualifier.TypeQualifier
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class BillPreviewScreen : DialogScreen<BillPreviewPresentationModel>() {

    companion object Factory {

        /**
         * The bundle key must match the one read in providePresentationModel, or the model
         * receives a null template.
         */
        fun newInstance(template: BillTemplateArgs) = BillPreviewScreen()
            .apply {
                arguments = androidx.core.os.bundleOf(
                    "TEMPLATE_KEY" to template
                )
            }
    }

    override val screenLayout = R.layout.fragment_bill_preview

    val binding by viewBinding(FragmentBillPreviewBinding::bind)

    // Scope owned by this screen, created with a fresh id and closed when the screen is destroyed
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(BillPreviewScreen::class)
    )

    override fun onDestroyView() {
        // Closing the scope here ends the scope that the presentation model was resolved from.
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): BillPreviewPresentationModel {
        // A null qualifier picks the unqualified definition, and the lambda passes the template to
        // it as a Koin parameter.
        return scope.get(BillPreviewPresentationModel::class, null) {
            parametersOf(requireArguments().getParcelable<BillTemplateArgs>("TEMPLATE_KEY"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {

            setBackgroundDrawableResource(R.drawable.fullscreen_dialog_window_background)

            // SDK_INT > 28 means API 29 and up; statusBarColor only takes effect once
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            if (Build.VERSION.SDK_INT > 28) {
                statusBarColor = Color.TRANSPARENT
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }

            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onBindPresentationModel(model: BillPreviewPresentationModel) {
        super.onBindPresentationModel(model)

        model.displayPreview.bindTo {
            // decodeByteArray returns null for bytes it cannot decode, so the image is then
            // cleared.
            binding.billContainer.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
        }

        binding.closeButton.clicks()
            .bindTo(model.backAction)

    }

}
