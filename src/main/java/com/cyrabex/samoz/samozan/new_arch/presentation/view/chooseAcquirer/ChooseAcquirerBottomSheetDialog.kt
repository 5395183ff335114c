@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.cyrabex.samoz.samozan.databinding.BottomSheetChooseAcquirerBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks

import org.koin.core.parameter.parametersOf

import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.adapter.ChooseAcquirerItem
import me.soldavio.rxpm.bindTo
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.FastAdapter as RecyclerItemsAdapter
import org.koin.android.ext.android.getKoinScope
import by.kirich1409.viewbindingdelegate.viewBinding

class ChooseAcquirerBottomSheetDialog : BottomSheetScreen<ChooseAcquirerPM>() {

    val binding by viewBinding(BottomSheetChooseAcquirerBinding::bind)
    override val layoutResId: Int = R.layout.bottom_sheet_choose_acquirer

    val itemDelegate = ItemAdapter<ChooseAcquirerItem>()
    private val adapter = RecyclerItemsAdapter.with(itemDelegate)

    companion object {
        const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"

        // The info travels in the fragment arguments under ARG_NEW_CHECK_INFO. It is stored
        // through bundleOf, which throws for value types a Bundle cannot hold.
        fun newInstance(newCheckPaymentsInfo: NewCheckPaymentsInfo) = ChooseAcquirerBottomSheetDialog().apply {
            arguments = bundleOf(ARG_NEW_CHECK_INFO to newCheckPaymentsInfo)
        }

        const val ARG_IS_ENTRYPOINT = "ARG_IS_ENTRYPOINT"

        // BottomSheetActivity's form: the sheet it opens first (isEntrypoint) closes the activity
        // when cancelled.
        fun instance(newCheckPaymentsInfo: NewCheckPaymentsInfo, previousActivityName: String, isEntrypoint: Boolean) = ChooseAcquirerBottomSheetDialog().apply {
            arguments = bundleOf(ARG_NEW_CHECK_INFO to newCheckPaymentsInfo, ARG_IS_ENTRYPOINT to isEntrypoint)
        }
    }

    override fun providePresentationModel() = getKoinScope().get<ChooseAcquirerPM> {
        // The model is resolved from the Koin scope, with the check's payment info and whether this
        // sheet is the first of a bottom-sheet activity (false when newInstance made it).
        parametersOf(requireArguments().getParcelable<NewCheckPaymentsInfo>(ARG_NEW_CHECK_INFO), requireArguments().getBoolean(ARG_IS_ENTRYPOINT))
    }

    override fun onBindPresentationModel(pm: ChooseAcquirerPM) {
        super.onBindPresentationModel(pm)
        binding.btnChange.clicks() bindTo pm.cancelClick
        binding.btnContinue.clicks() bindTo pm.continueClick
        pm.dismiss bindTo { dismiss() }
        // One row per bound acquirer; the chosen one is marked.
        pm.acquirersList bindTo { itemDelegate.set(it.map(::ChooseAcquirerItem)) }
        // A row not chosen yet becomes the chosen one; the view, adapter and position
        // arguments are ignored.
        adapter.onClickListener = { _, _, item, _ -> if (!item.acquirerInfo.isChecked) pm.acquirerClicked.consumer.accept(item.acquirerInfo.copy(isChecked = true)); true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(presentationModel) {
            // This fires on every view creation, including when the view is recreated, not once
            // per dialog instance.
            getAcquirersConfigInfo.consumer.accept(Unit)
        }
        with(binding.rvAcquirers) {
            adapter = this@ChooseAcquirerBottomSheetDialog.adapter
            // With no animator, item updates redraw in place without the default change animation.
            itemAnimator = null
        }
    }
}
