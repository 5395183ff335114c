package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.ActivityPhoneConfirmBinding
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import unnamed.toFormattedPhone
import unnamed.viewBinding

/**
 * Окно подтверждения телефона
 */
class ConfirmPhoneNumberActivity : BaseActivity() {

	private val binding by viewBinding(ActivityPhoneConfirmBinding::inflate)

	/**
	 * A missing "phone" extra becomes an empty string, so the formatting below never receives
	 * null.
	 */
	private val phoneNumber: String by lazy { intent.getStringExtra("phone") ?: "" }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(binding.root)

		// Pad only the edge each view borders: the app bar at the top, the buttons and scrolling
		// content at the bottom.
		binding.appBarLayout.applyInsetsPadding { view, insets -> view.updatePadding(top = insets.topWindowSize) }
		binding.buttonGroup.applyInsetsPadding { view, insets -> view.updatePadding(bottom = insets.bottomWindowSize) }
		binding.scrollableContent.applyInsetsPadding { view, insets -> view.updatePadding(bottom = insets.bottomWindowSize) }

		binding.phoneTextView.text = phoneNumber.toFormattedPhone()
		binding.changePhoneButton.setOnClickListener{ onBackPressed() }
		binding.nextButton.setOnClickListener(ConfirmPhoneClickListener(this))
		binding.toolbar.setNavigationOnClickListener { onBackPressed() }
	}

	companion object
}
