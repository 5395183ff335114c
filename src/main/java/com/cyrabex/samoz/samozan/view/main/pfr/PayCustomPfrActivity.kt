/*
 * Lets the user type a custom PFR sum and starts payment for it. A text watcher on the sum field
 * reports errors and validity through pfrCallback, which sets the message line's text and color
 * and toggles the pay button. Once payment bindings arrive, onSuccessGetPaymentBindings sends a
 * summary request with the sum and the first binding's id. A response with a URL launches the
 * payment contract, while a missing URL or a failure ends in a dialog. The offline hooks and the
 * watcher both set the button's enabled state, so whichever runs last decides it.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentContract
import com.cyrabex.samoz.samozan.view.main.PaymentResultCallback
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.gnivts.selfemployed.R
import unnamed.DialogFactory
import unnamed.InsetsListener
import timber.log.Timber
import unnamed.NavCommand
import unnamed.PfrPayBinding
import com.cyrabex.samoz.samozan.server.model.PaymentBindings as PaymentBindingList
import unnamed.LinkTarget
import com.cyrabex.samoz.samozan.data.server.request.PfrPaySummaryRequest
import com.cyrabex.samoz.samozan.data.server.response.PfrPaySummaryResponse
import unnamed.RequestHandler
import kotlin.Function0
import unnamed.ThemeResolver
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding
import com.cyrabex.samoz.samozan.view.main.pfr.PfrSumTextWatcher as PfrTextWatcher

class PayCustomPfrActivity : BaseActivity() {

    val binding by viewBinding(PfrPayBinding::inflate)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val paymentLauncher = registerForActivityResult(
        PaymentContract(),
        PaymentResultCallback()
    )

    private val pfrCallback = object : PfrTextWatcher.Listener {
        // Only sets the text and the error color; the button's state is left to onEnabledChanged.
        override fun onError(s: String) {
            binding.inputMessage.text = s
            binding.inputMessage.setTextColor(ThemeResolver.resolveAttribute(R.attr.colorError, this@PayCustomPfrActivity).data)
        }

        override fun onEnabledChanged(enabled: Boolean) {
            binding.payCustomButton.isEnabled = enabled
            // Only the enabled case restores the range hint and default color, so on disabling,
            // the text set by onError stays visible.
            if (enabled) {
                binding.inputMessage.text = getString(R.string.pfr_sum_range_description)
                binding.inputMessage.setTextColor(getColor(R.color.selector_text_default_color))
            }
        }
    }

    /**
     * Clears the loading dialog and any current dialog before a new one may be shown.
     */
    fun onFailed(s: String) {
        dismissLoadingDialog()
        dismissDialog()
        // The message is shown only while resumed is true, checked under stateLock; otherwise it
        // is dropped.
        synchronized(stateLock) { if (resumed) {
            // The failure's message with an OK button.
            val dialog = DialogFactory.create(this, { setMessage(s); DialogFactory.positiveButton(this, R.string.ok_text) })
            this.dialog = dialog
            dialog.show()
        } }
    }

    override fun showOfflineLayout() {
        super.showOfflineLayout()
        binding.pfrSumEditText.isEnabled = false
        binding.payCustomButton.isEnabled = false
    }

    override fun hideOfflineLayout() {
        super.hideOfflineLayout()
        // Re-enables the button without asking the watcher whether the current sum is valid.
        binding.pfrSumEditText.isEnabled = true
        binding.payCustomButton.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // ToolbarInsetsListener's case 11: the toolbar goes below the top inset.
        binding.appBar.applyInsetsPadding { insets, _, _ ->
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                // The margin is assigned rather than added, so repeated inset passes leave the
                // same value.
                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                Unit
        }
        // WindowInsetsApplier4's case 28: the content's bottom padding grows by the navigation bar.
        binding.scrollableContent.applyInsetsPadding { loc_insets29, loc_initial_padding29, _ ->
                val loc_the_view29 = this
                // Adds the inset to the initial padding, not the current one, so each pass
                // replaces the old inset: initial 16 plus inset 48 gives 64 every time.
                loc_the_view29.setPadding(loc_the_view29.paddingLeft, loc_the_view29.paddingTop, loc_the_view29.paddingRight, loc_insets29.bottomWindowSize + loc_initial_padding29.bottom)
        }
        binding.payCustomButton.applyInsetsPadding(InsetsListener(17))

        binding.inputMessage.text = getString(R.string.pfr_sum_range_description)
        // The button starts enabled before any input has been checked.
        binding.payCustomButton.isEnabled = true
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.pfrSumEditText.addTextChangedListener(
            PfrTextWatcher(binding.pfrSumEditText, pfrCallback)
        )
        // Blocks the text selection action mode (copy/paste) on the sum field.
        binding.pfrSumEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }

        // The toolbar menu must already hold action_help here, since findItem returns null
        // otherwise.
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener { navigateTo(NavCommand.TipShown(getString(R.string.pfr_other_amount), getString(R.string.pfr_pay_custom_helper_message), null)) }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so a new listener replaces the old one each time the activity starts
        // again.
        binding.payCustomButton.setOnClickListener(
            PayCustomPfrClickListener(this)
        )
    }

    fun onSuccessGetPaymentBindings(paymentBindings: PaymentBindingList) {
        Timber.d("on success payment bindings " + paymentBindings.bindings.size)
        // Only the first binding is used; an empty list gives a null id, which the request still
        // carries.
        val bindingId = paymentBindings.bindings.firstOrNull()?.id
        // The sum is read from the field when the bindings arrive, not when the button was
        // pressed.
        val sum = parseMoneyValue(binding.pfrSumEditText.text.toString())
        val request = PfrPaySummaryRequest(sum, "https://lknpd.nalog.ru/payment/sfr/success", bindingId)
        // repository::getPfrPay is observed on this lifecycle; results go to onSuccessPfrPay and
        // errors to onFailed.
        RequestHandler.observeNoFallback(lifecycle, request, repository::getPfrPay, ::onSuccessPfrPay, ::onFailed)
    }

    private fun onSuccessPfrPay(response: PfrPaySummaryResponse) {
        dismissLoadingDialog()
        val url = response.url
        // A response without a URL counts as a failed payment, shown with an empty dismiss action.
        if (url == null) {
            val message = getString(R.string.payment_fail)
            showMessageDialog(message) {}
        } else {
            // The URL is wrapped as an HTTP GET target for the payment screen.
            val args = PaymentSpecificationArgs.Companion.create(LinkTarget.HttpGet(url))
            paymentLauncher.launch(args)
        }
    }
}
