/*
 * Hosts the payment history list. Each instance builds its own Koin scope, which supplies the
 * presentation model and the list adapter. That adapter and two load-more rows are wired into a
 * paging binder, and window insets are applied to the toolbar and list. After the view is created
 * and the toolbar menu is inflated, binding links the presentation-model states to the views, and
 * sends toolbar, menu and scroll events back as presentation-model actions. The scope is closed
 * when the view is destroyed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import me.soldavio.rxpm.bindTo
import unnamed.ConnectionState
import me.soldavio.rxpm.passTo
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import unnamed.LoadMoreAdapter2
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer as PagedListBinder
import com.cyrabex.samoz.samozan.databinding.PfrHistoryActivityBinding
import unnamed.PfrHistoryAdapter
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.cyrabex.samoz.samozan.paging.recyclerview.lastVisibleItemPosition
import by.kirich1409.viewbindingdelegate.viewBinding

class DossPaymentsScreen : Screen<DossPaymentsPM>() {

    /**
     * The binding is built from the view through DossPaymentsBindingFunction.
     */
    val binding by viewBinding(DossPaymentsBindingFunction)
    /**
     * Each screen instance gets its own scope under a generated id, qualified by this class; the
     * presentation model and the adapter are both resolved from it.
     */
    val scope = getKoin().createScope(KoinPlatformTools.generateId(),
        TypeQualifier(DossPaymentsScreen::class))
    /**
     * The adapter is resolved once from the scope on first access, and both the paged list binder
     * and the item binding use this same instance.
     */
    val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdapterProvider(scope))

    /**
     * The presentation model comes from this screen's scope, not from the global container.
     */
    override fun providePresentationModel(): DossPaymentsPM = scope.get(DossPaymentsPM::class, null, null)
    override val layoutRes: Int = R.layout.pfr_history_activity

    override fun onDestroyView() {
        // The per-instance scope is closed before the base teardown runs.
        scope.close()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is pushed down by the top inset through its top margin, not by padding the
        // app bar.
        binding.appBar.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }

        val recyclerView = binding.recyclerView
        val pagedData = presentationModel.pagedData
        val historyAdapter = adapter
        // Both load-more rows send the same retry action, so a tap on either one triggers a plain
        // refresh.
        val firstStateCallback = { Unit passTo presentationModel.filterVisible }
        val firstStateAdapter = LoadMoreAdapter2(firstStateCallback)
        val secondStateCallback = { Unit passTo presentationModel.filterVisible }
        val secondStateAdapter = LoadMoreAdapter2(secondStateCallback)
        // The binder joins the history adapter with the two load-more adapters and follows the
        // paged state under the screen lifecycle.
        recyclerView.adapter = PagedListBinder(lifecycle, pagedData, historyAdapter, firstStateAdapter, secondStateAdapter).adapter
        // Bottom padding is the bottom inset plus the view's own padding, so 16 dp of padding over
        // a 48 dp inset gives 64 dp.
        recyclerView.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = insets.bottomWindowSize + padding.bottom) }

        // The menu must be inflated here, because onBindPresentationModel looks up the filter and
        // help items by id.
        binding.toolbar.inflateMenu(R.menu.menu_filter_with_help)
    }

    override fun onBindPresentationModel(pm: DossPaymentsPM) {
        super.onBindPresentationModel(pm)
        // The offline banner shows for any state other than Online.
        pm.appState bindTo { binding.offlineStateTextView.isVisible = it !is ConnectionState.Online }
        // The list is cleared when a refresh starts, so stale rows are not shown while it reloads.
        pm.refreshing bindTo { if (it) adapter.submitList(null) }
        pm.message bindTo MessageTextBinder(binding.messageText)
        pm.progressVisible bindTo { binding.messageText.isVisible = it }
        pm.items bindTo AdapterSubmitter(adapter)
        // The filter item's checked mark mirrors emptyVisible, which the filter action flips.
        pm.emptyVisible bindTo { binding.toolbar.menu.findItem(R.id.action_filter).isChecked = it }
        binding.toolbar.navigationClicks() bindTo pm.resultLazy

        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks() bindTo pm.helpEnabled

        val filterItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_filter)
        filterItem.clicks() bindTo pm.filterEnabled

        val recyclerView = binding.recyclerView
        // The scroll position feeds listEnabled, which requests the next page only at the last
        // loaded item.
        recyclerView.lastVisibleItemPosition() bindTo pm.listEnabled
    }

    /**
     * Supplies the lazy adapter from the screen scope on first access.
     */
    class AdapterProvider(val scope: Scope) : () -> PfrHistoryAdapter {
        override fun invoke(): PfrHistoryAdapter {
            val historyAdapter: PfrHistoryAdapter = scope.get(PfrHistoryAdapter::class, null, null)
            return historyAdapter
        }
    }

    companion object {
        fun newInstance(): DossPaymentsScreen {
            return DossPaymentsScreen()
        }
    }
}
