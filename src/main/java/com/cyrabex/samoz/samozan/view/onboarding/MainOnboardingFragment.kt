/*
 * Hosts the onboarding pager: it builds ten tips from three required string arguments and fixed
 * tip singletons, feeds them to an OnboardingAdapter that gets the activity's decor view, and
 * tracks the selected page to show a step counter. Leaving goes through the activity's back-press
 * dispatcher, either from the exit button or from an overscroll drag past the last page. The
 * fragment must come from newInstance so the arguments exist before onViewCreated reads them.
 */
package com.cyrabex.samoz.samozan.view.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gnivts.selfemployed.R
import unnamed.FragmentOnboardingMainBinding
import unnamed.PageTransformer
import com.cyrabex.samoz.samozan.utils.extensions.requestApplyInsetsWhenAttached as applyInsetsPadding
import unnamed.doOnApplyWindowInsets
import by.kirich1409.viewbindingdelegate.viewBinding

internal class MainOnboardingFragment : Fragment(R.layout.fragment_onboarding_main) {

    private val binding by viewBinding(FragmentOnboardingMainBinding::bind)
    /**
     * Created on first use in onViewCreated on the main thread, so the lazy needs no locking.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { OnboardingAdapter(requireActivity().window.decorView) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws IllegalArgumentException if newInstance did not set this key.
        val preliminaryTax = OnboardingTip.PreliminaryTax(
            requireNotNull(
                requireArguments().getString(
                    KEY_PRELIMINARY_TAX
                )
            )
        )
        val payable = OnboardingTip.PayableAmount(requireNotNull(requireArguments().getString(KEY_PAYABLE)))
        val income = OnboardingTip.IncomeAmount(requireNotNull(requireArguments().getString(KEY_INCOME)))
        // List order is page order; the three amount tips sit at positions 5 to 7.
        val tips = listOf(
            OnboardingTip.NewSell.INSTANCE,
            OnboardingTip.Menu.INSTANCE,
            OnboardingTip.Recent.INSTANCE,
            OnboardingTip.OperationDetail.INSTANCE,
            OnboardingTip.OperationActions.INSTANCE,
            preliminaryTax,
            payable,
            income,
            OnboardingTip.Banners.INSTANCE,
            OnboardingTip.Notifications.INSTANCE,
        )
        val itemsCount = tips.size
        with(binding.pager) {
            adapter = pagerAdapter
            // Keeps one page on each side of the current one built.
            offscreenPageLimit = 1
            setPageTransformer(PageTransformer())
            applyInsetsPadding()

            // Both flags live outside the callback so its two methods share them.
            var isLastPage = false
            var isDragging = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // isDragging actually records whether the gesture reached SETTLING: starting a
                    // drag resets it and settling sets it.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isDragging = false
                    } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                        isDragging = true
                    }

                    // An overscroll drag on the last page (idle without settling) closes the onboarding
                    if (state == ViewPager2.SCROLL_STATE_IDLE && !isDragging && isLastPage) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }

                override fun onPageSelected(position: Int) {
                    // With 10 tips, only position 9 sets the flag.
                    isLastPage = itemsCount - 1 == position

                    // Position 0 shows step 1 of 10.
                    binding.paging.text = getString(
                        R.string.step_of_mask,
                        position + 1,
                        itemsCount,
                    )
                }
            })
        }

        with(binding.exitButton) {
            setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Pushes the button below the top system inset.
            doOnApplyWindowInsets { view, insets ->
                view.updatePadding(top = insets.top)
            }
        }

        pagerAdapter.submitList(tips)
    }

    companion object {
        private const val KEY_PRELIMINARY_TAX = "PRELIMINARY_TAX_KEY"
        private const val KEY_PAYABLE = "PAYABLE_KEY"
        private const val KEY_INCOME = "INCOME_KEY"

        /**
         * Packs the three texts under the keys that onViewCreated requires; a fragment created any
         * other way fails there.
         */
        fun newInstance(preliminaryTax: String, payableText: String, incomeText: String): MainOnboardingFragment =
            MainOnboardingFragment().apply {
                arguments = bundleOf(
                    KEY_PRELIMINARY_TAX to preliminaryTax,
                    KEY_PAYABLE to payableText,
                    KEY_INCOME to incomeText,
                )
            }
    }
}
