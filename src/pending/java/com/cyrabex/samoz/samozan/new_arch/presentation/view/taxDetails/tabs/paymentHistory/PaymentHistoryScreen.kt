/*
 * Fragment for the payment history tab that owns a Koin scope and resolves both its presentation
 * model and its list adapter from it, closing that scope in onDestroy. onViewCreated sets up the
 * recycler view, and onBindPresentationModel wires the model's states to views and the checkbox
 * back into switchAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.CheckBoxValueObservable
import unnamed.FragmentTaxPaymentHistoryBinding
import unnamed.PaymentHistoryAdapter
import unnamed.SpacingDecoration
import org.koin.core.qualifier.TypeQualifier
import me.soldavio.rxpm.bindTo
import unnamed.doOnApplyWindowInsets
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class PaymentHistoryScreen : Screen<PaymentHistoryPM>() {
    override val layoutRes = R.layout.fragment_tax_payment_history

    // Scope owned by this screen, closed together with it
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(PaymentHistoryScreen::class)
    )

    val binding by viewBinding(FragmentTaxPaymentHistoryBinding::bind)
    /**
     * Resolved from the screen scope on first access and then reused, so a recreated view gets the
     * same adapter instance.
     */
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<PaymentHistoryAdapter>() }

    companion object

    override fun onDestroy() {
        // After closing, the scope no longer provides the adapter or model, so this runs only at
        // the end of the screen's life.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel() =
        scope.get<PaymentHistoryPM> {
            // requireArguments throws if the fragment has no arguments bundle; the bundle becomes
            // the Koin parameter used to build the model.
            parametersOf(requireArguments())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // Pads the list bottom by the system window inset so the last items can scroll clear
            // of the bottom system bar.
            doOnApplyWindowInsets { v, insets ->
                v.updatePadding(bottom = insets.systemWindowInsetBottom)
            }
            addItemDecoration(
                SpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_8))
            )
            // The qualified this is needed because inside with(recyclerView) a bare adapter would
            // mean the RecyclerView's own property.
            adapter = this@PaymentHistoryScreen.adapter
        }
    }

    override fun onBindPresentationModel(pm: PaymentHistoryPM) {
        super.onBindPresentationModel(pm)
        pm.allOperations.bindTo(binding.allOperationFlag::setChecked)
        pm.items.bindTo(adapter::submitList)
        pm.listVisible.bindTo { binding.recyclerView.isVisible = it }
        pm.hasError.bindTo { binding.emptyOrError.isVisible = it }
        // RxBinding's visibility consumer shows the progress bar for true and hides it with GONE
        // for false.
        pm.loading.bindTo(binding.progress.visibility())
        // User toggles reach switchAction, which sets allOperations and triggers the debounced
        // reload.
        CheckBoxValueObservable(binding.allOperationFlag).bindTo(pm.switchAction)
    }
}
