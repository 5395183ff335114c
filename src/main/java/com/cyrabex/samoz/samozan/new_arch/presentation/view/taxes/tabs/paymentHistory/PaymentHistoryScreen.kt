/*
 * Shows the tax payment history for one region. newInstance stores the region in the fragment
 * arguments, and providePresentationModel passes it as a Koin parameter when it builds the model
 * from a scope owned by this instance. The adapter comes from that same scope, and onDestroy
 * closes it. onBindPresentationModel feeds the model's list, loading, empty and error states into
 * the views, and sends the person's switch changes back as switchAll.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter.PaymentHistoryAdapter
import com.cyrabex.samoz.samozan.server.response.RegionTax
import unnamed.SpacingDecoration as VerticalMarginItemDecoration
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.visibility
import com.jakewharton.rxbinding3.widget.checkedChanges
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID

class PaymentHistoryScreen : Screen<PaymentHistoryPM>() {
    override val layoutRes: Int
        = R.layout.fragment_payment_tax

    companion object {
        private const val REGION_KEY = "REGION_KEY"

        /**
         * The region must be Serializable, since providePresentationModel reads it back with
         * getSerializable; arguments are restored with the fragment, so the region survives
         * recreation.
         */
        fun newInstance(region: RegionTax): PaymentHistoryScreen {
            val screen = PaymentHistoryScreen()
            screen.arguments = bundleOf(REGION_KEY to region)
            return screen
        }
    }

    // Each screen instance gets its own Koin scope with a random id
    private val scope: Scope = getKoin().createScope<PaymentHistoryScreen>(UUID.randomUUID().toString())

    override fun providePresentationModel(): PaymentHistoryPM {
        // A missing or wrongly typed argument throws IllegalArgumentException instead of building
        // a model with no region.
        return scope.get<PaymentHistoryPM>{ parametersOf(requireArguments().getSerializable(REGION_KEY) as? RegionTax ?: throw IllegalArgumentException("Required value was null."))}
    }

    /**
     * Lazy: it is first resolved when onViewCreated touches it, from the scope that onDestroy
     * later closes.
     */
    private val adapter by scope.inject<PaymentHistoryAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.margin_16
                    )
                )
            )
            // The qualified receiver is needed because, inside with, a bare adapter would mean the
            // RecyclerView's own property.
            this.adapter = this@PaymentHistoryScreen.adapter
        }
    }

    override fun onBindPresentationModel(pm: PaymentHistoryPM) {
        super.onBindPresentationModel(pm)

        pm.displayAll.bindTo(requireView().findViewById<SwitchMaterial>(R.id.all_operation_flag)::setChecked)

        pm.items.bindTo(adapter::submitList)

        // This and the isError binding share one text view, and each emission rewrites both its
        // visibility and its text, so whichever stream emitted last decides what it shows.
        pm.isEmpty.bindTo {
            requireView().findViewById<MaterialTextView>(R.id.empty_or_error).visibility =
                if (it) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialTextView>(R.id.empty_or_error).text =
                getString(R.string.empty_list)
        }

        pm.isError.bindTo {
            requireView().findViewById<MaterialTextView>(R.id.empty_or_error).visibility =
                if (it) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialTextView>(R.id.empty_or_error).text =
                getString(R.string.error_unknown_error_message)
        }

        // The rxbinding visibility consumer maps true to VISIBLE and false to GONE.
        pm.isLoading.bindTo(requireView().findViewById<ProgressBar>(R.id.progress).visibility())

        // Only the person's changes go back: the switch's state on subscribe would race the model's
        // value, each posted to the main thread, and the two would keep swapping.
        requireView().findViewById<SwitchMaterial>(R.id.all_operation_flag)
            .checkedChanges().skipInitialValue().bindTo(pm.switchAll)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.close()
    }
}
