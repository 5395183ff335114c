/*
 * Shows an offline banner in one of three modes: no internet, server technical work with a message
 * from the caller, or timeout. Each factory writes a mode code, and the tech-work factory also
 * writes the message. onViewCreated reads these to fill the extra text line. Tapping the banner
 * asks the host BaseActivity to show the autonomous dialog.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.BaseActivity

class OfflineBannerFragment: Fragment(R.layout.fragment_offline_banner) {

    private val mode: Int by lazy {
        requireArguments().getInt(MODE_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(R.id.offline_banner_container).setOnClickListener {

            // Uses the parent fragment's activity when nested, otherwise this fragment's own
            // activity; a host that is not a BaseActivity becomes null and the tap does nothing.
            val activity: BaseActivity? = (if (parentFragment != null) {
                parentFragment?.activity
            } else {
                activity
            }) as? BaseActivity

            activity?.showAutonomousDialog()
        }

        when (mode) {
            NO_INTERNET_MODE -> requireView().findViewById<TextView>(R.id.offline_banner_additional_text).text = requireContext().getString(R.string.no_internet_text)
            // If the message key is absent, the empty-string default is shown.
            SERVER_TECH_WORK_MODE -> requireView().findViewById<TextView>(R.id.offline_banner_additional_text).text = requireArguments().getString(
                TECH_WORK_MESSAGE_KEY, ""
            )

            TIMEOUT_MODE -> requireView().findViewById<TextView>(R.id.offline_banner_additional_text).text = requireContext().getString(R.string.timeout_info_fragment_text)
            else -> throw IllegalArgumentException("wrong offline banner mode")
        }
    }

    companion object {
        /**
         * The keys are private, so only the factories below can produce a bundle that the when
         * block accepts.
         */
        private const val MODE_KEY = "MODE KEY"
        private const val TECH_WORK_MESSAGE_KEY = "TECH_WORK_MESSAGE_KEY"

        /**
         * The codes only need to be distinct and nonzero, since 0 is the missing-key value.
         */
        private const val NO_INTERNET_MODE = 1
        private const val SERVER_TECH_WORK_MODE = 2
        private const val TIMEOUT_MODE = 3

        fun newOfflineInstance(): OfflineBannerFragment {
            return OfflineBannerFragment().apply {
                arguments = bundleOf(
                    MODE_KEY to NO_INTERNET_MODE
                )
            }
        }

        fun newServerTechWorkInstance(message: String): OfflineBannerFragment {
            return OfflineBannerFragment().apply {
                arguments = bundleOf(
                    MODE_KEY to SERVER_TECH_WORK_MODE,
                    TECH_WORK_MESSAGE_KEY to message
                )
            }
        }

        fun newTimeoutInstance(): OfflineBannerFragment {
            return OfflineBannerFragment().apply {
                arguments = bundleOf(
                    MODE_KEY to TIMEOUT_MODE
                )
            }
        }
    }
}
