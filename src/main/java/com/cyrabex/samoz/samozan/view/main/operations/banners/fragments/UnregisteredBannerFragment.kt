/*
 * Shows the banner for a taxpayer who has been removed from the register, and passes a tap on its
 * layout to a host listener. newInstance stores the Banner.TaxPayerUnregistered under OBJECT_KEY.
 * The listener is resolved in onAttach from the parent fragment, or from the activity if there is
 * no parent.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class UnregisteredBannerFragment : InformerFragment(R.layout.fragment_unregistered_banner) {


    /**
     * Слушаем клики
     */
    private var unregisteredBannerClickListener: UnregisteredBannerClickListener? = null

    /**
     * Информация о снятии с учета
     */
    private val unregisteredObject: Banner.TaxPayerUnregistered by lazy {
        // Lazy, so the arguments are read and cast only on first access, not when the fragment is
        // built. A missing argument or one of the wrong type then throws.
        requireArguments().getSerializable(OBJECT_KEY) as Banner.TaxPayerUnregistered
    }

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the host does not implement
        // UnregisteredBannerClickListener, and the banner then ignores taps.
        unregisteredBannerClickListener = (parentFragment ?: activity) as? UnregisteredBannerClickListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// Клики
        requireView().findViewById<RelativeLayout>(R.id.alert_layout).setOnClickListener {
            // The null-safe call means a tap before any listener is found, or without one, does
            // nothing.
            unregisteredBannerClickListener?.onUnregisteredBannerClick()
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun newInstance(unregObject: Banner.TaxPayerUnregistered): UnregisteredBannerFragment {
            val unregisteredBannerFragment = UnregisteredBannerFragment()
            // The object must be a type that bundleOf can store, otherwise bundleOf throws
            // IllegalArgumentException.
            unregisteredBannerFragment.arguments = bundleOf(unregisteredBannerFragment.OBJECT_KEY to unregObject)
            return unregisteredBannerFragment
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Click listeners
    ///////////////////////////////////////////////////////////////////////////

    interface UnregisteredBannerClickListener {
        fun onUnregisteredBannerClick()
    }
}
