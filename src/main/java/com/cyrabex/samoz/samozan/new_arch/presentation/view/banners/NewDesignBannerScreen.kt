/*
 * Shows a new-design banner with only a title, which opens a details bottom sheet when tapped.
 * Clicks on the root view go into the presenter's bannerClick. The presenter's bannerClickRelay
 * control then calls the factory lambda here with the data to show. The lambda builds a
 * BottomSheetDialog, and the sheet's button sends Unit back as the result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.databinding.BottomSheetNewDesignBinding
import com.cyrabex.samoz.samozan.databinding.FragmentNewDesignBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.LazyThreadSafetyMode.NONE
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.OnlineBannerScreenPresenter
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import by.kirich1409.viewbindingdelegate.viewBinding

class NewDesignBannerScreen : OnlineBannerScreen<OnlineBannerScreenPresenter>(R.layout.fragment_new_design_banner) {

    private val binding by viewBinding(FragmentNewDesignBannerBinding::bind)

    /**
     * The cast is lazy and unsynchronised, and it throws ClassCastException if info is not a
     * NewDesign banner.
     */
    private val viewModel: OnlineBanner.NewDesign by lazy(NONE) { info as OnlineBanner.NewDesign }

    override fun providePresentationModel(): OnlineBannerScreenPresenter {
        return get { parametersOf(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = viewModel.title
    }

    /**
     * MissingSuperCall is suppressed because this override never calls
     * super.onBindPresentationModel.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBindPresentationModel(pm: OnlineBannerScreenPresenter) {
        // Every tap anywhere on the banner's root view is forwarded to the presenter's bannerClick
        // input.
        binding.root.clicks().bindTo(pm.bannerClick)

        // Shows the details bottom sheet while the dialog control is displayed
        pm.bannerClickRelay.bindTo { data, dialogControl ->
            val dialog = BottomSheetDialog(requireContext())
            val dialogBinding = BottomSheetNewDesignBinding.inflate(LayoutInflater.from(requireContext()))
            dialogBinding.title.text = data.title
            dialogBinding.description.text = data.subtitle
            dialogBinding.bottomButton.setOnClickListener {
                // Sending Unit reports the button press to the presentation model as the dialog's
                // result.
                dialogControl.sendResult(Unit)
            }
            dialog.setContentView(dialogBinding.root)
            // The dialog is returned to the control, not shown here.
            dialog
        }
    }

    companion object {

        fun newInstance(banner: OnlineBanner.NewDesign): NewDesignBannerScreen =
            NewDesignBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
