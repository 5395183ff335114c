/*
 * Hosts the bottom navigation menu and links it to BottomNavigationPM both ways. Menu picks become
 * tabs fed into the model's selectTabAction, and a back stack listener moves the highlighted menu
 * item to match whichever screen fragment is showing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import android.os.Bundle

import android.view.MenuItem
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.jakewharton.rxbinding3.material.itemSelections
import com.cyrabex.samoz.samozan.databinding.ActivityBottomNavigationBinding
import com.gnivts.selfemployed.R

import unnamed.BottomNavigationBackStackListener as BottomMenuFragmentListener
import me.soldavio.rxpm.bindTo
import unnamed.viewBinding

class BottomNavigationScreen : BaseBottomNavigationScreen() {

    /**
     * The binding is inflated on first use, which is when onCreate calls setContentView.
     */
    private val binding: ActivityBottomNavigationBinding by viewBinding(ActivityBottomNavigationBinding::inflate)

    override fun onBindPresentationModel(pm: BottomNavigationPM) {
        super.onBindPresentationModel(pm)
        // itemSelections emits the already selected item on subscribe; skipping it keeps that item
        // from being sent again, since the model's onCreate already sent its first tab.
        binding.bottomNavigation.itemSelections().skip(1).map(MenuItem::getItemId)
            .map(::mapBottomMenuIdToTab)
            .bindTo(pm.selectTabAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Keys are fragment class names: when OperationListScreen tops the back stack,
        // navigation_main is highlighted, and the others map the same way by their names.
        val manager = supportFragmentManager
        // Keeps the selected bottom menu item in step with the shown screen
        manager.addOnBackStackChangedListener(
            BottomMenuFragmentListener(
                fragmentManager = supportFragmentManager,
                scopeToMenuId = mapOf(
                    OperationListScreen::class.java.name to R.id.navigation_main,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen" to R.id.navigation_tax,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen" to R.id.navigation_settings,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.ChecksListScreen" to R.id.navigation_checks,
                    "com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen" to R.id.navigation_operations,
                ),
                bnMenu = binding.bottomNavigation
            )
        )
    }

    companion object

}
