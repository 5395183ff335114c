/*
 * Shows the phone number passed in the "phone" extra in a readable format and lets the user
 * confirm it or go back to change it. The screen's views come from binding, so setContentView must
 * run before any view setup. Inset listeners then pad the screen edges away from the system bars.
 * The "next" button is handled by ConfirmPhoneClickListener, which receives this activity; the
 * change-phone button and toolbar navigation both just go back.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.ActivityPhoneConfirmBinding
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString as toFormattedPhone
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import android.content.Context
import android.content.Intent
import unnamed.viewBinding

/**
 * Окно подтверждения телефона
 */
class ConfirmPhoneNumberActivity : BaseActivity() {

	val binding by viewBinding(ActivityPhoneConfirmBinding::inflate)

	/**
	 * Lazy, so the extra is read only on first use, in onCreate; if the extra is missing, an empty
	 * string is formatted and shown.
	 */
	private val phoneNumber: String by lazy { intent.getStringExtra("phone") ?: "" }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(binding.root)

		// Adds the top window inset to the padding value handed to the listener, so the app bar
		// sits below the status bar; the two lines below do the same at the bottom.
		binding.appBarLayout.applyInsetsPadding { insets, padding, _ -> updatePadding(top = padding.top + insets.topWindowSize) }
		binding.buttonGroup.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }
		binding.scrollableContent.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }

		binding.phoneTextView.text = phoneNumber.toFormattedPhone()
		binding.changePhoneButton.setOnClickListener{ onBackPressed() }
		binding.nextButton.setOnClickListener(ConfirmPhoneClickListener(this))
		binding.toolbar.setNavigationOnClickListener { onBackPressed() }
	}

	/**
	 * The "phone" key here must match the one read by phoneNumber, or the screen falls back to an
	 * empty number.
	 */
	companion object {
		/**
		 * Opens the confirmation of [phone], the number the user is asked to confirm.
		 */
		fun createIntent(context: Context, phone: String): Intent =
			Intent(context, ConfirmPhoneNumberActivity::class.java).putExtra("phone", phone)
	}
}
