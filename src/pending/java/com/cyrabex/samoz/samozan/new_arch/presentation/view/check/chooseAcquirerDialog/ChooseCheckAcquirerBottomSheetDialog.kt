/*
 * Bottom sheet that lists the acquirers for a check, lets the user pick one and passes the updated
 * check back to its caller. instance stores the acquirer list and the check id as arguments, and
 * providePresentationModel reads them back to build the presentation model through Koin.
 * onBindPresentationModel shows the model's rows and enables the continue button, forwards row and
 * button clicks as actions, publishes sendCheckInfo as a fragment result and closes the sheet on
 * dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check.chooseAcquirerDialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.chooseAcquirerDialog.adapter.ChooseCheckAcquirerItem
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ChooseCheckAcquirerBottomSheetDialog : BottomSheetScreen<ChooseCheckAcquirerPM>() {
    /**
     * Each getter looks the view up again on every access, and requireView throws when there is no
     * view, so these work only while the view exists.
     */
    private val btn_change: Button get() = requireView().findViewById(R.id.btn_change)
    private val btn_continue: Button get() = requireView().findViewById(R.id.btn_continue)
    private val rv_acquirers: RecyclerView get() = requireView().findViewById(R.id.rv_acquirers)

    override val layoutResId = R.layout.bottom_sheet_choose_acquirer

    companion object {
        /**
         * Request and bundle keys under which the updated CheckResponse is delivered as a fragment
         * result.
         */
        private const val GET_UPDATED_ACQUIRER_CHECK_REQUEST_KEY = "GET_UPDATED_ACQUIRER_CHECK_REQUEST_KEY"
        private const val GET_UPDATED_ACQUIRER_CHECK_BUNDLE_KEY = "GET_UPDATED_ACQUIRER_CHECK_BUNDLE_KEY"

        private const val ARG_BINDED_ACQUIRERS = "ARG_BINDED_ACQUIRERS"
        private const val ARG_CHECK_ID = "ARG_CHECK_ID"

        fun instance(
            bindedAcquirers: ArrayList<AcquirerInfo>,
            checkId: String
        ): ChooseCheckAcquirerBottomSheetDialog {
            return ChooseCheckAcquirerBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_BINDED_ACQUIRERS to bindedAcquirers,
                    ARG_CHECK_ID to checkId
                )
            }
        }
    }

    private val itemAdapter = ItemAdapter<ChooseCheckAcquirerItem>()
    private val chooseCheckAcquirerAdapter = FastAdapter.with(itemAdapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(rv_acquirers) {
            adapter = chooseCheckAcquirerAdapter
            // With no item animator, rows change instantly when the whole list is replaced after
            // each selection.
            itemAnimator = null
        }
    }

    override fun providePresentationModel(): ChooseCheckAcquirerPM {
        // The list and id are passed in the order the Koin definition expects. Either may be null,
        // and the presentation model takes both as nullable.
        return get {
            parametersOf(
                requireArguments().getParcelableArrayList<AcquirerInfo>(ARG_BINDED_ACQUIRERS),
                requireArguments().getString(ARG_CHECK_ID)
            )
        }
    }

    override fun onBindPresentationModel(pm: ChooseCheckAcquirerPM) {
        super.onBindPresentationModel(pm)

        pm.bindedAcquirersList bindTo {
            // Every emission rebuilds all items from the new list.
            itemAdapter.set(it.map { ChooseCheckAcquirerItem(it) })
        }

        pm.currentClickedAcquirerIndex bindTo {
            btn_continue.isEnabled = it != null
        }

        chooseCheckAcquirerAdapter.setOnClickListener { v, adapter, item, position ->
            if (item.acquirerInfo.isChecked == false) {
                item.acquirerInfo.copy(isChecked = !item.acquirerInfo.isChecked) passTo pm.acquirerClick
            }
            return@setOnClickListener true
        }

        // Throttling is applied inside the presentation model, not here.
        btn_continue.clicks() bindTo pm.continueClick
        btn_change.clicks() bindTo pm.changeClick

        pm.sendCheckInfo bindTo {
            // setFragmentResult sends the bundle to whichever listener is registered for this
            // request key in the fragment manager that holds this dialog.
            setFragmentResult(
                GET_UPDATED_ACQUIRER_CHECK_REQUEST_KEY,
                bundleOf(GET_UPDATED_ACQUIRER_CHECK_BUNDLE_KEY to it)
            )
        }

        pm.dismiss bindTo {
            dismiss()
        }
    }
}
