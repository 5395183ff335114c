/*
 * Shows the operations and invoices tabs: a view pager with one page per tab, a tab layout titled
 * from the pager's list, and a toolbar with back, upload and help. Its presentation model is built
 * from the StartPageArgs stored under page_args. The model's states and commands are bound to
 * handlers, and tab, navigation and menu clicks feed the model's actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs.StartPageArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.FragmentChecksAndInvoicesBinding
import unnamed.ItemsHandler
import com.jakewharton.rxbinding3.view.clicks
import unnamed.OperationsPagerAdapter
import unnamed.OperationsTabsHandler
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.material.selections
import unnamed.InvoiceTab
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.jakewharton.rxbinding3.appcompat.navigationClicks

class OperationsAndInvoicesScreen : Screen<OperationsAndInvoicesPM>() {

    val binding: FragmentChecksAndInvoicesBinding by viewBinding(
        FragmentChecksAndInvoicesBinding::bind
    )
    override val layoutRes: Int = R.layout.fragment_checks_and_invoices

    /**
     * requireArguments throws if the fragment has no arguments. requireNotNull throws if page_args
     * is missing or is not a StartPageArgs.
     */
    override fun providePresentationModel(): OperationsAndInvoicesPM {
        val args: StartPageArgs =
            requireNotNull(requireArguments().getParcelable<Parcelable>("page_args") as? StartPageArgs)
        return OperationsAndInvoicesPM(defaultStartPage = args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time insets reach the app bar, the toolbar's top margin is set from
        // systemGestureLeftInset. Reassigning layoutParams makes the new margin take effect.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                // ToolbarInsetsListener's case 4:
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                Unit
        }
        // Swiping is turned off, so the page changes only through the tabs.
        val adapter = OperationsPagerAdapter(this@OperationsAndInvoicesScreen)
        binding.pager.run {
            this.adapter = adapter
            isUserInputEnabled = false
        }
        // Each tab takes its title from the entry at the same position in the adapter's current
        // list, so titles follow whatever list the adapter holds. attach links the tabs to the
        // pager.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
        ) { tab, i ->
        val screen: Fragment = this@OperationsAndInvoicesScreen
        val companion = OperationsAndInvoicesScreen.Companion
        val tabItem = adapter.differ.currentList.get(i)
        val dataCopyerAsFun = tabItem as InvoiceTab
        val titleRes: Int
        // Invoices tabs get checks_text and Operations tabs get operations; any other kind throws.
        if (dataCopyerAsFun is InvoiceTab.Invoices) {
            titleRes = R.string.checks_text
        } else {
            if (dataCopyerAsFun !is InvoiceTab.Operations) throw NoWhenBranchMatchedException()
            titleRes = R.string.operations
        }
        tab.setText(screen.getString(titleRes))
        }.attach()
    }

    override fun onBindPresentationModel(pm: OperationsAndInvoicesPM) {
        super.onBindPresentationModel(pm = pm)
        // Each state and each of the three commands goes to its own handler, set apart by a mode
        // number.
        pm.items.bindTo(ItemsHandler(screen = this, mode = 0))
        pm.selectedTab.bindTo(OperationsTabsHandler(this, 0))
        pm.messages2.bindTo(ItemsHandler(screen = this, mode = 1))
        pm.warnings.bindTo(OperationsTabsHandler(this, 1))
        pm.errors.bindTo(ItemsHandler(screen = this, mode = 2))
        // Tab selections from tabLayout feed tabSelectionAction.
        // The first is skipped: the tabs select the pager's first page as they fill, before the
        // start page is selected.
        binding.tabLayout.selections().skip(1).map { it.position }.bindTo(pm.tabSelectionAction)
        // With AlwaysTrue, every menu click is reported as handled.
        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        (
            binding.toolbar.menu.findItem(R.id.action_upload).clicks(AlwaysTrue)).bindTo(
            pm.uploadAction
        )
        (
            binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue)).bindTo(
            pm.helpAction
        )
    }

    companion object

}
