package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentResultCallback
import com.gnivts.selfemployed.R
import unnamed.ControlClickListener
import unnamed.DialogFactory
import unnamed.InsetsPaddingApplier
import unnamed.MenuItemClickListener
import unnamed.MessageDialogSetup
import com.cyrabex.samoz.samozan.view.main.PaymentContract
import unnamed.PfrSummaryResponse
import unnamed.WindowInsetsApplier2
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import unnamed.viewBinding

/**
 * Shows the summary, then on pay loads payment bindings and requests a payment page for the
 * summary's minimum payment.
 */
class ControlIncomingActivity : BaseActivity() {

    val binding by viewBinding(BindingInflater)
    val paymentLauncher = registerForActivityResult(PaymentContract(6), PaymentResultCallback())
    /**
     * Set only by a successful summary load; the pay flow reads it, and a lateinit read before
     * that throws.
     */
    lateinit var data: PfrSummaryResponse
    var isLoaded: Boolean = false

    override fun getInitialCall(): () -> Unit = PfrSummaryCall(this)

    override fun showOfflineLayout() {
        super.showOfflineLayout()
        // While offline a pay tap does nothing; setupOnlineStateUi restores the listener.
        binding.payButton.setOnClickListener(null)
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        binding.payButton.setOnClickListener(PaymentBindingsClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.header.applyInsets(WindowInsetsApplier2(16, this))
        binding.footer.applyInsets(InsetsPaddingApplier(24))
        binding.toolbar.setNavigationOnClickListener(ControlClickListener(this, 0))

        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener(MenuItemClickListener(this, 2))

        binding.payContainer.visibility = View.VISIBLE
        binding.payButton.visibility = View.VISIBLE

        binding.actionButton.setOnClickListener(ControlClickListener(this, 1))

    }

    fun onFailedGetPaymentBindings(s: String) {
        // Both dialogs are closed first so only the error message remains.
        dismissLoadingDialog()
        dismissDialog()
        // The dialog is created only while resumed, checked under stateLock, so none is shown on a
        // paused screen.
        synchronized(stateLock) {
            if (resumed) {
                dialog = DialogFactory.create(this, MessageDialogSetup(s, 2)).also { it.show() }
            }
        }
    }
}
