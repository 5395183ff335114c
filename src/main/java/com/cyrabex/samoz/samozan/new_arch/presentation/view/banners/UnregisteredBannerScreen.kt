/*
 * Shows the banner for a taxpayer who is not registered and, when its presentation model asks, a
 * bottom sheet about registering. The banner from the arguments is passed to Koin to build
 * UnregisteredBannerPM. Once the model is bound, each unregisterPopup emission builds a new
 * non-cancelable sheet, and its two buttons answer back to that same relay.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.databinding.DialogUnregisteredBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.extensions.requireParcelable

class UnregisteredBannerScreen : OnlineBannerScreen<UnregisteredBannerPM>(R.layout.fragment_unregistered_banner) {

    /**
     * Read back as OnlineBanner, the supertype of the TaxPayerUnregistered that newInstance
     * stores, and handed to the model as that type.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().requireParcelable<OnlineBanner>(BANNER_OBJECT_KEY)
    }

    override fun providePresentationModel() =
        getKoinScope().get<UnregisteredBannerPM>(parameters = {
            parametersOf(model)
        })

    override fun onBindPresentationModel(pm: UnregisteredBannerPM) {

        super.onBindPresentationModel(pm)

        // The lambda builds a new sheet for each unregisterPopup emission. The sheet is closed by
        // sendResult or dismiss on the relay.
        pm.unregisterPopup bindTo { _, _ ->
            BottomSheetDialog(requireContext()).apply {

                // Inside apply, layoutInflater is the dialog's own inflater. The view is inflated
                // without a parent because setContentView below attaches it.
                val binding = DialogUnregisteredBinding.inflate(layoutInflater)

                binding.title.text = getString(R.string.unregistered_dialog_title)
                binding.content.text = getString(R.string.unregistered_dialog_subtitle)

                // sendResult(Unit) passes the registration choice to the model, while dismiss()
                // closes the sheet with no result.
                binding.registration.setOnClickListener { pm.unregisterPopup.sendResult(Unit) }
                binding.close.setOnClickListener { pm.unregisterPopup.dismiss() }

                setContentView(binding.root)
                // Back press and outside taps cannot close the sheet. It closes only through the
                // two buttons, which report back to unregisterPopup.
                setCancelable(false)
            }
        }
    }

    companion object {

        fun newInstance(banner: OnlineBanner.TaxPayerUnregistered): UnregisteredBannerScreen =
            UnregisteredBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
