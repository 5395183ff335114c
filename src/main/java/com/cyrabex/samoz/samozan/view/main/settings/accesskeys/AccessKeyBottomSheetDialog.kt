/*
 * Shows a bottom sheet of actions for one access item. A factory method chooses the mode and
 * stores it, together with the item, in the arguments bundle; both are read lazily on first use.
 * onAttach takes the host context as the click listener. onViewCreated wires the buttons, which
 * forward the item to the listener and then close the sheet, and setupViews then shows or hides
 * views by mode.
 */
package com.cyrabex.samoz.samozan.view.main.settings.accesskeys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PublicAccessItem
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

class AccessKeyBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val ACCESS_ITEM_KEY = "ACCESS_ITEM_KEY"
        private const val START_MODE_KEY = "START_MODE_KEY"
        /**
         * Active mode shows the share and annul buttons and hides issue-again and the annulled
         * text.
         */
        fun newActiveInstance(accessItem: PublicAccessItem): AccessKeyBottomSheetDialog {
            return AccessKeyBottomSheetDialog().apply {
                arguments = bundleOf(ACCESS_ITEM_KEY to accessItem,
                START_MODE_KEY to StartMode.ACTIVE_KEY_MODE)
            }
        }
        /**
         * Annulled mode hides share and annul and shows the annulled text. The issue-again button
         * is not changed, so it keeps its layout visibility.
         */
        fun newAnnulledInstance(accessItem: PublicAccessItem): AccessKeyBottomSheetDialog {
            return AccessKeyBottomSheetDialog().apply {
                arguments = bundleOf(ACCESS_ITEM_KEY to accessItem,
                START_MODE_KEY to StartMode.ANNULLED_KEY_MODE)
            }
        }
    }

    private enum class StartMode {
        ACTIVE_KEY_MODE, ANNULLED_KEY_MODE
    }

    interface AccessKeyDialogClickListener {
        fun onShareKeyClicked(accessItem: PublicAccessItem)
        fun onIssueKeyAgainClicked(accessItem: PublicAccessItem)
        fun onAnnulKeyClicked(accessItem: PublicAccessItem)
    }

    private lateinit var listener: AccessKeyDialogClickListener
    /**
     * requireArguments and requireNotNull both throw when the bundle or the item is missing, so
     * instances must come from the factory methods.
     */
    private val accessItem: PublicAccessItem by lazy {
        requireNotNull(requireArguments().getParcelable<PublicAccessItem>(ACCESS_ITEM_KEY))
    }
    private val startMode: StartMode by lazy {
        // If the mode key is absent, the null value fails the cast and throws.
        arguments?.getSerializable(START_MODE_KEY) as StartMode
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the interface. A failed cast is only logged, and listener stays
        // uninitialized.
        kotlin.runCatching {
            listener = context as AccessKeyDialogClickListener
        }.onFailure {
            Timber.d("please make context impl AccessKeyBottomSheetDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_access_key_layout, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every action button forwards the item and then dismisses the sheet; cancel only
        // dismisses.
        requireView().findViewById<TextView>(R.id.share_key_button).setOnClickListener {
            listener.onShareKeyClicked(accessItem)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.annul_key_button).setOnClickListener {
            listener.onAnnulKeyClicked(accessItem)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.issue_again_button).setOnClickListener {
            listener.onIssueKeyAgainClicked(accessItem)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
        setupViews()
    }

    private fun setupViews() {
        // The item's accessName is inserted into the formatted title string.
        requireView().findViewById<TextView>(R.id.title_text_view).text =
            getString(R.string.access_key_action_title_formatted).format(accessItem.accessName)

        if (startMode == StartMode.ACTIVE_KEY_MODE) {

            requireView().findViewById<TextView>(R.id.share_key_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.issue_again_button).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.annulled_text_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.annul_key_button).visibility =
                View.VISIBLE

        } else {

            val annulledTextView = requireView().findViewById<TextView>(R.id.annulled_text_view)
            annulledTextView.visibility = View.VISIBLE
            // When annulledAt is null, the annulled text view is shown with whatever text the
            // layout gives it.
            accessItem.annulledAt?.let {
                requireView().findViewById<TextView>(R.id.annulled_text_view).text =
                    getString(R.string.annul_time_text_formatted).format(
                        DateHelper.formatZonedDateTimeToDayMonthYear(
                            it
                        )
                    )
            }

            requireView().findViewById<TextView>(R.id.share_key_button).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.annul_key_button).visibility = View.GONE
        }
    }

}
