/*
 * Bottom sheet that lists softpos services with the same item type as the default-service screen
 * and lets the user choose one. setupRecycler fills the list from pm.scope and preselects the
 * default service. Item taps pass the whole SoftposService to selectCommand, and link taps pass
 * the URL string to partnerLinkCommand.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.BottomSheetSoftposSelectServiceBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.InitialData
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.get
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.adapter.SoftposSelectServiceItem as SoftposItem
import by.kirich1409.viewbindingdelegate.viewBinding

class SoftposSelectServiceBottomSheetDialog :
    BottomSheetScreen<SoftposSelectServicePM>() {
    private val binding: BottomSheetSoftposSelectServiceBinding by viewBinding(BottomSheetSoftposSelectServiceBinding::bind)

    private val modelAdapter = ItemAdapter<SoftposItem>()
    private val itemHolders: FastAdapter<SoftposItem> = FastAdapter.with(modelAdapter)
    private lateinit var selectExtension: SelectExtension<SoftposItem>
    private val layoutRes = R.layout.bottom_sheet_softpos_select_service

    /**
     * Gives the base bottom sheet the layout to inflate.
     */
    override val layoutResId: Int get() = layoutRes

    override fun providePresentationModel() = get<SoftposSelectServicePM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.softposServices.adapter = itemHolders
        // Selection has to be on for selectByIdentifier in setupRecycler to mark an item.
        selectExtension = itemHolders.getSelectExtension()
        selectExtension.isSelectable = true

        itemHolders.addEventHook(SoftposItem.UrlClickHandler(::onUrlClicked))
        itemHolders.addEventHook(SoftposItem.ClickEvent(::onCheckChanged))
    }

    private fun onUrlClicked(value: String) {
        presentationModel.partnerLinkCommand.accept(value)
    }

    /**
     * Unlike the full screen, the whole service object goes to the model, not just its id.
     */
    private fun onCheckChanged(value: SoftposItem, checked: Boolean) {
        presentationModel.selectCommand.accept(value.service)
    }

    override fun onBindPresentationModel(pm: SoftposSelectServicePM) {
        super.onBindPresentationModel(pm)

        binding.useAsDefaultButton.clicks().bindTo(pm.selectServiceClick)
        binding.continueButton.clicks().bindTo(pm.errorCommand)
        binding.cancel.clicks().bindTo(pm.retryCommand)

        pm.loading.bindTo(binding.useAsDefaultButton::setChecked)

        // Each emission of scope replaces the list contents.
        pm.scope.bindTo(::setupRecycler)
    }

    /**
     * All services are listed, with no check on how many are installed.
     */
    private fun setupRecycler(data: InitialData) {
        val (defaultService, softposServices) = data
        modelAdapter.setNewList(
            softposServices.map {
                SoftposItem(service = it)
            }
        )

        // Preselection happens only when the default's id matches a listed service; null leaves
        // nothing selected.
        defaultService?.let { service ->
            if (softposServices.any { it.id == service.id }) {
                // list items are identified by the hash of the service id
                selectExtension.selectByIdentifier(service.id.hashCode().toLong(), true, false)
            }
        }
    }
}
