/*
 * Collects an INN and password for sign-in and starts the pending-server screen with them. Two
 * text watchers each recompute the same rule from both fields: the INN has 10 or 12 characters and
 * the password is not empty. Only that rule enables the enter button. Submitting checks the INN
 * length again, clears TokenHelper.userStatus, commits the autofill session and starts the next
 * activity. Back presses go through a dispatcher callback that cancels autofill, then steps aside
 * so the default back handling runs.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.autofill.AutofillManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback

import com.cyrabex.samoz.samozan.databinding.ActivityLoginInnBinding
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R

import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import unnamed.InsetsListener
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.ThemeResolver
import unnamed.ViewInsetsKt.getNavigationBarBottomInset
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import unnamed.viewBinding

/**
 * Listeners are wired in onCreate, and the submit and back logic lives in companion extensions
 * that use the activity as receiver for binding and system services.
 */
@Suppress("DEPRECATION")
class LoginInnActivity : BaseActivity() {

    // =========================================================================
    // VIEW BINDING & CALLBACKS
    // =========================================================================

    val binding: ActivityLoginInnBinding by viewBinding(ActivityLoginInnBinding::inflate)

    companion object {
        /**
         * Checks that the INN has 10 or 12 digits and opens the pending screen
         * with the entered credentials; otherwise shows an error message.
         */
        fun LoginInnActivity.submitLogin(){
            var inn: String = binding.innEdit.text.toString()
            val password: String = binding.innPasswordEdit.text.toString()

            // Only the INN length is checked here, not its characters or the password. For
            // example, 10 characters pass and 11 show the error dialog.
            if (inn.length != 10 && inn.length != 12) {
                val errorMessage: String =
                    getString(R.string.input_inn_wrong_length_error)

                // The empty action only closes the dialog, so the user stays on this screen to
                // correct the INN.
                showMessageDialog(message = errorMessage, dialogAction = {})
                return
            }

            // Cleared before the pending screen starts, so a status left from an earlier attempt
            // isn't carried into this one.
            TokenHelper.userStatus = null

            val intent: Intent = ExternalServerPendingActivity.startIntent(this, inn, password)
            // Lets the system save the entered credentials
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // commit() ends the autofill session with the current field values. It runs before
                // startActivity, while the values are still on screen.
                getSystemService(AutofillManager::class.java).commit()
            }
            startActivity(intent)
        }

        /**
         * Cancels the autofill session, removes the callback and passes the back press on.
         */
        fun LoginInnActivity.handleBackPress(
            callback: OnBackPressedCallback,
        ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getSystemService(AutofillManager::class.java).cancel()
                }

                // The callback is disabled and removed first. Otherwise onBackPressed would call
                // this same callback again instead of reaching the default handling.
                callback.isEnabled = false
                callback.remove()
                onBackPressedDispatcher.onBackPressed()
        }
    }

    // =========================================================================
    // INITIALIZATION LOGIC
    // =========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // WindowInsetsApplier2's case 24: the toolbar moves below the status bar.
        applyInsetsPadding(binding.appBarLayout) { _, insets, _, _ ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
        applyInsetsPadding(binding.enter, InsetsListener(9))
        // WindowInsetsApplier4's case 15: the navigation bar inset is added to the bottom padding.
        applyInsetsPadding(binding.scrollableContent) { view, insets, padding, _ ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, getNavigationBarBottomInset(insets) + padding.bottom)
        }

        // The callback is tied to this activity's lifecycle. Inside the lambda, this is the
        // callback, which handleBackPress needs in order to remove it.
        onBackPressedDispatcher.addCallback(this) { handleBackPress(this) }

        // ViewClickListener's case 21: the navigation button goes back.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val spannable: SpannableString = SpannableString(getString(R.string.step_one_of_four))
        // The attribute resolved is colorSecondary. The TypedValue's data field carries the
        // resolved color int used by the span.
        val colorPrimary: TypedValue = ThemeResolver.resolveAttribute(R.attr.colorSecondary, this)

        // Colors the first character (the step number)
        spannable.setSpan(
            ForegroundColorSpan(colorPrimary.data),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.toolbarTitle.text = spannable

        // This asks the system to offer autofill suggestions for both fields as soon as the screen
        // opens. The manager may be null, hence the safe calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val autofillManager: AutofillManager? = getSystemService(AutofillManager::class.java)
            autofillManager?.requestAutofill(binding.innEdit)
            autofillManager?.requestAutofill(binding.innPasswordEdit)
        }

        // ViewClickHandler's case 13: enter submits the INN and password.
        binding.enter.setOnClickListener { submitLogin() }

        // Each watcher reads the other field directly, so the button follows whichever field
        // changed last. For example, INN "1234567890" with an empty password gives false, and
        // typing one password character gives true.
        binding.innEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                val innCheck = s?.length == 10 || s?.length == 12
                val pwdCheck = binding.innPasswordEdit.text?.isNotEmpty() == true

                binding.enter.isEnabled = innCheck && pwdCheck
            }
        })

        binding.innPasswordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                val innReady = binding.innEdit.text?.length == 10 || binding.innEdit.text?.length == 12
                // This holds the reverse sense of the other watcher's pwdCheck, which is why it is
                // negated below.
                val pwdReady = s.isNullOrEmpty()

                binding.enter.isEnabled = innReady && !pwdReady
            }
        })

        binding.toolbar.getMenu().findItem(R.id.action_help).setOnMenuItemClickListener(
            // HelpMenuItemClickListener's case 3: the INN sign-in help, in the help dialog (the
            // screen FailedSilentInstallationActivity shows for its help the same way).
            {
                HelpDialogScreen.newInstance(
                    getString(R.string.login_inn_helper_title),
                    getString(R.string.login_inn_helper_message),
                    null
                ).show(supportFragmentManager, "help")
                // Returning true marks the menu click as handled.
                true
            }
        )
    }
}
