package com.cyrabex.samoz.samozan.view.main.pfr

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import unnamed.HelpMenuItemClickListener
import unnamed.PfrMainClickListener
import unnamed.PfrMenuClickListener
import unnamed.ToolbarInsetsListener
import unnamed.WindowInsetsApplier4
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import unnamed.viewBinding

class PFRMainActivity : BaseActivity() {

    val binding by viewBinding(PFRMainBinding)
    /**
     * Injected by Koin; RegInfoCallback reports registration errors through it.
     */
    val pfrErrorHandler: PfrErrorEventHandler by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result code pair shows the toast; other results get only the
        // base handling.
        if (requestCode == 1233 && resultCode == 322) {
            Toast.makeText(this, R.string.new_ticket_toast, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.header.applyInsets(ToolbarInsetsListener(6, this))
        binding.footer.applyInsets(WindowInsetsApplier4(24))
        binding.toolbar.setNavigationOnClickListener(PfrMainClickListener(this, 0))
        // Separate listener instances per item, told apart by the index argument.
        binding.calculatorItem.setOnClickListener(PfrMenuClickListener(this, 0))
        binding.payItem.setOnClickListener(PfrMainClickListener(this, 1))
        binding.historyItem.setOnClickListener(PfrMenuClickListener(this, 1))
        binding.infoItem.setOnClickListener(PfrMainClickListener(this, 2))
        binding.questionsItem.setOnClickListener(PfrMenuClickListener(this, 2))
        binding.supportItem.setOnClickListener(PfrMainClickListener(this, 3))
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener(HelpMenuItemClickListener(this, 5))
    }
}
