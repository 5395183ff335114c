/*
 * Shows the softpos services in a selectable list and lets the user pick one as the default. Data
 * comes in from the presentation model's servicesState into mapInitialData, which fills the
 * FastAdapter and preselects the current default. User actions go back out as item event hooks and
 * rxbinding click streams bound to the model's consumers. mapInitialData uses selectExtension,
 * which is only assigned in onViewCreated.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentSoftposSelectDefaultAppBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.InitialData
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.get
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.adapter.SoftposSelectServiceItem as SoftposItem
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import by.kirich1409.viewbindingdelegate.viewBinding

class SoftposSelectDefaultServiceScreen :
    Screen<SoftposSelectDefaultServicePM>() {
    /**
     * View binding resolved by the delegate from the fragment's root view, so it is only usable
     * while that view exists.
     */
    val binding: FragmentSoftposSelectDefaultAppBinding by viewBinding(FragmentSoftposSelectDefaultAppBinding::bind)

    /**
     * Holds the item models; setNewList here changes what the RecyclerView shows through
     * itemHolders, which wraps this adapter.
     */
    private val modelAdapter = ItemAdapter<SoftposItem>()
    private val itemHolders: FastAdapter<SoftposItem> = FastAdapter.with(modelAdapter)
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var selectExtension: SelectExtension<SoftposItem>
    override val layoutRes = R.layout.fragment_softpos_select_default_app

    /**
     * The presentation model instance is taken from Koin.
     */
    override fun providePresentationModel() = get<SoftposSelectDefaultServicePM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.softposServices.adapter = itemHolders
        // Selection must be switched on, otherwise the preselection in mapInitialData would not
        // mark any item.
        selectExtension = itemHolders.getSelectExtension()
        selectExtension.isSelectable = true

        with(binding) {
            // Pads the app bar by the top system inset and the scroll content and buttons by the
            // bottom inset, so none of them sit under the system bars.
            appBarLayout.applyInsetsPadding { insetView, insets -> insetView.updatePadding(top = insets.topWindowSize) }
            scrollableContent.applyInsetsPadding { insetView, insets -> insetView.updatePadding(bottom = insets.bottomWindowSize) }
            buttonGroup.applyInsetsPadding { insetView, insets -> insetView.updatePadding(bottom = insets.bottomWindowSize) }
        }

        // Item-level hooks send link taps and check taps to the two handlers below.
        itemHolders.addEventHook(SoftposItem.UrlClickHandler(::onUrlClicked))
        itemHolders.addEventHook(SoftposItem.ClickEvent(::onCheckChanged))
    }

    fun layoutResId(): Int = layoutRes

    private fun onUrlClicked(value: String) {
        presentationModel.partnerLinkClick.accept(value)
    }

    /**
     * Only the service id goes to the model; the checked flag is not passed on.
     */
    private fun onCheckChanged(value: SoftposItem, checked: Boolean) {
        presentationModel.selectServiceClick.accept(value.service.id)
    }

    override fun onBindPresentationModel(pm: SoftposSelectDefaultServicePM) {
        super.onBindPresentationModel(pm)

        // Toolbar back navigation and the cancel button both feed resultLazy, so both exits take
        // the same path.
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)

        binding.toolbar.menu.findItem(R.id.action_help).clicks().bindTo(pm.serviceItems)
        binding.save.clicks().bindTo(pm.defaultAppClick)
        binding.cancel.clicks().bindTo(pm.resultLazy)

        // Every emission rebuilds the whole list.
        pm.servicesState.bindTo(::mapInitialData)
    }

    private fun mapInitialData(data: InitialData) {
        val (defaultServices, softposServices) = data
        // Example: three services with two installed gives size 2, so the alternate subtitle is
        // shown and Save is enabled; with one or none installed the branch is skipped.
        val installedApps: List<SoftposService> = softposServices.filter { it.isInstalled }
        if (installedApps.size > 1) {
            binding.subTitle.text = getString(R.string.softpos_services_screen_alt_subtitle)
            binding.save.isEnabled = true
        }

        // Every service is listed, installed or not.
        modelAdapter.setNewList(
            softposServices.map {
                SoftposItem(service = it)
            }
        )

        // A null default, or one whose id is not in the list, leaves nothing selected.
        defaultServices?.let { service ->
            if (softposServices.any { it.id == service.id }) {
                // list items are identified by the hash of the service id
                selectExtension.selectByIdentifier(service.id.hashCode().toLong(), true, false)
            }
        }
    }

    companion object {
        /**
         * Plain factory with no arguments.
         */
        fun newInstance(): SoftposSelectDefaultServiceScreen = SoftposSelectDefaultServiceScreen()
    }
}
