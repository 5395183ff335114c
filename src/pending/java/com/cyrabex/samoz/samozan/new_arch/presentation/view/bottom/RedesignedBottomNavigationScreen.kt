package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.gnivts.selfemployed.R
import unnamed.BottomNavigationBackStackListener
import unnamed.BottomNavigationItemSelectionsObservable
import unnamed.NavigationItemView
import unnamed.ResourceUtils
import me.soldavio.rxpm.bindTo
import unnamed.viewBinding

class RedesignedBottomNavigationScreen : BaseBottomNavigationScreen() {

    val binding by viewBinding(RedesignedBottomNavigationScreenBinding2)

    override fun onBindPresentationModel(pm: BottomNavigationPM) {
        super.onBindPresentationModel(pm)
        // skipInitialValue drops the selection current at subscription, so only later user taps
        // reach selectTab, after each menu id is mapped to a tab.
        BottomNavigationItemSelectionsObservable(binding.bottomNavigation, false)
            .skipInitialValue()
            .map(BaseBottomNavigationScreen.Companion::mapBottomMenuIdToTab)
            .bindTo(pm.selectTab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keys are fragment class names and values are bottom menu item ids. The listener gets the
        // manager and this map to tie back stack changes to the bar's selected item.
        supportFragmentManager.addOnBackStackChangedListener(
            BottomNavigationBackStackListener(
                supportFragmentManager,
                mapOf(
                    RedesignedOperationListScreen::class.java.name to R.id.navigation_main,
                    TaxesScreen::class.java.name to R.id.navigation_tax,
                    OtherScreen::class.java.name to R.id.navigation_settings,
                    OperationsAndInvoicesScreen::class.java.name to R.id.navigation_checks_and_incomes
                ),
                binding.bottomNavigation
            )
        )
        // The new-sell item gets its own tint. The safe cast means that if the view is missing or
        // is not a NavigationItemView, nothing changes.
        val tintList: ColorStateList =
            ResourceUtils.getColorStateList(R.color.selector_orange_outlined_btn_text_color, this)

        (binding.bottomNavigation
            .findViewById<View>(R.id.navigation_new_sell) as? NavigationItemView)
            ?.apply {
                setIconTintList(tintList)
                setTextColor(tintList)
            }
    }

    companion object
}
