/*
 * Main Pfr menu screen. After inflating PFRMainBinding, it fits the toolbar and the scrolling
 * content to the window insets. It wires each row to a PfrMainClickListener or a
 * PfrMenuClickListener with its own index, and the help item opens a tip. Koin injects
 * pfrErrorHandler, which RegInfoCallback uses to report failed registration responses.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import unnamed.NavCommand
import unnamed.PfrMainClickListener
import unnamed.PfrMenuClickListener
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import unnamed.viewBinding

class PFRMainActivity : BaseActivity() {

    val binding by viewBinding(PFRMainBinding)
    val pfrErrorHandler: PfrErrorEventHandler by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The new-ticket toast appears only for request code 1233 with result code 322; any other
        // result only reaches super.
        if (requestCode == 1233 && resultCode == 322) {
            Toast.makeText(this, R.string.new_ticket_toast, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appBarLayout.applyInsets { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // Adds the bottom window inset to the content's bottom padding, so the last rows can
        // scroll clear of the navigation bar.
        binding.scrollableContent.applyInsets { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }
        // Indices count within each listener class, so the toolbar and faq both use 0 but in
        // different classes.
        binding.toolbar.setNavigationOnClickListener(PfrMainClickListener(this, 0))
        binding.faq.setOnClickListener(PfrMenuClickListener(this, 0))
        binding.support.setOnClickListener(PfrMainClickListener(this, 1))
        binding.inputCount.setOnClickListener(PfrMenuClickListener(this, 1))
        binding.controlIncoming.setOnClickListener(PfrMainClickListener(this, 2))
        binding.pensionCalc.setOnClickListener(PfrMainClickListener(this, 3))
        binding.historyPfr.setOnClickListener(PfrMenuClickListener(this, 2))
        binding.toolbar.menu.findItem(R.id.action_help)
            // HelpMenuItemClickListener's case 5: the page's help.
            .setOnMenuItemClickListener { navigateTo(NavCommand.TipShown(getString(R.string.pfr_main_helper_title), getString(R.string.pfr_main_helper_message), null)) }
    }
}
