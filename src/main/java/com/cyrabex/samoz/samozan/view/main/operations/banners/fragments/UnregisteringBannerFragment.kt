/*
 * Shows a banner while the taxpayer is being removed from the register, filling one text view from
 * a Banner.TaxPayerUnregisteringProcess, with no click handling. newInstance puts the object under
 * OBJECT_KEY. onViewCreated reads it back through a lazy property, which casts it to its type.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class UnregisteringBannerFragment : InformerFragment(R.layout.fragment_unregistering_banner) {

    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////

    private val unregisteringObject: Banner.TaxPayerUnregisteringProcess by lazy {
        // Evaluated on first access in onViewCreated. It throws IllegalStateException when no
        // arguments were set, and fails the cast when the key holds another type.
        requireArguments().getSerializable(OBJECT_KEY) as Banner.TaxPayerUnregisteringProcess
    }

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner text is set on every view creation, so the text returns after the view is
        // recreated, because the arguments outlive the view.
        requireView().findViewById<TextView>(R.id.unreg_text).text = unregisteringObject.bannerText
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun newInstance(unregObject: Banner.TaxPayerUnregisteringProcess): UnregisteringBannerFragment {
            val unregisteringBannerFragment = UnregisteringBannerFragment()
            unregisteringBannerFragment.arguments = bundleOf(
                unregisteringBannerFragment.OBJECT_KEY to unregObject
            )
            return unregisteringBannerFragment
        }
    }
}
