/*
 * Shows the partners list screen and binds its views to PartnersPM. A Koin scope created for each
 * screen instance supplies both the presentation model and the list adapter, and the scope is
 * closed when the screen is destroyed. onViewCreated sets up insets, spacing and the adapter for
 * the list. onBindPresentationModel then wires model states into the tabs, list, search field,
 * message, badges and curtains, and wires view clicks back into model actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners
import com.jakewharton.rxbinding3.view.visibility

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.utils.pm.bindTo
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import unnamed.ActivityPartnersBinding
import org.koin.core.qualifier.TypeQualifier
import unnamed.CommonUtils
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import unnamed.SpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import com.jakewharton.rxbinding3.view.clicks
import unnamed.PartnerItem
import unnamed.PartnerListAdapter
import unnamed.TabBadgeBinding
import unnamed.TabSelectionObservable
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.getNavigationBarBottomInset
import android.view.ViewGroup
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools

class PartnersScreen : Screen<PartnersPM>() {

    override val layoutRes = R.layout.activity_partners

    /**
     * Each screen gets its own scope with a fresh id under the PartnersScreen qualifier, so
     * objects resolved from it belong to this screen alone.
     */
    private val scope = getKoin()
        .createScope(KoinPlatformTools.generateId(), TypeQualifier(PartnersScreen::class))

    /**
     * Built on first use; the adapter receives a callback that passes each clicked item to the
     * model's itemClickAction.
     */
    private val partnersAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<PartnerListAdapter>(PartnerListAdapter::class, null) {
            parametersOf({ item: PartnerItem -> item passTo presentationModel.itemClickAction })
        }
    }

    companion object

    private val binding: ActivityPartnersBinding by viewBinding(ActivityPartnersBinding::bind)

    override fun onDestroy() {
        // The scope is closed before super.onDestroy, which drops the model and adapter instances
        // the scope holds.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): PartnersPM = scope.get(PartnersPM::class, null, null)

    /**
     * Does nothing when the tab or its custom view is missing; otherwise the badge shows the count
     * and is made visible, even for zero, so setTabBadge(1, 3) shows "3" on the second tab.
     */
    fun setTabBadge(tabIndex: Int, count: Int) {
        binding.tabs.getTabAt(tabIndex)?.customView?.let { view ->
            with(TabBadgeBinding.bind(view).badge) {
                text = count.toString()
                visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                // The inset goes into the toolbar's top margin, and layoutParams is reassigned so
                // that the changed margin is applied.
                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp
                Unit
        }

        binding.recyclerView.run {
            adapter = partnersAdapter
            itemAnimator = null
            addItemDecoration(run {
                // With a margin of 16 px, this builds SpacingDecoration(8, 16).
                val space = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                SpacingDecoration(space / 2, space)
            })

            // The list's bottom padding is the navigation bar inset, so its last row clears the bar.
            applyInsetsPadding { loc_insets28, _, _ ->
                val loc_the_view28 = this
                loc_the_view28.setPadding(loc_the_view28.paddingLeft, loc_the_view28.paddingTop, loc_the_view28.paddingRight, getNavigationBarBottomInset(loc_insets28))
            }
        }
    }

    override fun onBindPresentationModel(pm: PartnersPM) {
        super.onBindPresentationModel(pm)
        with(binding) {
            // An index with no matching tab is ignored.
            // A tab overtaken by a later selection is passed over, so the tabs and the model don't echo each other.
            pm.selectedTab bindTo { if (it == pm.selectedTab.value) tabs.getTabAt(it)?.select() }
            pm.items bindTo { partnersAdapter.submitList(it) }
            pm.searchControl bindTo etSearch
            // The message view shows the title for the selected tab and is visible only when the
            // filtered list is empty.
            pm.title bindTo message::setText
            pm.messageVisible bindTo message.visibility()

            pm.progressVisible bindTo progress.visibility()
            pm.offlineCurtainVisible bindTo offlineCurtainContainer.root.visibility()
            // The first tab's badge counts partners not in the ItemsLoaded state and the second
            // tab's badge counts the loaded ones, which matches the split the model's filter makes
            // between the two tabs.
            pm.badgeTabIndex bindTo { setTabBadge(0, it) }
            pm.badgeCount bindTo { setTabBadge(1, it) }

            toolbar.navigationClicks() bindTo pm.resultLazy

            val helpItem: MenuItem = toolbar.menu.findItem(R.id.action_help)
            helpItem.clicks(AlwaysTrue) bindTo pm.helpAction
            TabSelectionObservable(false, tabs) bindTo pm.selectTab
            offlineCurtainContainer.root.clicks() bindTo pm.navigatorLazy
        }
    }
}
