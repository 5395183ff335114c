/*
 * Android screen that hosts ChangeRegionOfActivityPM. It opens its own Koin scope, resolves the
 * presentation model and the region adapter from it, and closes the scope when destroyed. After
 * the view is created, the adapter is attached to the recycler and window insets pad the app bar,
 * button and list. Binding then wires PM states to the search field, list, button, toolbar title
 * and offline curtain, and wires view clicks back to PM actions. Adapter item clicks reach the PM
 * through onRegionClick.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.utils.pm.bindTo
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityUpdateRegionBinding
import org.koin.core.qualifier.TypeQualifier
import unnamed.RegionItem as NamedItem
import unnamed.RegionAdapter
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import me.soldavio.rxpm.bindTo as make
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.passTo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class ChangeRegionOfActivityScreen : Screen<ChangeRegionOfActivityPM>() {

    val binding by viewBinding(ActivityUpdateRegionBinding::bind)

    // Dependency scope of this screen, closed in onDestroy
    val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(ChangeRegionOfActivityScreen::class)
    )

    override val layoutRes = R.layout.activity_update_region

    /**
     * Created on first access, which is either in onViewCreated or when regions first emits. The
     * click callback is passed as a Koin parameter, so the adapter reports clicks to
     * onRegionClick.
     */
    private val regionAdapter: RegionAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(RegionAdapter::class, null) { parametersOf(::onRegionClick) }
    }

    /**
     * Closes the scope before the superclass teardown, releasing the PM and adapter that were
     * resolved from it.
     */
    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    /**
     * Resolved from the screen scope with no qualifier and no parameters, so its use cases,
     * repository and router come from that scope's definitions.
     */
    override fun providePresentationModel(): ChangeRegionOfActivityPM =
        scope.get(ChangeRegionOfActivityPM::class, null, null)

    override fun onBindPresentationModel(pm: ChangeRegionOfActivityPM) {
        super.onBindPresentationModel(pm)
        with(binding) {
            pm.searchControl bindTo searchEditText

            // The curtain is visible whenever the PM reports any state other than Online. Clicks
            // on it go to navigatorLazy.
            pm.progressVisible.bindTo(offlineCurtain.root.visibility())

            pm.regions.make { regionAdapter.submitItems(it, true) }

            // Enabled only while online and the loaded list is non-empty.
            pm.buttonEnabled.make(changeRegion::setEnabled)

            pm.title.make {
                toolbar.title = it
            }

            // Each tap triggers a save of the region code currently held in selectedRegion.
            changeRegion.clicks().bindTo(pm.saveAction)

            toolbar.navigationClicks().bindTo(pm.resultLazy)

            offlineCurtain.root.clicks().bindTo(pm.navigatorLazy)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The app bar takes the top system inset, while the button and the list take the
            // bottom inset, so their content is not covered by system bars.
            appBarLayout.applyInsetsPadding { target, insets ->
                target.updatePadding(top = insets.systemWindowInsetTop)
            }

            changeRegion.applyInsetsPadding { target, insets ->
                target.updatePadding(bottom = insets.systemWindowInsetBottom)
            }

            regionRecycler.applyInsetsPadding { target, insets ->
                target.updatePadding(bottom = insets.systemWindowInsetBottom)
            }

            regionRecycler.adapter = regionAdapter
        }
    }

    /**
     * Called by the adapter for each clicked item. It forwards the item into itemClicks, which
     * records its code as the region to save.
     */
    private fun onRegionClick(item: NamedItem) {
        item.passTo(presentationModel.itemClicks)
    }

    companion object {
        fun newInstance() = ChangeRegionOfActivityScreen()
    }
}
