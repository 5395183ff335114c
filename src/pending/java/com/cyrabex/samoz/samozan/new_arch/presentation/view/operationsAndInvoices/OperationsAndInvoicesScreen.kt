package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs.StartPageArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AcceptAllPredicate
import unnamed.CommandFactory
import unnamed.EventQueryTask
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.FragmentChecksAndInvoicesBinding
import unnamed.ItemsHandler
import com.jakewharton.rxbinding3.view.clicks
import unnamed.OperationsPagerAdapter
import unnamed.OperationsTabsHandler
import me.soldavio.rxpm.bindTo
import unnamed.TabSelectionBinder
import unnamed.ToolbarInsetsListener
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.jakewharton.rxbinding3.appcompat.navigationClicks

class OperationsAndInvoicesScreen : Screen<OperationsAndInvoicesPM>() {

    val binding: FragmentChecksAndInvoicesBinding by viewBinding(
        FragmentChecksAndInvoicesBinding::bind
    )
    override val layoutRes: Int = R.layout.fragment_checks_and_invoices

    override fun providePresentationModel(): OperationsAndInvoicesPM {
        // requireArguments throws when the fragment has no arguments; requireNotNull throws when
        // "page_args" is missing or is not a StartPageArgs.
        val args: StartPageArgs =
            requireNotNull(requireArguments().getParcelable<Parcelable>("page_args") as? StartPageArgs)
        return OperationsAndInvoicesPM(defaultStartPage = args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.applyInsetsPadding(ToolbarInsetsListener(4, this@OperationsAndInvoicesScreen))
        val adapter = OperationsPagerAdapter(fragment = this@OperationsAndInvoicesScreen)
        binding.pager.run {
            this.adapter = adapter
            // Swiping is disabled, so pages change only through the tab layout.
            isUserInputEnabled = false
        }
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            EventQueryTask(4, adapter, this@OperationsAndInvoicesScreen)
        ).attach()
    }

    override fun onBindPresentationModel(pm: OperationsAndInvoicesPM) {
        // The base binding runs first; the bindings below add to it.
        super.onBindPresentationModel(pm = pm)
        pm.items.bindTo(ItemsHandler(screen = this, mode = 0))
        pm.selectedTab.bindTo(OperationsTabsHandler(screen = this, mode = 0))
        CommandFactory.bindCommand(pm.messages2, ItemsHandler(screen = this, mode = 1))
        CommandFactory.bindCommand(pm.warnings, OperationsTabsHandler(screen = this, mode = 1))
        CommandFactory.bindCommand(pm.errors, ItemsHandler(screen = this, mode = 2))
        // Tab selections from tabLayout feed tabSelectionAction.
        TabSelectionBinder(true, binding.tabLayout).bindTo(pm.tabSelectionAction)
        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        // findItem returns null if the toolbar menu has no item with this id, so the menu must
        // contain action_upload and action_help.
        (
            binding.toolbar.menu.findItem(R.id.action_upload).clicks(AcceptAllPredicate)).bindTo(
            pm.uploadAction
        )
        (
            binding.toolbar.menu.findItem(R.id.action_help).clicks(AcceptAllPredicate)).bindTo(
            pm.helpAction
        )
    }

    companion object

}
