/*
 * Shows a bonus banner: newInstance stores the banner in the arguments, and bannerLazy takes it
 * from info as OnlineBanner.Bonus. Koin builds the presentation model with that banner, and
 * onViewCreated shows the formatted bonus amount.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.databinding.FragmentBonusBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import by.kirich1409.viewbindingdelegate.viewBinding

class BonusBannerScreen : OnlineBannerScreen<OnlineBannerScreenPM>(R.layout.fragment_bonus_banner) {

    private val binding by viewBinding(FragmentBonusBannerBinding::bind)

    /**
     * Computed once on first access without locking; the cast throws ClassCastException if info
     * holds another banner type.
     */
    val bannerLazy by lazy(LazyThreadSafetyMode.NONE) {
        info as OnlineBanner.Bonus
    }

    override fun providePresentationModel(): OnlineBannerScreenPM =
        get { parametersOf(bannerLazy) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sum.text = CurrencyHelper.formatCurrency(bannerLazy.bonusAmount, true)
    }

    companion object {

        /**
         * bundleOf throws IllegalArgumentException if the banner type cannot be stored in a
         * Bundle.
         */
        fun newInstance(banner: OnlineBanner.Bonus): BonusBannerScreen =
            BonusBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
