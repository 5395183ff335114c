/*
 * Binds a payable-amount tip: its amount is shown as-is in the payable text, and the base holder
 * receives the view with id zadolsh from overlappingView.
 */
package com.cyrabex.samoz.samozan.view.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gnivts.selfemployed.R
import unnamed.PageHomeOnboardingPayableAmountTipBinding
import unnamed.OnboardingViewHolder
import unnamed.getPadding

internal class PayableViewHolder(
    private val binding: PageHomeOnboardingPayableAmountTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(
    binding.root,
    overlappingView.findViewById(R.id.zadolsh),
) {

    override fun bind(tip: OnboardingTip) {
        with((tip as OnboardingTip.PayableAmount)) {
            with(binding.payable as TextView) {
                text = amount

                // Both top and left margins copy contentView's padding; the income page copies
                // only the top.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val padding = contentView.getPadding()
                    topMargin = padding.top
                    leftMargin = padding.left
                }
            }
        }
    }
}
