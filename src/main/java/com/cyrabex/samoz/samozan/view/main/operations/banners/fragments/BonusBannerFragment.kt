/*
 * Informer banner fragment that shows a bonus amount formatted as currency. newInstance stores the
 * Banner.Bonus in the arguments, and the lazy property reads it back the first time onViewCreated
 * needs it.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

class BonusBannerFragment: InformerFragment(R.layout.fragment_bonus_banner) {
    companion object {
        fun newInstance(bonus: Banner.Bonus) = BonusBannerFragment().apply {
            arguments = bundleOf(OBJECT_KEY to bonus)
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, that is, not through
     * newInstance.
     */
    private val bonusObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner.Bonus }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.sum).text = CurrencyHelper.formatCurrency(bonusObject.bonusAmount,true)
    }
}
