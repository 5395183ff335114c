/*
 * Onboarding page for SoftPOS in the new-sale flow that marks itself as seen in the Koin-provided
 * preference store as soon as its view is built. It is closed by popping the parent back stack
 * from system back, from the exit button or from the softpos_button handler.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.view.main.newSell.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.FragmentOnboardingSoftposNewSellBinding
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.getKoinScope
import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler as PreferenceStore
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import unnamed.onHostViewClick
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IS_SOFTPOS_ONBOARDING_SHOWN

class SoftposOnboardingScreen : Fragment(R.layout.fragment_onboarding_softpos_new_sell) {
    private val binding by viewBinding(FragmentOnboardingSoftposNewSellBinding::bind)
    /**
     * The store is looked up lazily on first access, which happens in onViewCreated, and the same
     * instance is reused after that.
     */
    private val service by lazy { getKoinScope().get<PreferenceStore>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so it lives only as long as this page's
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        binding.onboardingSoftposButton.isEnabled = false
        // Shown once: the new-sale screen opens this page only while the flag is unset.
        service.setValue(IS_SOFTPOS_ONBOARDING_SHOWN, true)

        val exitButton = binding.exitOnboarding
        exitButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // Only the left margin moves: it becomes the display-cutout left inset plus the listener's
        // left margin, so an 80 px cutout and a 16 px margin give 96 px.
        exitButton.applyInsets { insets, _, margin -> updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).left + margin.left } }

        onHostViewClick(R.id.softpos_button) {
            parentFragmentManager.popBackStack()
        }

    }

    companion object
}
