package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.cyrabex.samoz.samozan.databinding.FragmentInfoBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.Info
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.ColorResources
import by.kirich1409.viewbindingdelegate.viewBinding

class InfoBannerScreen : OnlineBannerScreen<OnlineBannerScreenPM>(R.layout.fragment_info_banner) {

    private val binding by viewBinding(FragmentInfoBannerBinding::bind)

    /**
     * Throws ClassCastException unless info is an Info banner; lazy NONE is unsynchronised, so
     * keep reads on the main thread.
     */
    private val viewModel: Info by lazy(NONE) { info as Info }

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
        val header = info.header
        // A null or blank header hides the whole group, not only the header text view.
        bannerBinding.infoBannerGroup.visibility = if (header.isNullOrBlank()) View.GONE else View.VISIBLE
        bannerBinding.infoBannerHeader.text = header

        val message = info.text
        bannerBinding.infoBannerText.text = message

        // Default and Neutral share the blue text colour and differ only in background, grey
        // versus blue.
        val mainColorRes = when(info.type) {
            Info.BannerType.Default -> R.color.info_banner_blue
            Info.BannerType.Negative -> R.color.info_banner_red
            Info.BannerType.Positive -> R.color.info_banner_green
            Info.BannerType.Neutral -> R.color.info_banner_blue
        }
        val mainColor = requireContext().getColor(mainColorRes)
        bannerBinding.infoBannerHeader.setTextColor(mainColor)
        bannerBinding.infoBannerText.setTextColor(mainColor)
        // SRC_ATOP recolours only the icon's opaque pixels, so its shape stays while taking the
        // text colour.
        bannerBinding.infoBannerIcon.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)

        val bgColorRes = when(info.type) {
            Info.BannerType.Default -> R.color.info_banner_bg_grey
            Info.BannerType.Negative -> R.color.info_banner_bg_red
            Info.BannerType.Positive -> R.color.info_banner_bg_green
            Info.BannerType.Neutral -> R.color.info_banner_bg_blue
        }
        val bgColor = ColorResources.getColorStateList(bgColorRes, requireContext())
        // Tinting keeps the root's existing background drawable and only recolours it.
        ViewCompat.setBackgroundTintList(bannerBinding.root, bgColor)

        val imageIcon = when(info.icon) {
            Info.ImageIcon.Negative -> R.drawable.ic_banner_circle_exclamation
            Info.ImageIcon.Positive -> R.drawable.ic_banner_list
            Info.ImageIcon.Info -> R.drawable.ic_banner_triangle_exclamation
            Info.ImageIcon.Question -> R.drawable.ic_banner_circle_question
            Info.ImageIcon.None -> null
        }
        // Icon None hides the image view and leaves its drawable unset.
        bannerBinding.infoBannerIcon.visibility =  if (imageIcon == null) View.GONE else View.VISIBLE
        imageIcon?.let { bannerBinding.infoBannerIcon.setImageResource(it) }
    }

    companion object
}
