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

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.adapter.AcquirerItem
import unnamed.ChooseAcquirerPresenter
import com.mikepenz.fastadapter.adapters.ItemAdapter as ItemsAdapter
import com.mikepenz.fastadapter.FastAdapter as RecyclerItemsAdapter
import org.koin.android.ext.android.getKoinScope
import by.kirich1409.viewbindingdelegate.viewBinding

class ChooseAcquirerBottomSheetDialog : BottomSheetScreen<ChooseAcquirerPresenter>() {

    val binding by viewBinding(BottomSheetChooseAcquirerBinding::bind)
    override val layoutResId: Int = R.layout.bottom_sheet_choose_acquirer

    val itemDelegate = ItemsAdapter<AcquirerItem>()
    private val adapter = RecyclerItemsAdapter.with(itemDelegate)

    companion object {
        const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"

        // The info travels in the fragment arguments under ARG_NEW_CHECK_INFO. It is stored
        // through bundleOf, which throws for value types a Bundle cannot hold.
        fun newInstance(newCheckPaymentsInfo: NewCheckPaymentsInfo) = ChooseAcquirerBottomSheetDialog().apply {
            arguments = bundleOf(ARG_NEW_CHECK_INFO to newCheckPaymentsInfo)
        }
    }

    override fun providePresentationModel() = getKoinScope().get<ChooseAcquirerPresenter> {
        // The presenter is resolved from the Koin scope, with this screen's scope passed as its
        // parameter.
        scopeScreen().let { scope -> parametersOf(scope) }
    }

    override fun onBindPresentationModel(pm: ChooseAcquirerPresenter) {
        super.onBindPresentationModel(pm)
        binding.btnChange.clicks() bindTo pm.changeClicks
        binding.btnContinue.clicks() bindTo pm.continueClicks
        pm.showMessage bindTo { showToast(getParentScreen(), it) }
        // A chosen acquirer with no box or no name still shows a toast, with empty text.
        pm.acquirerChosen bindTo { showToast(getParentScreen(), it.box?.name.orEmpty()) }
        // Only the clicked row's position reaches the presenter; the view, item and adapter
        // arguments are ignored.
        adapter.onClickListener = { v, ai, fastAdapter, position -> pm.selectAcquirer(position) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(presentationModel) {
            // This fires on every view creation, including when the view is recreated, not once
            // per dialog instance.
            screenOpened.consumer.accept(Unit)
        }
        with(binding.rvAcquirers) {
            adapter = this@ChooseAcquirerBottomSheetDialog.adapter
            // With no animator, item updates redraw in place without the default change animation.
            itemAnimator = null
        }
    }
}
