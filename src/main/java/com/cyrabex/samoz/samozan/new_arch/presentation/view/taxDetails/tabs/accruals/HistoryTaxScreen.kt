/*
 * Shows a region's accrual history in a RecyclerView driven by HistoryTaxScreenPM. A Koin scope
 * created per instance supplies both the list adapter, which gets a click callback, and the
 * presentation model, which gets the "REGION_KEY" argument. onViewCreated sets up insets padding,
 * item spacing and the adapter. onBindPresentationModel links the model's states to the list
 * contents and to the visibility of the list, the empty or error view and the progress view. A
 * tapped record goes back into the model's receiptsForAccrualsAction. The scope is closed in
 * onDestroyView.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import unnamed.AccrualRecord
import unnamed.HistoryTaxAdapter
import unnamed.InsetsListener
import unnamed.SpacingDecoration
import unnamed.TaxHistoryBinding
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.passTo
import com.jakewharton.rxbinding3.view.visibility

class HistoryTaxScreen : Screen<HistoryTaxScreenPM>() {

    companion object {}

    override val layoutRes = com.gnivts.selfemployed.R.layout.fragment_history_tax

    val binding by viewBinding(TaxHistoryBinding::bind)

    /**
     * Created when the fragment is constructed; the generated id gives each instance its own
     * scope, and the qualifier selects the definitions scoped to HistoryTaxScreen.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(HistoryTaxScreen::class))

    /**
     * Resolved once, at construction, with onAccrualClicked as its parameter so row taps reach the
     * presentation model.
     */
    private val adapter: HistoryTaxAdapter = scope.get(HistoryTaxAdapter::class, null) {
        parametersOf(::onAccrualClicked)
    }

    /**
     * requireArguments throws if the fragment has no arguments, while a missing "REGION_KEY" entry
     * passes null as the id.
     */
    override fun providePresentationModel(): HistoryTaxScreenPM =
        scope.get(HistoryTaxScreenPM::class, null) { parametersOf(requireArguments().getString("REGION_KEY")) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding

        viewBinding.recyclerView.run {
            applyInsetsPadding(InsetsListener(6))
            addItemDecoration(
                    SpacingDecoration(
                            resources.getDimensionPixelSize(com.gnivts.selfemployed.R.dimen.margin_8)
                    )
            )
            // The label is needed because inside run a bare adapter would mean the RecyclerView's
            // own adapter property.
            adapter = this@HistoryTaxScreen.adapter
        }
    }

    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    override fun onBindPresentationModel(pm: HistoryTaxScreenPM) {
        super.onBindPresentationModel(pm)
        pm.items bindTo adapter::submitList
        // The list is the inverse of the progress flag, so it stays hidden until loading ends.
        pm.progressVisible bindTo { binding.recyclerView.isVisible = !it }
        pm.emptyVisible bindTo { binding.emptyOrError.isVisible = it }
        pm.loading bindTo binding.progress.visibility()
    }

    /**
     * The action maps the record into a navigation command.
     */
    private fun onAccrualClicked(record: AccrualRecord) {
        record passTo presentationModel.receiptsForAccrualsAction
    }
}
