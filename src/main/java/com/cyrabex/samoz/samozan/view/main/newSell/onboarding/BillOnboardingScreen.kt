/*
 * Onboarding page for the new-sale bill flow that closes the same way from every exit. System
 * back, the exit button and the handler registered for new_sell_bottom_actions each pop this
 * fragment off the parent fragment manager's back stack.
 */
package com.cyrabex.samoz.samozan.view.main.newSell.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.FragmentOnboardingNewSellBinding
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import unnamed.onHostViewClick
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

class BillOnboardingScreen : Fragment(R.layout.fragment_onboarding_new_sell) {
    private val binding by viewBinding(FragmentOnboardingNewSellBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed, and a recreated view adds a fresh one instead of stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        val exitButton = binding.exitOnboarding
        exitButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // The top padding is the listener's padding.top plus the insets' topWindowSize, which
        // pushes the button down by that window size.
        exitButton.applyInsets { insets, padding, _ -> updatePadding(top = padding.top + insets.topWindowSize) }
        onHostViewClick(R.id.new_sell_bottom_actions) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object
}
