/*
 * Shows the SMS step of registration as a placeholder screen with a single button that restarts
 * SMS confirmation. On creation it inflates the binding, pads the app bar, button and scrolling
 * content for window insets, and builds a toolbar title whose first character is tinted with the
 * theme's secondary color. The step label depends on
 * WorkflowStatusCheckHelper.isSmsApprovalEnabled. The send button writes shared registration state
 * in WorkflowStatusCheckHelper and TokenHelper before checkWorkflowStatus runs.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import unnamed.InsetsListener
import unnamed.ThemeResolver
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class EnterSmsPlaceholderActivity : BaseActivity() {

    /**
     * Inflated lazily through EnterSmsPlaceholderBindingFactory on first access, which here is the
     * setContentView call in onCreate.
     */
    val binding by viewBinding(EnterSmsPlaceholderBindingFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The app bar's top padding becomes the padding passed in plus the top window inset, so
        // its content sits below that inset.
        binding.appBarLayout.applyInsetsPadding { insets, padding, _ -> updatePadding(top = padding.top + insets.topWindowSize) }
        binding.sendCode.applyInsetsPadding(WindowInsetsApplier(7))
        binding.scrollableContent.applyInsetsPadding(InsetsListener(3))

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        var spannable = SpannableString(getString(R.string.step_two_of_fife))
        if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) {
            spannable = SpannableString(getString(R.string.step_three_of_four))
        }

        // Colors only the first character, the range 0..1, so whichever string was chosen must
        // have at least one character for setSpan to accept it.
        spannable.setSpan(
            ForegroundColorSpan(
                ThemeResolver.resolveAttribute(R.attr.colorSecondary, this).data
            ),
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.toolbarTitle.text = spannable

        // Sending the code starts over from the SMS confirmation step: the stored phone and the resend
        // flag are cleared and the workflow status is checked again.
        binding.sendCode.setOnClickListener {
            WorkflowStatusCheckHelper.phoneNumber = null
            WorkflowStatusCheckHelper.isResendSms = false
            TokenHelper.registrationWorkflowStatus = WorkflowStatus.WorkflowStatusType.WAITING_CONFIRM_BY_SMS
            checkWorkflowStatus()
        }

        binding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
            HelpDialogScreen.newInstance(getString(R.string.check_code_text), getString(R.string.check_code_helper_message), null)
                .show(supportFragmentManager, "help")
            // Returning true marks the menu click as handled.
            true
        }
    }
}
