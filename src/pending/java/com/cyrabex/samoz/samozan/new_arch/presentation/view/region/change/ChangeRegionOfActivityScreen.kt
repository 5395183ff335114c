package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.utils.pm.bindTo
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityUpdateRegionBinding
import unnamed.ClassQualifier
import unnamed.NamedItem
import unnamed.RegionAdapter
import unnamed.applyInsetsPadding
import unnamed.bindToAction
import unnamed.bindToConsumer
import com.jakewharton.rxbinding3.view.clicks
import unnamed.generateScopeId
import unnamed.getKoin
import unnamed.make
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.parametersOf
import unnamed.passValue
import unnamed.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class ChangeRegionOfActivityScreen : Screen<ChangeRegionOfActivityPM>() {

    val binding by viewBinding(ActivityUpdateRegionBinding::bind)

    // Dependency scope of this screen, closed in onDestroy
    val scope = getKoin().scopeRegistry.createScope(
        generateScopeId(),
        ClassQualifier(ChangeRegionOfActivityScreen::class)
    )

    override val layoutRes = R.layout.activity_update_region

    /**
     * One adapter instance from the screen scope, built with the click callback. The recycler and
     * the regions binding must share it.
     */
    private val regionAdapter: RegionAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(RegionAdapter::class, null) { parametersOf(::onRegionClick) }
    }

    override fun onDestroy() {
        // Closing the scope releases the model and adapter obtained from it, so nothing may use
        // them afterwards.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): ChangeRegionOfActivityPM =
        scope.get(ChangeRegionOfActivityPM::class, null, null)

    override fun onBindPresentationModel(pm: ChangeRegionOfActivityPM) {
        super.onBindPresentationModel(pm)
        with(binding) {
            bindTo(pm.searchControl, searchEditText)

            pm.progressVisible.bindToConsumer(offlineCurtain.root.visibility())

            pm.regions.make(regionAdapter::submitList)

            pm.buttonEnabled.make(changeRegion::setEnabled)

            pm.title.make {
                toolbar.title = it
            }

            changeRegion.clicks().bindToAction(pm.saveAction)

            toolbar.navigationClicks().bindToAction(pm.resultLazy)

            offlineCurtain.root.clicks().bindToAction(pm.navigatorLazy)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The top inset keeps the toolbar clear of the status bar.
            appBarLayout.applyInsetsPadding { target, insets ->
                target.updatePadding(top = insets.systemWindowInsetTop)
            }

            // The bottom inset keeps the button and list clear of the navigation bar.
            changeRegion.applyInsetsPadding { target, insets ->
                target.updatePadding(bottom = insets.systemWindowInsetBottom)
            }

            regionRecycler.applyInsetsPadding { target, insets ->
                target.updatePadding(bottom = insets.systemWindowInsetBottom)
            }

            // Attached here because the view exists only from this point.
            regionRecycler.adapter = regionAdapter
        }
    }

    private fun onRegionClick(item: NamedItem) {
        // Forwards the click to the model, which stores the item's title as the chosen region.
        item.passValue(presentationModel.itemClicks)
    }

    companion object {
        fun newInstance() = ChangeRegionOfActivityScreen()
    }
}
