/*
 * Renders a Banner.Info as a coloured banner. onViewCreated runs setupIcon, setupColors and
 * setupText in that order, each reading the lazily loaded infoObject from the OBJECT_KEY argument.
 * The icon style picks a drawable or hides the icon, the banner style picks a text and icon colour
 * plus a background colour, and a blank header is removed from the layout. Tap handling is left to
 * InformerFragment.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.BannerStyle
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerIconStyle

class InfoBannerFragment : InformerFragment(R.layout.fragment_info_banner) {

    private val infoObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner.Info }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        setupIcon()
        setupColors()
        setupText()
    }

    private fun setupIcon() {
        // Styles not listed fall to the else branch and keep whatever image the layout declares.
        when (infoObject.icon) {
            BannerIconStyle.DEFAULT -> requireView().findViewById<ImageView>(R.id.info_banner_icon).setImageResource(R.drawable.ic_banner_circle_question)
            BannerIconStyle.EXCLAMATION -> requireView().findViewById<ImageView>(R.id.info_banner_icon).setImageResource(R.drawable.ic_banner_circle_exclamation)
            BannerIconStyle.QUIZ -> requireView().findViewById<ImageView>(R.id.info_banner_icon).setImageResource(R.drawable.ic_banner_list)
            BannerIconStyle.WARNING -> requireView().findViewById<ImageView>(R.id.info_banner_icon).setImageResource(R.drawable.ic_banner_triangle_exclamation)
            // GONE removes the icon from layout; setupColors still tints it afterwards, with no
            // visible effect.
            BannerIconStyle.NONE -> requireView().findViewById<ImageView>(R.id.info_banner_icon).visibility = View.GONE
            else -> {}
        }
    }

    private fun setupColors() {
        // Unlisted styles leave the layout's own colours untouched; DEFAULT and BLUE share the
        // blue text colour and differ only in background.
        when (infoObject.style) {
            BannerStyle.DEFAULT -> setupColorScheme(R.color.info_banner_blue, R.color.info_banner_bg_grey)
            BannerStyle.RED -> setupColorScheme(R.color.info_banner_red, R.color.info_banner_bg_red)
            BannerStyle.GREEN -> setupColorScheme(R.color.info_banner_green, R.color.info_banner_bg_green)
            BannerStyle.BLUE -> setupColorScheme(R.color.info_banner_blue, R.color.info_banner_bg_blue)
            else -> {}
        }
    }

    /**
     * Both parameters are colour resource ids. Background and text colours are resolved through
     * ContextCompat against the current context, while the icon receives the resource id itself
     * through the setColor extension.
     */
    private fun setupColorScheme(mainColor: Int, backgroundColor: Int) {
        requireView().findViewById<ConstraintLayout>(R.id.info_banner_container).setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor))

        requireView().findViewById<TextView>(R.id.info_banner_header).setTextColor(ContextCompat.getColor(requireContext(), mainColor))
        requireView().findViewById<TextView>(R.id.info_banner_text).setTextColor(ContextCompat.getColor(requireContext(), mainColor))

        requireView().findViewById<ImageView>(R.id.info_banner_icon).setColor(mainColor)
    }

    private fun setupText() {
        infoObject.bannerHeader.let {header ->
            if (header.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.info_banner_header).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.info_banner_header).text = header
            }

        }
        // Body text is set in every case, whatever happened to the header.
        requireView().findViewById<TextView>(R.id.info_banner_text).text = infoObject.bannerText
    }

    companion object {
        fun newInstance(infoObject: Banner.Info): InfoBannerFragment {
            return InfoBannerFragment().apply {
                arguments = bundleOf(
                    OBJECT_KEY to infoObject
                )
            }
        }
    }
}
