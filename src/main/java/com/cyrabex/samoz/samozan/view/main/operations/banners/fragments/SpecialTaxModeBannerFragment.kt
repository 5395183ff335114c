/*
 * Shows a special tax mode banner by putting the banner's text into the title view, with no click
 * handling. newInstance stores the Banner.SpecialTaxMode under OBJECT_KEY. onViewCreated then
 * reads it back through the lazy property, which casts it to its type.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class SpecialTaxModeBannerFragment : InformerFragment(R.layout.fragment_stm_banner) {

    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////

    private val stmObject: Banner.SpecialTaxMode by lazy {
        // Because the value is lazy, the arguments are read on first use in onViewCreated, not
        // when the fragment is built. requireArguments throws IllegalStateException if no
        // arguments were set, and the cast throws if the key holds another type or nothing, so
        // create this fragment only through newInstance.
        requireArguments().getSerializable(OBJECT_KEY) as Banner.SpecialTaxMode
    }

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.alert_title).text = stmObject.bannerText
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun newInstance(mode: Banner.SpecialTaxMode): SpecialTaxModeBannerFragment {
            val specialTaxModeBannerFragment = SpecialTaxModeBannerFragment()
            specialTaxModeBannerFragment.arguments = bundleOf(specialTaxModeBannerFragment.OBJECT_KEY to mode)
            return specialTaxModeBannerFragment
        }
    }
}
