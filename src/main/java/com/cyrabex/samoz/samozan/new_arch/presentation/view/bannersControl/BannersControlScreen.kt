/*
 * Fragment that shows BannersControlPM's banner list with a progress view, an empty-list message
 * and a save button. onViewCreated sets up the insets, the click listener and the recycler.
 * onBindPresentationModel wires the model: item clicks go to bannerClicks with their position,
 * each new bannersState list replaces the adapter's items, and the toolbar and button feed the
 * help and save actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.FragmentBannersControlBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.adapter.BannerControlItem
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import org.koin.android.ext.android.getKoin
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding

/**
 * Settings screen where the user picks which banners the home screen shows.
 */
class BannersControlScreen : Screen<BannersControlPM>() {

    /**
     * Reads the current view, so it is used only from onViewCreated and the model bindings.
     */
    val binding: FragmentBannersControlBinding by viewBinding(FragmentBannersControlBinding::bind)

    /**
     * The list source behind bannersAdapter; the bannersState binding replaces all of its items at
     * once with set.
     */
    val bannersItems = ItemAdapter<BannerControlItem>()

    /**
     * Created with the fragment, so it keeps its items when the view is recreated.
     */
    val bannersAdapter: FastAdapter<BannerControlItem> = FastAdapter.with(bannersItems)

    override val layoutRes: Int = R.layout.fragment_banners_control

    /**
     * Resolved from the Koin container rather than built here.
     */
    override fun providePresentationModel(): BannersControlPM = getKoin().get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar sits below the status bar, and the save button above the navigation bar.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
        // The button's own bottom margin is added to the inset, not replaced by it: a 48 px
        // navigation bar and a 16 px margin give 64 px.
        binding.saveButton.applyInsetsPadding { insets, _, margin ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom }
        }
        // Returning true marks the click handled. bannerClicks uses the position as the list
        // index, so the adapter's order must match bannersState's.
        bannersAdapter.onClickListener = { _, _, item, position ->
            (position to item) passTo presentationModel.bannerClicks
            true
        }
        // Set on each new view, because the recycler is new each time while the adapter is kept.
        binding.bannersRecycler.adapter = bannersAdapter
    }

    override fun onBindPresentationModel(pm: BannersControlPM) {
        super.onBindPresentationModel(pm)

        // The whole list is pushed on every change, including the single-item edits made by
        // clicks.
        pm.bannersState bindTo { bannersItems.set(it) }
        pm.loadingState bindTo { binding.progress.isVisible = it }
        // Disabled while a save runs, so taps during a save send nothing.
        pm.savingState bindTo { binding.saveButton.isEnabled = !it }
        // An empty message hides the view; its text is set either way.
        pm.message bindTo {
            binding.message.isVisible = it.isNotEmpty()
            binding.message.text = it
        }

        // Back goes through the activity's dispatcher, so any enabled back callbacks run first.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The help menu item's clicks feed the throttled helpAction.
        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.helpAction
        binding.saveButton.clicks() bindTo pm.saveAction
    }
}
