package com.cyrabex.samoz.samozan.view.main.pfr

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentContract
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.gnivts.selfemployed.R
import unnamed.AmountText
import unnamed.CollectionUtils
import unnamed.DialogCallback
import unnamed.DialogFactory
import unnamed.ErrorDialogListener
import unnamed.InsetsListener
import unnamed.LazyArgSupplier
import timber.log.Timber
import unnamed.MenuItemClickListener
import unnamed.MultiPurposeHandler
import unnamed.NavigationClickListener
import unnamed.PfrPayBinding
import com.cyrabex.samoz.samozan.server.model.PaymentBindings as PaymentBindingList
import unnamed.PaymentTarget
import unnamed.PfrPaySummaryRequest
import unnamed.PfrPaySummaryResponse
import unnamed.RequestExecutor
import kotlin.Function0
import unnamed.ThemeResolver
import unnamed.ToolbarInsetsListener
import unnamed.WindowInsetsApplier4
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class PayCustomPfrActivity : BaseActivity() {

    val binding by viewBinding(PfrPayBinding::inflate)

    private val paymentLauncher = registerForActivityResult(
        PaymentContract(),
        MultiPurposeHandler(10)
    )

    private val pfrCallback = object : PfrTextWatcher.Callback {
        override fun onError(s: String) {
            binding.inputMessage.text = s
            binding.inputMessage.setTextColor(ThemeResolver.resolveAttribute(R.attr.colorError, this@PayCustomPfrActivity).data)
        }

        override fun onEnabledChanged(enabled: Boolean) {
            binding.payCustomButton.isEnabled = enabled
            // The range hint is restored only on enabling; when disabled, the text set by onError
            // stays visible.
            if (enabled) {
                binding.inputMessage.text = getString(R.string.pfr_sum_range_description)
                binding.inputMessage.setTextColor(getColor(R.color.selector_text_default_color))
            }
        }
    }

    /**
     * Both dialogs are closed first so the error dialog never stacks on the loading one. It is
     * shown only while resumed, and kept in dialog so a later dismissDialog can close it.
     */
    fun onFailed(s: String) {
        dismissLoadingDialog()
        dismissDialog()
        doIfResumed {
            val dialog = DialogFactory.create(this, ErrorDialogListener(s, 1))
            this.dialog = dialog
            dialog.show()
        }
    }

    override fun createRetryAction(): Function0<Unit> = LazyArgSupplier(5, this)

    override fun showOfflineLayout() {
        super.showOfflineLayout()
        binding.pfrSumEditText.isEnabled = false
        binding.payCustomButton.isEnabled = false
    }

    override fun hideOfflineLayout() {
        super.hideOfflineLayout()
        // Both views are re-enabled regardless of the current input; the watcher disables the
        // button again on the next text change.
        binding.pfrSumEditText.isEnabled = true
        binding.payCustomButton.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.appBar.applyInsetsPadding(ToolbarInsetsListener(11, this))
        binding.scrollableContent.applyInsetsPadding(WindowInsetsApplier4(28))
        binding.payCustomButton.applyInsetsPadding(InsetsListener(17))

        binding.inputMessage.text = getString(R.string.pfr_sum_range_description)
        // The button starts enabled before any input; only the watcher's callback disables it.
        binding.payCustomButton.isEnabled = true
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(28, this))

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

        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener(MenuItemClickListener(this@PayCustomPfrActivity, 6))
    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every start, replacing any previous one.
        binding.payCustomButton.setOnClickListener(
            PayCustomPfrClickListener(this)
        )
    }

    fun onSuccessGetPaymentBindings(paymentBindings: PaymentBindingList) {
        Timber.d("on success payment bindings " + paymentBindings.bindings.size)
        // Only the first saved binding's id is sent; with an empty list the id is null and the
        // request carries no binding.
        val bindingId = CollectionUtils.elementOrNull(paymentBindings.bindings)?.id
        // The raw field text is normalized before it is sent as the amount.
        val sum = AmountText.normalize(binding.pfrSumEditText.text.toString())
        val request = PfrPaySummaryRequest(sum, "https://lknpd.nalog.ru/payment/sfr/success", bindingId)
        RequestExecutor.execute(calls, request, api::getPfrPay, ::onSuccessPfrPay, ::onFailed)
    }

    private fun onSuccessPfrPay(response: PfrPaySummaryResponse) {
        dismissLoadingDialog()
        val url = response.url
        // Without a URL there is nothing to open, so an error dialog is shown and the payment
        // screen is not launched.
        if (url == null) {
            val message = getString(R.string.payment_fail)
            showErrorDialog(message, DialogCallback(19))
        } else {
            val args = PaymentSpecificationArgs.from(PaymentTarget.Link(url))
            paymentLauncher.launch(args)
        }
    }
}
