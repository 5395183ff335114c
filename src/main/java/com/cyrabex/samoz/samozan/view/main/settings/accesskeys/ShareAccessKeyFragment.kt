/*
 * Shows an access key received through the fragment arguments and lets the user share its token
 * once they accept a warning dialog. newInstance puts the key into the arguments bundle, and the
 * lazy accessKey reads it back on first use. onViewCreated fills in the name and expiry texts and
 * wires up the share, close and help buttons. The share button opens a confirmation dialog whose
 * positive action logs an analytics event and passes the token on. The dialog is kept in a field
 * so that onPause can dismiss it.
 */
package com.cyrabex.samoz.samozan.view.main.settings.accesskeys

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class ShareAccessKeyFragment : Fragment(R.layout.fragment_share_aceess_key) {

    private var confirmDialog: MaterialDialog? = null
    /**
     * The key is read on first access. The !! throws if the arguments hold no AccessKey under this
     * key, so the fragment should be built through newInstance.
     */
    private val accessKey by lazy {
        requireArguments().getParcelable<AccessKey>(ACCESS_KEY_ARGUMENT_KEY)!!
    }

    companion object {

        private const val ACCESS_KEY_ARGUMENT_KEY = "ACCESS_KEY_ARGUMENT_KEY"

        fun newInstance(accessKey: AccessKey): ShareAccessKeyFragment {
            val fragment = ShareAccessKeyFragment()
            fragment.arguments = bundleOf(ACCESS_KEY_ARGUMENT_KEY to accessKey)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.share_access_key_button).setOnClickListener {
            askShareConfirm()
        }
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener {
            // Finishes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        requireView().findViewById<TextView>(R.id.key_created_text_view).text = getString(R.string.access_key_created_formatted).format(
            accessKey.accessName
        )
        // A null availableTo falls through to run, and the key is shown as unlimited. Otherwise
        // the date is formatted as day, month and year inside the string.
        accessKey.availableTo?.let {
            requireView().findViewById<TextView>(R.id.access_key_expiration_text_view).text =
                getString(R.string.access_key_active_to_formatted).format(DateHelper.formatZonedDateTimeToDayMonthYear(it))
        } ?: run {
            requireView().findViewById<TextView>(R.id.access_key_expiration_text_view).text =
                getString(R.string.access_key_active_to_unlimited)
        }
        requireView().findViewById<ImageView>(R.id.help_image_view).setOnClickListener {
            DialogHelpFragment.newInstance(
                    getString(R.string.access_key_text),
                    getString(R.string.share_key_help_dialog_text)
            ).show(requireActivity().supportFragmentManager, "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing the dialog here stops it from staying over a paused screen. Clearing the
        // field means the next askShareConfirm starts with a new dialog.
        confirmDialog?.dismiss()
        confirmDialog = null
    }

    private fun shareKey() {
        // The analytics event is recorded first, then the token goes to shareToken along with the
        // host activity.
        Analytics.AccessKeys.shareNewToken()
        shareToken(requireActivity(), accessKey.token)
    }

    private fun askShareConfirm() {
        // The dialog is built with cancelable(false), so it closes only through accept, cancel or
        // onPause.
        confirmDialog = MaterialDialog.Builder(requireContext())
            .title(getString(R.string.warning_exclamation_text))
            .content(getString(R.string.share_access_key_dialog_text))
            .positiveText(R.string.accept_text)
            .onPositive { dialog, _ ->
                shareKey()
                dialog.dismiss()
            }
            .negativeText(getString(R.string.capital_cancel_text))
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .positiveColorRes(R.color.orangeMain)
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
        confirmDialog?.show()
    }
}
