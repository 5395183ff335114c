/*
 * Shows a payer's tax details as three tabs under a region picker, and puts the page for the
 * chosen tab and region into its container. The presentation model comes from a Koin scope opened
 * for each screen instance, with the tax info taken from the arguments that create writes, and the
 * scope is closed when the view is destroyed. Binding feeds the model's states into the views, and
 * feeds toolbar, tab, region and curtain events back into its actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo as TotalTaxInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import com.jakewharton.rxbinding3.widget.itemClickEvents

import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import unnamed.FragmentTaxDetailBinding
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalanceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.PaymentHistoryScreen
import com.jakewharton.rxbinding3.material.selections
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран с детализацией плательщика
 */
class TaxDetailScreen(

) : Screen<TaxDetailScreePM>() {

    override val layoutRes: Int = R.layout.fragment_tax_detail

    val binding by viewBinding(FragmentTaxDetailBinding::bind)

    private val presenterProvider = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(TaxDetailScreen::class)
    )

    companion object {
        // Stores info under TAX_INFO_ARGS, the key that providePresentationModel reads; a screen
        // made with the bare constructor has no arguments, so requireArguments there throws.
        fun create(info: TotalTaxInfoResponse): TaxDetailScreen {
            return TaxDetailScreen().apply {
                arguments = bundleOf(
                    "TAX_INFO_ARGS" to info
                )
            }
        }
    }

    override fun onDestroyView() {
        presenterProvider.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): TaxDetailScreePM =
        presenterProvider.get<TaxDetailScreePM> { parametersOf(requireArguments().get("TAX_INFO_ARGS")) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply the top system inset to the app bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { appBar, insets ->
            appBar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // The insets are returned unchanged, so the app bar does not consume them.
            insets
        }
        // Tabs are added in the order balance, accruals, payments, giving positions 0, 1 and 2.
        // The selectedTab mapping below uses the same indices, and selectTabAction turns a
        // position into TaxDetailTab.values()[position], so the enum's declaration order must
        // match this order.
        binding.slidingTabs.run {
            newTab().apply {
                setText(R.string.balance_text)
            }.also(::addTab)
            newTab().apply {
                setText(R.string.accruals_text)
            }.also(::addTab)
            newTab().apply {
                setText(R.string.payments_title)
            }.also(::addTab)
        }
    }

    override fun onBindPresentationModel(pm: TaxDetailScreePM) {
        super.onBindPresentationModel(pm)
        pm.regionNames bindTo { regions ->
            binding.regions.setSimpleItems(regions.toTypedArray())
            // Shows the first region's name, which matches the model's default selectedRegion;
            // passing false keeps the dropdown from filtering its items by this text, and an empty
            // list sets null text.
            binding.regions.setText(regions.firstOrNull(), false)
        }

        pm.selectedTab bindTo { tab ->
            when (tab) {
                TaxDetailTab.TAXES -> 0
                TaxDetailTab.ACCRUALS -> 1
                // getTabAt returns null for an index beyond the added tabs, and then no tab is
                // selected.
                TaxDetailTab.PAYMENTS -> 2
            }.also { index ->
                binding.slidingTabs.getTabAt(index)?.run { select() }
            }
        }

        // The selected tab's page for the selected region: its balance, its accruals (by the
        // region's OKTMO code) or its payments.
        pm.page bindTo { (tab, region) ->
            val page = when (tab) {
                TaxDetailTab.TAXES -> TaxBalanceScreen().apply { arguments = bundleOf("TAX_ARGS" to region) }
                TaxDetailTab.ACCRUALS -> HistoryTaxScreen().apply { arguments = bundleOf("REGION_KEY" to region.oktmo) }
                TaxDetailTab.PAYMENTS -> PaymentHistoryScreen.newInstance(region)
            }
            // replace removes the page already in tax_detail_page, so each page emission shows one
            // new fragment built for that tab and region.
            childFragmentManager.beginTransaction().replace(R.id.tax_detail_page, page).commit()
        }

        // isReady is true whenever the connection state is not Online, so the offline curtain is
        // visible while offline and hidden otherwise.
        pm.isReady bindTo binding.offlineCurtainContainer.root.visibility()

        // Bind Screen action
        binding.toolbar.navigationClicks() bindTo pm.resultLazy

        // Bind Toolbar menu action
        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.helpAction

        // Bind tab selection
        binding.slidingTabs.selections().map { it.position } bindTo pm.selectTabAction

        // Bind region selection
        binding.regions.itemClickEvents().map { it.position } bindTo pm.selectRegionAction

        // Bind offline curtain clicks
        binding.offlineCurtainContainer.root.clicks() bindTo pm.showAutonomous
    }

}
