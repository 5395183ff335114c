/*
 * Shows a notice for one of three modes read from the fragment arguments: no internet, server
 * technical work with a message from the caller, or timeout. The continue button's bottom margin
 * follows the navigation bar inset, and the button closes the notice through the back dispatcher.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.databinding.FragmentOfflineInformerBinding
import com.gnivts.selfemployed.R
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import unnamed.ViewInsetsKt.getNavigationBarBottomInset
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding

class OfflineInformerFragment : Fragment(R.layout.fragment_offline_informer) {

    private val binding by viewBinding(FragmentOfflineInformerBinding::bind)

    /**
     * Read on first use in onViewCreated. requireArguments throws when there is no bundle, and a
     * missing key gives 0, which falls to the else branch and throws.
     */
    private val mode by lazy { requireArguments().getInt(MODE_KEY) }

    companion object {

        private const val MODE_KEY = "MODE KEY"
        private const val TECH_WORK_MESSAGE_KEY = "TECH_WORK_MESSAGE_KEY"
        /**
         * These are the values stored under MODE_KEY, and any other value makes onViewCreated
         * throw.
         */
        private const val MODE_NO_INTERNET = 1
        private const val MODE_SERVER_TECH_WORK = 2
        private const val MODE_TIMEOUT = 3

        /**
         * Builds only the technical-work mode, and the message becomes the secondary text.
         */
        fun newInstance(serverTechMessage: String): OfflineInformerFragment {
            val fragment = OfflineInformerFragment()
            fragment.arguments = bundleOf(
                MODE_KEY to MODE_SERVER_TECH_WORK,
                TECH_WORK_MESSAGE_KEY to serverTechMessage
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // WindowInsetsApplier4's case 21: the navigation bar inset is added to the button's bottom margin.
        binding.offlineInformerContinueButton.applyInsetsPadding { insets, _, margin ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For example, a 48 px navigation bar inset and a 16 px margin.bottom give a 64 px
                // bottom margin.
                bottomMargin = getNavigationBarBottomInset(insets) + margin.bottom
            }
        }
        when (mode) {
            MODE_NO_INTERNET -> {
                binding.offlineInformerMainText.text = getString(R.string.no_internet_info_fragment_text)
                binding.offlineInformerAdditionalText.text = getString(R.string.work_will_be_continue_offline_text)
            }

            MODE_SERVER_TECH_WORK -> {
                binding.offlineInformerMainText.text = getString(R.string.server_tech_work_info_fragment_text)
                // An absent message gives an empty secondary line rather than null.
                binding.offlineInformerAdditionalText.text =
                    requireArguments().getString(TECH_WORK_MESSAGE_KEY, "")
            }

            MODE_TIMEOUT -> {
                binding.offlineInformerMainText.text = getString(R.string.timeout_info_fragment_text)
                binding.offlineInformerAdditionalText.text = getString(R.string.timeout_info_fragment_additional_text)
            }

            else -> throw IllegalArgumentException("wrong offline informer mode")
        }

        // ViewClickHandler's case 16: continue closes the informer by going back.
        binding.offlineInformerContinueButton.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
