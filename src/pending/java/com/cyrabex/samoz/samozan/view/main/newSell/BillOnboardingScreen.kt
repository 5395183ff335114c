/*
 * Sets up the bill onboarding view: the exit button closes the activity, the exit button's bottom
 * padding follows the system bar inset, and the circle button stays off until RectUtils.attachTo
 * calls back.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.databinding.FragmentBillOnboardingBinding
import com.gnivts.selfemployed.R
import unnamed.RectUtils
import by.kirich1409.viewbindingdelegate.viewBinding

class BillOnboardingScreen : Fragment(R.layout.fragment_bill_onboarding) {
    /**
     * The binding is tied to the fragment's view, so it is only valid while that view exists.
     */
    private val binding by viewBinding(FragmentBillOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val exitButton = binding.exitOnboarding
        // This closes the whole host activity, not just this fragment.
        exitButton.setOnClickListener { requireActivity().finish() }
        ViewCompat.setOnApplyWindowInsetsListener(exitButton) { buttonView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced, set to the current system bar inset rather than
            // added to it, so repeated inset dispatches don't stack; a 48px navigation bar gives
            // bottom padding 48.
            buttonView.setPadding(buttonView.paddingLeft, buttonView.paddingTop, buttonView.paddingRight, systemBars.bottom)
            // The insets are returned unchanged rather than consumed.
            insets
        }
        // The circle button stays disabled until the RectUtils.attachTo callback runs for that
        // view.
        binding.oBillCircleButton.isEnabled = false;
        RectUtils.attachTo(this, R.id.bill_circle_button) { binding.oBillCircleButton.isEnabled = true }
    }

    companion object
}
