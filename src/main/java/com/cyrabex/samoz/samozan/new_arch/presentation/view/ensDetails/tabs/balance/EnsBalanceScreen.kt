/*
 * Shows a balance tab: three text values, an amount field and a pay button, all driven by
 * EnsBalanceScreenPM. The PM comes from a Koin scope made for each screen instance, is built from
 * the fragment's whole arguments bundle, and the scope is closed in onDestroy. Binding sends the
 * PM's text states into the views, links the amount input control to its holder layout and sends
 * help and pay clicks to PM actions. onViewCreated keeps the scrollable content and the pay button
 * clear of the navigation bar.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.FragmentEnsBalanceBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import unnamed.CostInputFilter as AmountInputFilter

class EnsBalanceScreen :
    Screen<EnsBalanceScreenPM>() {

    companion object

    val binding by viewBinding(FragmentEnsBalanceBinding::bind)

    override val layoutRes: Int = R.layout.fragment_ens_balance

    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(EnsBalanceScreen::class)
    )

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    /**
     * The whole arguments bundle is passed through; requireArguments throws if the fragment has
     * none.
     */
    override fun providePresentationModel() = scope.get<EnsBalanceScreenPM>(
        parameters = { parametersOf(requireArguments()) }
    )

    override fun onBindPresentationModel(pm: EnsBalanceScreenPM) {
        super.onBindPresentationModel(pm)

        pm.nameText bindTo binding.debtValue::setText
        pm.ownerText bindTo binding.overpaymentValue::setText
        pm.addressText bindTo binding.futurePaymentValue::setText

        pm.amountInput bindTo binding.totalPaymentHolder

        binding.overpaymentAction.clicks() bindTo pm.overPaymentHelpAction

        // The field's end icon starts out in the inactive state.
        binding.totalPaymentHolder.setEndIconActivated(false)
        with(binding.totalPaymentValue) {
            // Assigning the array replaces any filters the field already had; the length filter
            // caps the input at 10 characters.
            filters = arrayOf(
                AmountInputFilter(),
                InputFilter.LengthFilter(10)
            )
        }

        binding.pay.clicks() bindTo pm.payAction
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val padding = resources.getDimensionPixelSize(R.dimen.size_56)
        // Bottom padding is the navigation bar height plus the fixed dimension, e.g. a 48 px bar
        // gives 48 + padding, and it is recomputed whenever insets change.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollableContent) { content, insets ->
            content.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + padding
            )
            insets
        }
        // The pay button's bottom margin equals the navigation bar height, so it sits just above
        // the bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.pay) { button, insets ->
            button.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
            insets
        }
    }
}
