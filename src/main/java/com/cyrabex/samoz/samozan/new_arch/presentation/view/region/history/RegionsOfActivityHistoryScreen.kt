/*
 * Screen that shows the regions-of-activity history list. It opens its own Koin scope and takes
 * the presentation model and list adapter from it, then closes that scope when destroyed. Once the
 * view exists, it pads the bars for system insets and attaches the adapter and spacing. Binding
 * sends regions to the adapter, shows the message text and forwards toolbar back clicks to the
 * presentation model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.ActivityRegionHistoryBinding
import unnamed.PairItemAdapter
import unnamed.SpacingDecoration
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class RegionsOfActivityHistoryScreen : Screen<RegionsOfActivityHistoryPM>() {
    /**
     * A freshly generated id gives each screen instance its own scope. Two open screens never
     * share a presentation model or adapter.
     */
    private val presenterProvider = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(RegionsOfActivityHistoryScreen::class)
    )

    val binding by viewBinding(ActivityRegionHistoryBinding::bind)

    /**
     * Lazy, so the adapter is created on first use. The view setup and the regions binding then
     * both use that one instance.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        presenterProvider.get<PairItemAdapter>()
    }

    override val layoutRes: Int = R.layout.activity_region_history

    /**
     * The scope is closed before the superclass teardown, which releases every instance created in
     * it.
     */
    override fun onDestroy() {
        presenterProvider.close()

        super.onDestroy()
    }

    override fun providePresentationModel() = presenterProvider.get<RegionsOfActivityHistoryPM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar takes the left, top and side insets so the toolbar clears the status bar.
        binding.appBarLayout.applyInsetsPadding { appBar, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            appBar.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right)
        }
        // Only bottom padding here, which keeps the last items above the navigation bar.
        binding.historyRecyclerView.applyInsetsPadding { recyclerView, insets ->
            recyclerView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        binding.historyRecyclerView.adapter = adapterLazy.value
        // The two spacing values are dimension resources converted to pixels for the current
        // display.
        binding.historyRecyclerView.addItemDecoration(
            SpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.margin_8),
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            )
        )
    }

    override fun onBindPresentationModel(pm: RegionsOfActivityHistoryPM) {
        super.onBindPresentationModel(pm)

        // Each emitted list replaces the adapter's contents through submitList.
        pm.regions.bindTo(adapterLazy.value::submitList)

        pm.errorMessage.bindTo {
            binding.message.text = it
        }

        // Toolbar navigation clicks are passed into resultLazy on the presentation model.
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
    }

    companion object Factory {
        fun newInstance() = RegionsOfActivityHistoryScreen()
    }
}
