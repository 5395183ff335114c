/*
 * Shows a taxes screen with two cards, one for the tax payable and one for the recommended
 * single-account payment, and connects them to a presentation model taken from a Koin scope that
 * lives as long as the fragment. onViewCreated sets up the layout. onBindPresentationModel then
 * turns toolbar, card, button and curtain clicks into model inputs and shows the model's outputs
 * as toasts, dialogs and amount texts. The scope is created with the fragment and closed in
 * onDestroy, so the model must be obtained before then.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentTaxesBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.AutoPaymentDialogBuilder
import unnamed.DialogFactory
import unnamed.InfoDialogFactory
import unnamed.MessageViewConfigurer
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

class TaxesScreen : Screen<TaxesScreenPM>() {

    companion object {

    }

    /**
     * A generated id gives each fragment instance its own scope, while the TaxesScreen qualifier
     * selects the definitions declared for this screen.
     */
    private val scope = getKoin()
        .createScope(KoinPlatformTools.generateId(), TypeQualifier(TaxesScreen::class))

    val binding by viewBinding(FragmentTaxesBinding::bind)

    override val layoutRes: Int = R.layout.fragment_taxes

    override fun onDestroy() {
        // Closed before the superclass teardown. Anything resolved from this scope is released
        // here, and later gets from it are not valid.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): TaxesScreenPM {
        // The model comes from this fragment's own scope, not from the global container.
        return scope.get<TaxesScreenPM>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar's top padding follows the top inset, keeping its content clear of the status
        // bar area.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
            binding.appBarLayout.updatePadding(top = insets.topWindowSize)
        }
        binding.npdTaxCard.header.text = getString(R.string.amount_of_tax_payable_text)
        binding.ensTaxCard.header.text = getString(R.string.recommended_payment_text)
    }

    override fun onBindPresentationModel(pm: TaxesScreenPM) {
        super.onBindPresentationModel(pm)
        binding.toolbar.menu.findItem(R.id.action_help).clicks().bindTo(pm.taxInfoProperty)
        binding.ensTaxCard.button.clicks().bindTo(pm.paymentPurposeProperty)
        binding.ensTaxCard.card.clicks().bindTo(pm.payProperty)
        binding.npdTaxCard.button.clicks().bindTo(pm.openPayProperty)
        binding.npdTaxCard.card.clicks().bindTo(pm.payErrorProperty)
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
        pm.refreshAction.bindTo { message -> showToast(message) }
        // Only a true emission shows the not-yet-available message; false is ignored.
        pm.payEnsTaxClickAction.bindTo { emit ->
            when (emit) {
                true -> showToast(getString(R.string.unimplemented_feature_message))
                else -> Unit
            }
        }
        pm.taxInfoAction.bindTo { message -> showToast(message) }
        // The emitted data and its second value are passed together to the info dialog factory,
        // with this fragment as host.
        pm.payClickAction.bindTo { data, dc ->
            InfoDialogFactory.create(this, data, dc)
        }
        // Each emission builds a new dialog in the M2 dialog theme from the amount and the second
        // value the model supplies.
        pm.taxAmountInput.bindTo { amount, dc ->
            DialogFactory.create(requireContext(), R.style.AppTheme_M2_Dialog, AutoPaymentDialogBuilder(amount, dc))
        }
        // Error messages open the same themed dialog type, with a message configurer in place of
        // the payment builder.
        pm.errorMessageInput.bindTo { message, dc ->
            DialogFactory.create(requireContext(), R.style.AppTheme_M2_Dialog, MessageViewConfigurer(message, dc))
        }
        // What is to pay: the tax on the tax card, the single tax account's total on the other.
        pm.totalTaxState.bindTo { binding.npdTaxCard.amount.text = CurrencyHelper.formatCurrency(it.amount, true) }
        pm.ensTaxState.bindTo { binding.ensTaxCard.amount.text = CurrencyHelper.formatCurrency(it.amount, true) }
    }

}
