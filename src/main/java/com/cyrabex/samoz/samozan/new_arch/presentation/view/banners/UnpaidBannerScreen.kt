/*
 * Shows a banner about unpaid checks as a fragment. newInstance stores an
 * OnlineBanner.UnpaidInvoice in the arguments, and bannerState reads it back lazily. That object
 * is passed to Koin to build the UnpaidBannerPM, and it also fills the check count and total sum
 * in onViewCreated.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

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
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.extensions.requireParcelable

class UnpaidBannerScreen :
    OnlineBannerScreen<UnpaidBannerPM>(R.layout.fragment_unpaid_check_banner) {

    companion object {

        fun newInstance(banner: OnlineBanner.UnpaidInvoice): UnpaidBannerScreen =
            UnpaidBannerScreen().apply {
                // Stored under BANNER_OBJECT_KEY, the key bannerState reads; a screen built
                // without newInstance has no arguments, and requireArguments then throws.
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }

    private val binding by viewBinding(FragmentUnpaidCheckBannerBinding::bind)

    /**
     * NONE skips locking, so all reads of this value are expected on one thread.
     */
    private val bannerState by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().requireParcelable<OnlineBanner.UnpaidInvoice>(BANNER_OBJECT_KEY)
    }

    override fun providePresentationModel() =
        getKoinScope().get<UnpaidBannerPM>(parameters = {
            parametersOf(bannerState)
        })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvChecksCounter.text = getString(R.string.unpaid_check_banner_title, bannerState.invoiceCount)

        // setScale(2) gives the amount two fraction digits, and hasRoubleSign = false keeps any
        // sign out of the formatted number itself.
        binding.tvChecksSum.text = getString(
            R.string.amount_with_ruble, CurrencyHelper.formatCurrency(bannerState.totalAmount.setScale(2), hasRoubleSign = false)
        )
    }
}
