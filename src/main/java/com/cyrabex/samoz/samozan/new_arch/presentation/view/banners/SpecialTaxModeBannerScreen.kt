/*
 * Fragment for a special tax mode banner. newInstance stores the banner in the arguments, and info
 * lazily reads it back through the base class and narrows it to SpecialTaxMode. The same object is
 * then handed to a presentation model resolved from the fragment's Koin scope. The view only shows
 * the banner text as the alert title.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.databinding.FragmentStmBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import me.soldavio.rxpm.PresentationModel
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoinScope
import by.kirich1409.viewbindingdelegate.viewBinding

class SpecialTaxModeBannerScreen : OnlineBannerScreen<OnlineBannerScreenPM>(R.layout.fragment_stm_banner) {

    private val binding by viewBinding(FragmentStmBannerBinding::bind)

    private val infoLazy = lazy<OnlineBanner.SpecialTaxMode>(LazyThreadSafetyMode.NONE) { readInfo() }

    override fun providePresentationModel(): OnlineBannerScreenPM =
        getKoinScope().get(OnlineBannerScreenPM::class, null) { parametersOf(info) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = info.bannerText
        binding.alertTitle.text = title
    }

    override val info get() = infoLazy.value
    /**
     * Casts the base class's value, throwing ClassCastException if it is any other banner type.
     * Because of the lazy holder, this cast runs only once.
     */
    private fun readInfo() = super.info as OnlineBanner.SpecialTaxMode

    companion object {

        fun newInstance(banner: OnlineBanner.SpecialTaxMode): SpecialTaxModeBannerScreen =
            SpecialTaxModeBannerScreen().apply {
                // Puts the banner under BANNER_OBJECT_KEY, the same key the info banner screen
                // reads its argument from.
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
