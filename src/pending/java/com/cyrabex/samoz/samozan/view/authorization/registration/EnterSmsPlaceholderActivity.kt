package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import unnamed.ActivityClickListener
import unnamed.LoadFailureListener
import unnamed.HelpMenuItemClickListener
import unnamed.InsetsListener
import unnamed.ThemeResolver
import unnamed.ViewClickHandler
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class EnterSmsPlaceholderActivity : BaseActivity() {

    val binding by viewBinding(EnterSmsPlaceholderBindingFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.appBarLayout.applyInsetsPadding(LoadFailureListener(23, this))
        binding.sendCode.applyInsetsPadding(WindowInsetsApplier(7))
        binding.scrollableContent.applyInsetsPadding(InsetsListener(3))

        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(14, this))

        // The default label is replaced when SMS approval is enabled, and the span is set
        // afterwards, so the tint always lands on whichever string ends up in the title.
        var spannable = SpannableString(getString(R.string.step_two_of_fife))
        if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) {
            spannable = SpannableString(getString(R.string.step_three_of_four))
        }

        // Only the first character (range 0 to 1) is tinted with the theme's colorSecondary. An
        // empty string resource would make this range invalid and setSpan would throw.
        spannable.setSpan(
            ForegroundColorSpan(
                ThemeResolver.resolveAttribute(R.attr.colorSecondary, this).data
            ),
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.toolbarTitle.text = spannable

        binding.sendCode.setOnClickListener(ViewClickHandler(7, this))

        binding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener(HelpMenuItemClickListener(this, 1))
    }
}
