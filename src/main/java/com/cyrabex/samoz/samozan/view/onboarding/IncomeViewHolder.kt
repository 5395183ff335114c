/*
 * Binds an income tip: its amount, passed through AppUtils.superscript, fills the summary text,
 * whose top margin is then set to contentView's top padding. The base holder gets the view with id
 * summary found in overlappingView.
 */
package com.cyrabex.samoz.samozan.view.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gnivts.selfemployed.R
import unnamed.PageHomeOnboardingIncomeTipBinding
import unnamed.OnboardingViewHolder
import unnamed.getPadding
import unnamed.AppUtils

internal class IncomeViewHolder(
    private val binding: PageHomeOnboardingIncomeTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(
    binding.root,
    overlappingView.findViewById(R.id.summary),
) {
    override fun bind(tip: OnboardingTip) {
        // Throws ClassCastException if the adapter hands this holder any tip other than
        // IncomeAmount.
        with((tip as OnboardingTip.IncomeAmount)) {
            with(binding.onboardingIncomeSummary as TextView) {
                text = AppUtils.superscript(amount, 2f)

                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = contentView.getPadding().top
                }
            }
        }
    }
}
