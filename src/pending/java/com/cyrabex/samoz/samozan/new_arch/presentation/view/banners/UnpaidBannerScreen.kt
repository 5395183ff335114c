package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentUnpaidCheckBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import by.kirich1409.viewbindingdelegate.viewBinding

class UnpaidBannerScreen :
    OnlineBannerScreen<UnpaidBannerPM>(R.layout.fragment_unpaid_check_banner) {

    companion object

    private val binding by viewBinding(FragmentUnpaidCheckBannerBinding::bind)

    /**
     * Read only on the main thread, hence no synchronization. requireArguments() throws if the
     * fragment was created without arguments.
     */
    private val bannerState by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().requireParcelable<OnlineBanner.UnpaidChecks>(RouteFeature.Screen.EXTRA_ARGS)
    }

    /**
     * Reading bannerState here is what resolves it, so the presentation model is built with this
     * screen's banner.
     */
    override fun providePresentationModel() =
        getKoinScope().get<UnpaidBannerPM>(parameters = {
            parametersOf(bannerState)
        })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvChecksCounter.text = getString(R.string.unpaid_check_banner_title, bannerState.checksCount)

        // setScale(2) without a rounding mode throws if the sum has more than two non-zero
        // fractional digits. Otherwise it pads, so 150.5 is shown as 150.50.
        binding.tvChecksSum.text = getString(
            R.string.amount_with_ruble, CurrencyHelper.formatCurrency(bannerState.checksSum.setScale(2), hasRoubleSign = false)
        )
    }
}
