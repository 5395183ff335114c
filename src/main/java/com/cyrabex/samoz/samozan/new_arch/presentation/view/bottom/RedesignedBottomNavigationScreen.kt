/*
 * Hosts the bottom-navigation activity. Its content view comes from
 * RedesignedBottomNavigationScreenBinding2. Tab taps go to the presentation model's
 * selectTabAction as tabs. A BottomNavigationBackStackListener gets the fragment manager, a map
 * from screen class names to menu ids, and the navigation view. The new-sell menu item gets its
 * own orange tint for both icon and label.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import android.view.MenuItem
import com.jakewharton.rxbinding3.material.itemSelections
import com.gnivts.selfemployed.R
import unnamed.BottomNavigationBackStackListener
import com.google.android.material.navigation.NavigationBarItemView as NavigationItemView
import me.soldavio.rxpm.bindTo
import unnamed.viewBinding

class RedesignedBottomNavigationScreen : BaseBottomNavigationScreen() {

    val binding by viewBinding(RedesignedBottomNavigationScreenBinding2)

    override fun onBindPresentationModel(pm: BottomNavigationPM) {
        super.onBindPresentationModel(pm)
        // itemSelections also emits the item that is already selected when it subscribes, so
        // skip(1) drops it and only later selections reach selectTabAction. Each selection's menu
        // id is then turned into a tab by mapBottomMenuIdToTab.
        binding.bottomNavigation.itemSelections()
            .skip(1).map(MenuItem::getItemId)
            .map(BaseBottomNavigationScreen.Companion::mapBottomMenuIdToTab)
            .bindTo(pm.selectTabAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keys are fully qualified screen class names paired with menu ids. The map has four
        // entries, and navigation_new_sell has none.
        supportFragmentManager.addOnBackStackChangedListener(
            BottomNavigationBackStackListener(
                supportFragmentManager,
                mapOf(
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen" to R.id.navigation_main,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen" to R.id.navigation_tax,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen" to R.id.navigation_settings,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen" to R.id.navigation_checks_and_incomes
                ),
                binding.bottomNavigation
            )
        )
        // The !! throws if the colour resource cannot be resolved. If no view with
        // navigation_new_sell is found, or it is not a NavigationBarItemView, the safe cast gives
        // null and the item keeps its default tint.
        val tintList: ColorStateList =
            ContextCompat.getColorStateList(this, R.color.selector_orange_outlined_btn_text_color)!!

        (binding.bottomNavigation
            .findViewById<View>(R.id.navigation_new_sell) as? NavigationItemView)
            ?.apply {
                // Icon and text share one selector, so both change colour together as the item's
                // state changes.
                setIconTintList(tintList)
                setTextColor(tintList)
            }
    }

    companion object
}
