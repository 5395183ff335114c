/*
 * Fragment that shows one informational online banner. It reads an OnlineBanner.Info from its
 * arguments once, gives that same object to the presentation model it gets from Koin, and fills in
 * the header, text, colours and icon when the view is created. Styling is chosen by position: the
 * style's ordinal picks the text and background colours, and the icon's index in ICON_ORDER picks
 * the drawable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentRedesignedInfoBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerIconStyle
import org.koin.core.parameter.parametersOf
import androidx.appcompat.content.res.AppCompatResources
import org.koin.android.ext.android.getKoin
import by.kirich1409.viewbindingdelegate.viewBinding

class RedesignedInfoBannerScreen : OnlineBannerScreen<OnlineBannerScreenPM>(R.layout.fragment_redesigned_info_banner) {

    private val binding by viewBinding(FragmentRedesignedInfoBannerBinding::bind)

    /**
     * Computed on the first access of info, without locking, and every later read returns that
     * same object.
     */
    private val infoLazy = lazy<OnlineBanner.Info>(LazyThreadSafetyMode.NONE) { readInfo() }

    /**
     * Passes info as the injection parameter, so the arguments must already hold the banner when
     * the model is requested, or readInfo throws.
     */
    override fun providePresentationModel(): OnlineBannerScreenPM =
        getKoin().get(OnlineBannerScreenPM::class, null) { parametersOf(info) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = info.bannerHeader
        // Hides the whole header group when the title is null, empty or only whitespace (for
        // example "  "), but the text is still assigned.
        binding.infoBannerGroup.isVisible = !title.isNullOrBlank()
        binding.infoBannerHeader.text = title
        val text = info.bannerText
        binding.infoBannerText.text = text
        // Colour scheme and icon are matched by their ordinal in the banner model
        val colorResId = when (info.style.ordinal) {
            0 -> R.color.redesigned_info_banner_blue
            1 -> R.color.redesigned_info_banner_red
            2 -> R.color.redesigned_info_banner_green
            3 -> R.color.redesigned_info_banner_blue
            else -> throw NoWhenBranchMatchedException()
        }
        val textColor = requireContext().getColor(colorResId)
        binding.infoBannerHeader.setTextColor(textColor)
        binding.infoBannerText.setTextColor(textColor)
        // Ordinal 0 pairs blue text with a grey background, while ordinal 3 pairs blue text with a
        // blue background. Any ordinal above 3 throws.
        val bgColorResId = when (info.style.ordinal) {
            0 -> R.color.redesigned_info_banner_bg_grey
            1 -> R.color.redesigned_info_banner_bg_red
            2 -> R.color.redesigned_info_banner_bg_green
            3 -> R.color.redesigned_info_banner_bg_blue
            else -> throw NoWhenBranchMatchedException()
        }
        // Tints the root's existing background instead of replacing it.
        binding.root.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), bgColorResId)
        // An icon missing from ICON_ORDER gives index -1 and throws. NONE gives index 4, so the
        // icon view is hidden.
        val iconResId: Int? = when (ICON_ORDER.indexOf(info.icon)) {
            0 -> R.drawable.ic_redesigned_banner_circle_question
            1 -> R.drawable.ic_redesigned_banner_circle_exclamation
            2 -> R.drawable.ic_redesigned_banner_list
            3 -> R.drawable.ic_redesigned_banner_triangle_exclamation
            4 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        binding.infoBannerIcon.isVisible = iconResId != null
        if (iconResId != null) {
            binding.infoBannerIcon.setImageResource(iconResId)
        }
    }

    override val info: OnlineBanner.Info get() = infoLazy.value
    /**
     * Throws if the fragment has no arguments or no parcelable stored under BANNER_OBJECT_KEY.
     */
    private fun readInfo(): OnlineBanner.Info = requireNotNull(requireArguments().getParcelable(BANNER_OBJECT_KEY))

    companion object
}

/** The banner icons in the order of the icon branches above (the last one shows none). */
private val ICON_ORDER = listOf(BannerIconStyle.QUIZ, BannerIconStyle.EXCLAMATION, BannerIconStyle.DEFAULT, BannerIconStyle.WARNING, BannerIconStyle.NONE)
