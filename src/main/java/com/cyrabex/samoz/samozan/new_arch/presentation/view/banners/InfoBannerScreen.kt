/*
 * Renders an info banner whose colours and icon come from the banner's style and icon fields.
 * newInstance puts the Info banner in the arguments, and the presentation model is fetched from
 * Koin with that banner. onViewCreated then fills in the header and text and hides the header
 * group when there is no header. It also picks one colour for the header, the text and the icon
 * tint, tints the root background, and either maps the icon enum to a drawable or hides the icon.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.cyrabex.samoz.samozan.databinding.FragmentInfoBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.Info
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.data.responses.BannerStyle
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerIconStyle
import by.kirich1409.viewbindingdelegate.viewBinding

class InfoBannerScreen : OnlineBannerScreen<OnlineBannerScreenPM>(R.layout.fragment_info_banner) {

    private val binding by viewBinding(FragmentInfoBannerBinding::bind)

    /**
     * The cast runs lazily without synchronisation and throws ClassCastException if info is not an
     * Info banner.
     */
    private val viewModel: Info by lazy(NONE) { info as Info }

    /**
     * banner and bannerBinding only alias viewModel and binding, so each read returns the same
     * object.
     */
    private val banner: Info
        get() = viewModel

    private val bannerBinding: FragmentInfoBannerBinding
        get() = binding

    override fun providePresentationModel(): OnlineBannerScreenPM {
        return get { parametersOf(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val info = banner
        val header = info.bannerHeader
        // Example: a header of "  " is blank, so the whole header group goes GONE, while the
        // message below is still set.
        bannerBinding.infoBannerGroup.visibility = if (header.isNullOrBlank()) View.GONE else View.VISIBLE
        bannerBinding.infoBannerHeader.text = header

        val message = info.bannerText
        bannerBinding.infoBannerText.text = message

        // Default and Blue share the blue text colour and differ only in background, grey
        // versus blue.
        val mainColorRes = when(info.style) {
            BannerStyle.DEFAULT -> R.color.info_banner_blue
            BannerStyle.RED -> R.color.info_banner_red
            BannerStyle.GREEN -> R.color.info_banner_green
            BannerStyle.BLUE -> R.color.info_banner_blue
        }
        val mainColor = requireContext().getColor(mainColorRes)
        bannerBinding.infoBannerHeader.setTextColor(mainColor)
        bannerBinding.infoBannerText.setTextColor(mainColor)
        // SRC_ATOP paints mainColor over the icon's drawn pixels and keeps its transparent areas.
        bannerBinding.infoBannerIcon.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)

        val bgColorRes = when(info.style) {
            BannerStyle.DEFAULT -> R.color.info_banner_bg_grey
            BannerStyle.RED -> R.color.info_banner_bg_red
            BannerStyle.GREEN -> R.color.info_banner_bg_green
            BannerStyle.BLUE -> R.color.info_banner_bg_blue
        }
        val bgColor = AppCompatResources.getColorStateList(requireContext(), bgColorRes)
        // Tinting recolours the root's existing background drawable rather than replacing it.
        ViewCompat.setBackgroundTintList(bannerBinding.root, bgColor)

        // BannerIconStyle.NONE maps to null. Every other value maps to its own drawable.
        val imageIcon = when(info.icon) {
            BannerIconStyle.EXCLAMATION -> R.drawable.ic_banner_circle_exclamation
            BannerIconStyle.DEFAULT -> R.drawable.ic_banner_list
            BannerIconStyle.WARNING -> R.drawable.ic_banner_triangle_exclamation
            BannerIconStyle.QUIZ -> R.drawable.ic_banner_circle_question
            BannerIconStyle.NONE -> null
        }
        // Icon NONE hides the image view and leaves its drawable unset.
        bannerBinding.infoBannerIcon.visibility =  if (imageIcon == null) View.GONE else View.VISIBLE
        imageIcon?.let { bannerBinding.infoBannerIcon.setImageResource(it) }
    }

    companion object {

        fun newInstance(banner: Info): InfoBannerScreen =
            InfoBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
