package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.databinding.DialogUnregisteredBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import unnamed.OnlineBannerPresenter

class UnregisteredBannerScreen : OnlineBannerScreen<OnlineBannerPresenter>(R.layout.fragment_unregistered_banner) {

    /**
     * Typed as the base OnlineBanner, so this screen accepts any banner subtype.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().requireParcelable<OnlineBanner>(RouteFeature.Screen.EXTRA_ARGS)
    }

    override fun providePresentationModel() =
        getKoinScope().get<OnlineBannerPresenter>(parameters = {
            parametersOf(model)
        })

    override fun onBindPresentationModel(pm: OnlineBannerPresenter) {

        super.onBindPresentationModel(pm)

        // The lambda builds a new sheet for each clickRelay emission. The sheet is closed by
        // sendResult or dismiss on the relay.
        pm.clickRelay bindTo { _, _ ->
            BottomSheetDialog(requireContext()).apply {

                // Inside apply, layoutInflater is the dialog's own, so the content inflates with
                // the sheet's context.
                val binding = DialogUnregisteredBinding.inflate(layoutInflater)

                binding.title.text = getString(R.string.unregistered_dialog_title)
                binding.content.text = getString(R.string.unregistered_dialog_subtitle)

                binding.registration.setOnClickListener { pm.clickRelay.sendResult(Unit) }
                binding.close.setOnClickListener { pm.clickRelay.dismiss() }

                setContentView(binding.root)
                // Back press and outside taps cannot close the sheet. It closes only through the
                // two buttons, which report back to clickRelay.
                setCancelable(false)
            }
        }
    }
}
