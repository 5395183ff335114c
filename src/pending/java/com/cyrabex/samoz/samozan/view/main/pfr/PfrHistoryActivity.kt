package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.PfrHistoryActivityBinding
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import unnamed.InsetsListener
import unnamed.MenuItemClickListener
import unnamed.PfrHistoryAdapter
import unnamed.ToolbarInsetsListener2
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class PfrHistoryActivity : BaseActivity() {

    val binding by viewBinding(PfrHistoryActivityBinding::inflate)
    /**
     * This is internal so the showPayments extension can submit rows to it.
     */
    internal val adapter = PfrHistoryAdapter()

    /**
     * The offline text shows only while the list is empty, so payments that are already loaded
     * stay visible offline.
     */
    override fun showOfflineLayout() {
        super.showOfflineLayout()
        binding.offlineStateTextView.isVisible = adapter.itemCount == 0
    }

    override fun hideOfflineLayout() {
        super.hideOfflineLayout()
        // The text is hidden whenever connectivity returns, whatever the list holds.
        binding.offlineStateTextView.isGone = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.appBar.applyInsetsPadding(ToolbarInsetsListener2(1, this))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.applyInsetsPadding(InsetsListener(21))

        binding.toolbar.inflateMenu(R.menu.only_help_menu)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener(MenuItemClickListener(this, 8))
    }

    // Loads the payment history, then shows either the payments or the error message
    override fun getInitialCall(): () -> Unit = {
        executeCall(client::getPfrPaymentHistory, this::showPayments, this::showPaymentsError)
    }

    companion object
}
