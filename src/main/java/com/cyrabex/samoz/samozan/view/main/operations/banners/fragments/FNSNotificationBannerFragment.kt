/*
 * Shows a banner for a Banner.ImportantFnsMessage passed in its arguments. It picks one of two
 * layouts depending on whether bannerText is blank: a header-only layout with a centred title and
 * icon, or a layout with title, icon and comment text. newInstance stores the message under
 * OBJECT_KEY, and the lazy messageObject reads it back once the view exists. Its own root click
 * listener is set after super.onViewCreated and replaces the one InformerFragment installs, so a
 * tap opens MainActivity on the messages screen instead of running the base analytics and popup or
 * URL dispatch.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class FNSNotificationBannerFragment : InformerFragment(R.layout.fragment_fns_notification) {

    /**
     * Resolved on first use in onViewCreated; throws if arguments are missing or hold a different
     * Banner type.
     */
    private val messageObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner.ImportantFnsMessage }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null, empty or whitespace-only text such as "  " counts as no text and selects the
        // header-only layout.
        if (messageObject.bannerText.isNullOrBlank()) {
            setupOnlyHeaderView()
        } else {
            setupHeaderAndTextView()
        }
        view.setOnClickListener {
            startActivity(MainActivity.StartIntentFactory.createIntent(requireContext(), MainActivity.StartMode.MessagesScreen(true), null, 12))
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden views still take up layout space.
     */
    private fun setupOnlyHeaderView() {
        requireView().findViewById<TextView>(R.id.alert_title).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.alert_icon).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.alert_comment).visibility = View.INVISIBLE

        requireView().findViewById<ImageView>(R.id.alert_icon_center).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.alert_title_center).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.alert_title_center).text = messageObject.bannerHeader
    }

    private fun setupHeaderAndTextView() {
        requireView().findViewById<TextView>(R.id.alert_title).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.alert_icon).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.alert_comment).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.alert_title_center).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.alert_icon_center).visibility = View.INVISIBLE

        requireView().findViewById<TextView>(R.id.alert_title).text = messageObject.bannerHeader
        requireView().findViewById<TextView>(R.id.alert_comment).text = messageObject.bannerText
    }

    companion object {
        fun newInstance(importantFnsMessage: Banner.ImportantFnsMessage): FNSNotificationBannerFragment {
            return FNSNotificationBannerFragment().apply {
                arguments = bundleOf(
                    OBJECT_KEY to importantFnsMessage
                )
            }
        }
    }
}
