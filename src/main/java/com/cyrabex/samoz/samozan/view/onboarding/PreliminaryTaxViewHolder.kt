/*
 * Binds a preliminary-tax tip, putting its amount in the tax text and handing the base holder the
 * view with id tax from overlappingView.
 */
package com.cyrabex.samoz.samozan.view.onboarding

import android.view.View
import android.view.ViewGroup
import com.gnivts.selfemployed.R
import unnamed.OnboardingViewHolder
import unnamed.PageHomeOnboardingPreliminaryAmountTipBinding
import unnamed.getPadding

internal class PreliminaryTaxViewHolder(
    private val binding: PageHomeOnboardingPreliminaryAmountTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(
    binding.root,
    overlappingView.findViewById(R.id.tax)
) {

    override fun bind(tip: OnboardingTip) {
        // A tip of any other type makes this cast throw ClassCastException.
        with((tip as OnboardingTip.PreliminaryTax)) {
            with(binding.tax) {
                text = amount

                // Margins follow contentView's top and left padding.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val padding = contentView.getPadding()
                    topMargin = padding.top
                    leftMargin = padding.left
                }
            }
        }
    }
}
