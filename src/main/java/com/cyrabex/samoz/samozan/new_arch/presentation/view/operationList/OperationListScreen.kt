/*
 * Builds the home operations screen from its model. A Koin scope created with the screen supplies
 * the model, with the dId and banner flag from the arguments, and the banner adapter; the scope is
 * closed in onDestroy. onViewCreated attaches the banner pager and the paged operations list.
 * onBindPresentationModel then needs that view: it pushes the model's top bar, header, banners and
 * paging state into it, and sends clicks, refreshes, the scroll position and dialog answers back
 * as the model's actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter.BannerAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.mapper.BannerFragmentMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsHeaderAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsLoadStateAdapter
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer
import com.cyrabex.samoz.samozan.paging.recyclerview.lastVisibleItemPosition
import com.cyrabex.samoz.samozan.utils.extensions.getOrCreateBadge
import com.google.android.material.appbar.MaterialToolbar
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID

/**
 * The home screen that the bottom navigation opens first: the month's income and tax, a new sale,
 * and the operations, which swipe open to resend or cancel.
 */
class OperationListScreen : Screen<OperationListPM>() {

    override val layoutRes: Int = R.layout.fragment_operation_list

    // Each screen instance gets its own Koin scope, closed with the screen.
    private val scope: Scope = getKoin().createScope<OperationListScreen>(UUID.randomUUID().toString())

    /**
     * Row clicks, resend swipes and cancel swipes each hand their Operation to a matching model
     * action through the three functions below.
     */
    private val operationAdapter = OperationAdapter(::onItemClick, ::onResendClick, ::onCancelClick)

    // The banners page through their own screens, each a child of this one.
    private val bannerAdapter by lazy { scope.get<BannerAdapter> { parametersOf(this) } }

    override fun providePresentationModel(): OperationListPM = scope.get {
        // A missing dId becomes an empty string and a missing banner flag means true, the same
        // defaults that instance uses.
        parametersOf(requireArguments().getString(ARG_D_ID).orEmpty(), requireArguments().getBoolean(ARG_SHOW_BANNER, true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ViewPager2>(R.id.banner_view_pager).adapter = bannerAdapter
        // The header row and the next-page row follow the paging state around the operations.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = HeaderAndFooterPagingStateConsumer(
            viewLifecycleOwner.lifecycle,
            presentationModel.paging.observable,
            operationAdapter,
            OperationsHeaderAdapter(),
            OperationsLoadStateAdapter { Unit passTo presentationModel.retryPageAction }
        ).adapter
    }

    override fun onBindPresentationModel(pm: OperationListPM) {
        super.onBindPresentationModel(pm)
        // requireView throws unless the view exists, so binding must come after onViewCreated.
        val view = requireView()
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)

        pm.topBarUser bindTo {
            toolbar.title = it.name
            view.findViewById<View>(R.id.new_sell).isEnabled = it.isSellEnabled
        }
        pm.topBarActions bindTo {
            // Help is shown whatever the state holds; only the mail item's icon and visibility
            // follow it.
            toolbar.menu.findItem(R.id.action_help).isVisible = true
            toolbar.menu.findItem(R.id.action_mail).apply {
                setIcon(it.mailIconRes)
                isVisible = it.mailVisible
            }
            // The badge is fetched or created on the mail item and offset by margin_6 on both
            // axes; its number comes from badgeText.
            toolbar.getOrCreateBadge(R.id.action_mail).apply {
                isVisible = it.badgeVisible
                number = it.badgeText
                horizontalOffset = resources.getDimensionPixelSize(R.dimen.margin_6)
                verticalOffset = resources.getDimensionPixelSize(R.dimen.margin_6)
            }
        }
        pm.header bindTo {
            view.findViewById<TextView>(R.id.summary).text = getString(R.string.operation_list_revenue_text, it.revenueString)
            view.findViewById<TextView>(R.id.tax).text = getString(R.string.operation_list_preliminary_tax_text, it.preliminaryTaxString)
            view.findViewById<TextView>(R.id.zadolsh).text = getString(R.string.operation_list_tax_text, it.taxString)
        }
        pm.banners bindTo {
            bannerAdapter.submitData(BannerFragmentMapper.map(it))
            // An empty banner list hides the pager; any other list shows it.
            view.findViewById<View>(R.id.banner_view_pager).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        pm.paging bindTo {
            // A null item list shows as no rows, while the null itself still tells the spinner
            // below that nothing has loaded yet.
            operationAdapter.submitList(it.items.orEmpty())
            // The spinner shows on the first load only; a pull to refresh keeps its own indicator.
            view.findViewById<ProgressBar>(R.id.progress).visibility =
                if (it.loading && it.items == null) View.VISIBLE else View.GONE
            // Any finished load, whether first or refresh, ends the pull indicator; while loading,
            // the indicator is left as it is.
            if (!it.loading) view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        }

        // Each last visible position the list reports goes to lastVisibleItemAction.
        view.findViewById<RecyclerView>(R.id.recycler_view).lastVisibleItemPosition() bindTo pm.lastVisibleItemAction
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { Unit passTo pm.refreshAction }
        view.findViewById<View>(R.id.new_sell).setOnClickListener { Unit passTo pm.newSellClick }
        // A tap anywhere on the toolbar itself, as opposed to a menu item, goes to settingsClick.
        toolbar.setOnClickListener { Unit passTo pm.settingsClick }
        // Only the mail and help items reach the model; any other item is still consumed by
        // returning true.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_mail -> Unit passTo pm.mailClick
                R.id.action_help -> Unit passTo pm.helpClick
            }
            true
        }

        // The model opens this dialog with a receipt id. The dialog answers through dc: Yes sends
        // Cancel carrying that id, and No sends NotCancel.
        pm.cancelConfirmDialog.bindTo { receiptId, dc ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setMessage(R.string.cancel_receipt_explanation)
                .setPositiveButton(R.string.yes) { _, _ -> dc.sendResult(CancelResult.Cancel(receiptId)) }
                .setNegativeButton(R.string.no) { _, _ -> dc.sendResult(CancelResult.NotCancel) }
                .create()
        }
        // The reason sent is the shown, localized text picked by its index, not the index itself,
        // so the value the model gets depends on the app's language.
        pm.cancelReasonDialog.bindTo { receiptId, dc ->
            val reasons = arrayOf(
                getString(R.string.impact_upon_the_draft_conclusion_of_the_contract),
                getString(R.string.impact_to_the_regulatory_authorities),
                getString(R.string.impact_to_the_receipt_operator),
                getString(R.string.impact_to_the_buyer),
                getString(R.string.necessity_to_correct_errors)
            )
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(R.string.cancel_receipt_explanation)
                .setItems(reasons) { _, which -> dc.sendResult(CancelReason(receiptId, reasons[which])) }
                .create()
        }
        // Only an OK button answers, with Unit; the dialog takes no value from the model.
        pm.outOfSyncDateDialog.bindTo { _, dc ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setMessage(R.string.operation_list_out_of_sync_date_text)
                .setPositiveButton(R.string.ok_text) { _, _ -> dc.sendResult(Unit) }
                .create()
        }
    }

    /**
     * Each click handler passes the tapped Operation on to its own action on the current model.
     */
    private fun onItemClick(operation: Operation) = operation passTo presentationModel.operationClick

    private fun onResendClick(operation: Operation) = operation passTo presentationModel.resendOperationClick

    private fun onCancelClick(operation: Operation) = operation passTo presentationModel.cancelOperationClick

    override fun onDestroy() {
        super.onDestroy()
        // The scope is closed after the base class's onDestroy, so anything that runs during that
        // call can still resolve from it.
        scope.close()
    }

    companion object {
        private const val ARG_D_ID = "ARG_D_ID"
        private const val ARG_SHOW_BANNER = "ARG_SHOW_BANNER"

        /**
         * Both defaults match what providePresentationModel falls back to when an argument is
         * missing, so instance() and absent arguments behave alike.
         */
        fun instance(dId: String = "", showBanner: Boolean = true) = OperationListScreen().apply {
            arguments = bundleOf(ARG_D_ID to dId, ARG_SHOW_BANNER to showBanner)
        }
    }
}
