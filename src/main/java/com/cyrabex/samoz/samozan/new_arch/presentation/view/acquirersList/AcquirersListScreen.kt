/*
 * A fragment that shows the acquirer list of AcquirersListPM in a FastAdapter-backed RecyclerView.
 * It pads the app bar and the list for window insets. onBindPresentationModel wires each model
 * state to a view and each view event to a model action. Tab selections go to helpClick as an
 * index, and that index becomes the model's page. Item clicks open the chosen acquirer, and the
 * help menu item triggers the informer message.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import org.koin.android.ext.android.getKoinScope
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.adapter.AcquirerItem
import unnamed.FragmentAcquirersListBinding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.material.selections
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.ConnectionState as AppState

class AcquirersListScreen : Screen<AcquirersListPM>() {

    override val layoutRes: Int = R.layout.fragment_acquirers_list

    val binding: FragmentAcquirersListBinding by viewBinding(FragmentAcquirersListBinding::bind)

    override fun providePresentationModel(): AcquirersListPM = getKoinScope().get<AcquirersListPM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
            binding.appBarLayout.updatePadding(top = insets.topWindowSize)
        }

        // Bottom padding keeps the last items clear of the bottom window inset.
        binding.rvAcquirers.applyInsetsPadding { insets, _, _ -> updatePadding(bottom = insets.bottomWindowSize) }
        // With no animator, replacing the whole list through set shows no item change animations.
        binding.rvAcquirers.itemAnimator = null
        // Returning false leaves the click unconsumed for FastAdapter.
        adapter.onClickListener = { _, _, item, _ ->
            presentationModel.openAcquirerScreen.accept(item)
            false
        }
        binding.rvAcquirers.adapter = adapter

    }

    //
    // ======= Adapter =======
    //

    val acquirersAdapterItems = ItemAdapter<AcquirerItem>()
    /**
     * Both adapters are created with the fragment, so they already exist when onViewCreated
     * attaches them to the RecyclerView.
     */
    val adapter: FastAdapter<AcquirerItem> = FastAdapter.with(acquirersAdapterItems)


    override fun onBindPresentationModel(model: AcquirersListPM) {
        super.onBindPresentationModel(model)

        // The info text is visible while the model reports an empty list and hidden otherwise.
        model.loadingSubject.bindTo(binding.tvChooseAcquirerInfo.visibility())
        // Tabs are shown only in the Online state; every other state hides them.
        model.selectedTabSubject.bindTo { state ->
            binding.tabLayoutAcquirers.isVisible = state is AppState.Online
        }

        binding.offlineCurtainContainer.root.clicks().bindTo(model.navigatorLazy)
        binding.toolbar.navigationClicks().bindTo(model.resultLazy)

        val helpItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks().bindTo(model.informerClick)
        // Tab position 0 selects all acquirers and any other position selects connected ones.
        binding.tabLayoutAcquirers.selections().map { it.position }.bindTo(model.helpClick)

        // Each emission replaces all adapter items with the new list.
        model.acquirersSubject.bindTo { acquirers ->
            acquirersAdapterItems.set(acquirers)
        }

        model.tabCountsSubject.bindTo { (position, count) ->
            setTabBadge(position, count)
        }

    }

    /**
     * Does nothing when the tab at position is missing or has no custom view. Otherwise it sets
     * the badge text and makes the badge visible; this method never hides it again.
     */
    fun setTabBadge(position: Int, count: Int) {
        binding.tabLayoutAcquirers.getTabAt(position)?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tab_badge).apply {
                text = count.toString()
                visibility = View.VISIBLE
            }
        }
    }
}
