/*
 * Shows the Pfr summary with its amount and minimum payment, and lets the user start a payment.
 * getInitialCall hands BaseActivity a PfrSummaryCall, which loads the summary. InitialCallSuccess
 * stores the result in data and fills the texts, and InitialCallFailure shows the error view
 * instead. The pay button has PaymentBindingsClickListener only while the online UI is set up.
 * That chain fetches payment bindings, requests a payment page and opens it through
 * paymentLauncher, and each of its failures reaches onFailedGetPaymentBindings.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentResultCallback
import com.gnivts.selfemployed.R
import unnamed.ControlClickListener
import unnamed.DialogFactory
import unnamed.NavCommand
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize as navigationBarBottomInset
import com.cyrabex.samoz.samozan.view.main.PaymentContract
import unnamed.PfrSummaryResponse
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsets
import unnamed.viewBinding

class ControlIncomingActivity : BaseActivity() {

    val binding by viewBinding(BindingInflater)
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. PaymentPageSuccess launches it with the payment page link.
     */
    val paymentLauncher = registerForActivityResult(PaymentContract(), PaymentResultCallback())
    /**
     * Set only by InitialCallSuccess, and SetupOnlineStateBindings reads its minPayment, so it
     * must be loaded before that request is built.
     */
    lateinit var data: PfrSummaryResponse
    var isLoaded: Boolean = false

    override fun getInitialCall(): () -> Unit = PfrSummaryCall(this)

    override fun showOfflineLayout() {
        super.showOfflineLayout()
        // Offline, the pay button loses its listener so no payment request can start.
        // setupOnlineStateUi puts a fresh listener back.
        binding.payButton.setOnClickListener(null)
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        binding.payButton.setOnClickListener(PaymentBindingsClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pushes the toolbar down by the top window inset. The toolbar's layoutParams must be
        // MarginLayoutParams, or the cast fails.
        binding.header.applyInsets { _, insets ->
                val materialToolbar10 = binding.toolbar
                val marginLayoutParams5 = materialToolbar10.layoutParams
                if (marginLayoutParams5 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams6 = marginLayoutParams5 as ViewGroup.MarginLayoutParams
                marginLayoutParams6.topMargin = insets.topWindowSize
                materialToolbar10.layoutParams = marginLayoutParams6
        }
        binding.footer.applyInsets { insets, padding, _ ->
                val bottomBar = this
                // Bottom padding is the given padding plus the navigation bar inset, e.g. 16 + 48
                // = 64 px.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                bottomBar.setPadding(
                    bottomBar.paddingLeft,
                    bottomBar.paddingTop,
                    bottomBar.paddingRight,
                    bottomInset,
                )
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener { navigateTo(NavCommand.TipShown(getString(R.string.doss_payment_management_hint_title), getString(R.string.doss_payment_management_hint_description), null)) }

        binding.payContainer.visibility = View.VISIBLE
        binding.payButton.visibility = View.VISIBLE

        binding.actionButton.setOnClickListener(ControlClickListener(this, 1))

    }

    /**
     * Error path for both the bindings request and the payment page request. It first clears the
     * loading dialog and any open dialog. Then, under stateLock and only while resumed, it shows a
     * dialog with s that can't be cancelled; if the activity is not resumed, the message is
     * dropped.
     */
    fun onFailedGetPaymentBindings(s: String) {
        dismissLoadingDialog()
        dismissDialog()
        synchronized(stateLock) {
            if (resumed) {
                // ValueBinder's case 2: the call's status, with the message and an OK button.
                dialog = DialogFactory.create(this, {
                    setTitle(R.string.pfr_call_status)
                    setMessage(s)
                    DialogFactory.positiveButton(this, R.string.ok_text)
                    setCancelable(false)
                }).also { it.show() }
            }
        }
    }
}
