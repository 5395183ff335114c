/*
 * Lists the user's payment history in a RecyclerView and offers a help tip from the toolbar.
 * getInitialCall supplies a lambda that fetches the history from the repository and hands the
 * result to the showPayments or showPaymentsError extensions. Those extensions dismiss the loading
 * dialog and fill the internal adapter or show the error. The offline message is shown only while
 * the list is empty.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.PfrHistoryActivityBinding
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import unnamed.InsetsListener
import unnamed.NavCommand
import unnamed.PfrHistoryAdapter
import unnamed.RequestHandler
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class PfrHistoryActivity : BaseActivity() {

    val binding by viewBinding(PfrHistoryActivityBinding::inflate)
    /**
     * Internal so that the showPayments extension in this package can submit rows to it.
     */
    internal val adapter = PfrHistoryAdapter()

    override fun showOfflineLayout() {
        super.showOfflineLayout()
        // With an itemCount of 0 the offline text appears; once rows are listed they stay on
        // screen and the text stays hidden.
        binding.offlineStateTextView.isVisible = adapter.itemCount == 0
    }

    override fun hideOfflineLayout() {
        super.hideOfflineLayout()
        binding.offlineStateTextView.isGone = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.appBar.applyInsetsPadding { _, insets ->
                val toolbar = binding.toolbar
                toolbar.layoutParams = (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.topWindowSize
                }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.applyInsetsPadding(InsetsListener(21))

        // The menu is inflated before findItem, so action_help exists when its listener is set.
        binding.toolbar.inflateMenu(R.menu.only_help_menu)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener { navigateTo(NavCommand.TipShown(getString(R.string.payment_page_title), getString(R.string.pfr_history_helper_message), null)) }
    }

    // Loads the payment history, then shows either the payments or the error message
    override fun getInitialCall(): () -> Unit = {
        RequestHandler.observeValueSimple(lifecycle, repository::getPfrHistory, this::showPayments, this::showPaymentsError)
    }

    companion object
}
