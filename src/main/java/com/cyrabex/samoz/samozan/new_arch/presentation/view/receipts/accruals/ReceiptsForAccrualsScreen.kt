/*
 * Shows one accrual period's receipts as a paged list, with summary fields, buyer-type tabs and an
 * offline curtain. It runs on a Koin scope that is created with the screen and closed in
 * onDestroy. The presentation model and the list decoration are both resolved from that scope.
 * onViewCreated wires the RecyclerView with a paging wrapper and window-inset handling.
 * onBindPresentationModel then binds model outputs to views and dialogs, and sends clicks, tab
 * selections and scroll positions back to the model. Each dialog subscription is added to
 * unbindDisposables, so it is disposed when the model is unbound.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals
import com.jakewharton.rxbinding3.appcompat.navigationClicks

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.gnivts.selfemployed.R
import unnamed.AccrualInfoLambda as AccrualsScreenActions
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import com.jakewharton.rxbinding3.material.selections
import unnamed.ActivityPeriodReceiptsBinding
import unnamed.AppUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope
import unnamed.ReceiptFilter
import me.soldavio.rxpm.widget.DialogControl
import unnamed.DialogFactory
import unnamed.SealedValue
import unnamed.ViewInsetsKt
import unnamed.WindowInsetsApplier
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.OfflineCurtainBinding
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationAdapter as OperationsAdapter
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer as PagingAdapterWrapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsLoadStateAdapter
import unnamed.DividerDecoration as RecyclerViewHelper
import me.soldavio.rxpm.passTo
import android.view.ViewGroup
import org.koin.core.parameter.ParametersHolder
import com.cyrabex.samoz.samozan.paging.recyclerview.LastVisibleItemPositionObservable as ScrollObservable
import androidx.viewbinding.ViewBindings as ViewKit
import org.koin.mp.KoinPlatformTools
import me.soldavio.rxpm.bindTo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.AccrualsResultDispatchCallback as AnnulClickListener
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.AccrualsSingleChoiceCallback as AnnulReasonClickListener
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.AccrualsConfirmCallback as WrongTimeClickListener

/**
 * Typed on its presentation model, which the base Screen obtains through providePresentationModel
 * and exposes as presentationModel.
 */
class ReceiptsForAccrualsScreen : Screen<ReceiptsForAccrualsPM>() {

    /**
     * Built by bindViews from the screen's root view on first access, so it is only usable once
     * the view exists.
     */
    val binding: ActivityPeriodReceiptsBinding by viewBinding(::bindViews)

    // Scope that lives as long as this screen; closed in Z()
    val scope: Scope = getKoin()
        .createScope(KoinPlatformTools.generateId(), TypeQualifier(ReceiptsForAccrualsScreen::class))

    /**
     * Resolved from the screen scope the first time onViewCreated adds it, so that first access
     * must happen before onDestroy closes the scope.
     */
    private val recyclerViewHelper: RecyclerViewHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(RecyclerViewHelper::class, null, null) as RecyclerViewHelper
    }

    /**
     * Gets this screen's three click handlers, so a click on a list item ends up as an action on
     * the presentation model.
     */
    private val operationsAdapter: OperationsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OperationsAdapter(::onOperationClick, ::onDetailsClick, ::onAnnulClick)
    }

    override val layoutRes: Int = R.layout.activity_period_receipts

    override fun onDestroy() {
        // The scope is closed before the superclass teardown, after which nothing more can be
        // resolved from it.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): ReceiptsForAccrualsPM {
        val p = AccrualsScreenActions(this, 1)
        // The model is resolved from the screen scope with parameters made by invoking the action
        // object built with code 1. Its result must be a ParametersHolder or the cast fails.
        return scope.get(ReceiptsForAccrualsPM::class, null) { p.invoke() as ParametersHolder } as ReceiptsForAccrualsPM
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The toolbar keeps clear of the status bar (ToolbarInsetsListener's case 18).
        ViewInsetsKt.applyInsetsPadding(binding.appBarLayout) { view, insets, initialPadding, initialMargin ->
                val actionBar = binding.toolbar
                // The cast assumes the toolbar's parent supplies margin layout params; any other
                // type throws ClassCastException.
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = ViewInsetsKt.getSystemGestureLeftInset(insets)
                // Assigning the params back makes the toolbar request a new layout, so the changed
                // margin takes effect.
                actionBar.layoutParams = lp
                Unit
        }
        val recyclerView = binding.receiptsRecyclerView
        // The wrapper watches pagingStates on this lifecycle and adds load-state rows around the
        // operations. The first load-state adapter's action sends Unit to pageRefreshAction; the
        // second invokes the action object built with code 0. The RecyclerView receives the
        // wrapper's combined adapter, not the wrapper itself.
        recyclerView.adapter = PagingAdapterWrapper(
            lifecycle,
            presentationModel.pagingStates,
            operationsAdapter,
            OperationsLoadStateAdapter { Unit passTo presentationModel.pageRefreshAction },
            OperationsLoadStateAdapter { AccrualsScreenActions(this, 0).invoke() }
        ).adapter
        // The list takes its padding from window insets, the same mechanism the app bar uses.
        ViewInsetsKt.applyInsetsPadding(recyclerView, WindowInsetsApplier(6))
        recyclerView.addItemDecoration(recyclerViewHelper)
    }

    /**
     * Model outputs are rendered into the binding, and view events are fed into model inputs.
     * Everything bound here belongs to the current binding of the model.
     */
    override fun onBindPresentationModel(pm: ReceiptsForAccrualsPM) {
        super.onBindPresentationModel(pm)
        // Each emission replaces the list shown by the operations adapter.
        pm.operations.bindTo { operationsAdapter.submitList(it) }
        pm.monthText.bindTo(binding.month::setText)
        pm.regionText.bindTo(binding.regionValue::setText)
        pm.totalChecksText.bindTo(binding.totalChecksView::setText)
        (
            pm.offlineCurtainVisible).bindTo(
            (binding.offlineCurtainContainer.root as ConstraintLayout).visibility()
        )
        // The base row is shown only for a SealedValue.Wrapper. For example, a Wrapper with value
        // "1 000" shows the row with that text; any other value hides the row and sets baseSum's
        // text to null.
        pm.baseSum.bindTo { binding.base.visibility = if (it is SealedValue.Wrapper) View.VISIBLE else View.GONE; binding.baseSum.text = (it as? SealedValue.Wrapper)?.value }
        pm.correction.bindTo { binding.cor.text = it }
        // One emission carries both the text and its colour, so the two always change together.
        pm.monthSum.bindTo { binding.monthSum.text = it.text; binding.monthSum.setTextColor(it.color) }
        pm.emptyMessage.bindTo { binding.offlineStateTextView.text = it }
        // GONE rather than INVISIBLE, so the spinner takes no space while hidden.
        pm.progressVisible.bindTo { binding.progress.visibility = if (it) View.VISIBLE else View.GONE }

        // The positive button's listener gets the control and the receipt id. Because the dialog
        // is not cancelable, only its buttons close it.
        pm.annulDialog.bindTo { receiptId, control ->
            DialogFactory.buildDialog(this, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.check_annul_warning_text)
                DialogFactory.positiveButton(this, R.string.annul, AnnulClickListener(control, receiptId))
                DialogFactory.negativeButton(this, R.string.cancellation_text)
                setCancelable(false)
            }
        }
        // The same reasons array is given both to the list and to the positive-button listener, so
        // a chosen index matches the text the user saw.
        pm.annulReasonDialog.bindTo { receiptId, control ->
            val reasons = arrayOf(
                getString(R.string.annul_reason_by_mistake),
                getString(R.string.annul_reason_return)
            )
            DialogFactory.buildDialog(this, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.choose_annul_reason)
                DialogFactory.singleChoiceItems(this, reasons)
                DialogFactory.positiveButton(
                    this,
                    R.string.annul,
                    AnnulReasonClickListener(control, receiptId, reasons)
                )
                DialogFactory.negativeButton(this, R.string.cancel_text)
                setCancelable(false)
            }
        }
        // The shown data is passed straight to the continue button's listener together with the
        // control.
        pm.wrongTimeDialog.bindTo { data, control ->
            DialogFactory.buildDialog(this, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.wrong_device_time_info_text)
                DialogFactory.positiveButton(
                    this,
                    R.string.continue_button_text,
                    WrongTimeClickListener(control, data)
                )
                DialogFactory.negativeButton(this, R.string.cancellation_text)
                setCancelable(false)
            }
        }

        // Toolbar navigation clicks become backClicks on the model.
        binding.toolbar.navigationClicks().bindTo(pm.backClicks)
        (
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks()).bindTo(
            pm.offlineCurtainClicks
        )
        // Each selected tab's position indexes FILTERS. For example, position 2 gives LegalEntity,
        // and a fifth tab (position 4) would throw IndexOutOfBoundsException.
        val tabs = binding.taxTypesTabs
        (
            tabs.selections().map { FILTERS[it.position] }).bindTo(
            pm.taxTypeSelections
        )
        // Last-visible-item positions of the list are sent to listScrolls as the user scrolls.
        ScrollObservable(binding.receiptsRecyclerView).bindTo(pm.listScrolls)
    }

    /**
     * Item clicks go to the PM, which is read through presentationModel, so these handlers only work while a PM
     * is attached.
     */
    fun onOperationClick(operation: Operation) {
        operation.passTo(presentationModel.operationClicks)
    }

    /**
     * Forwards an annul request for the given operation; the model decides whether the annul
     * dialogs appear.
     */
    fun onAnnulClick(operation: Operation) {
        operation.passTo(presentationModel.annulClicks)
    }

    fun onDetailsClick(operation: Operation) {
        operation.passTo(presentationModel.detailsClicks)
    }

    // Shows the dialog built by createDialog while the control is displayed and closes it when
    // the control becomes absent or the subscription ends.
    private inline fun <T, R> DialogControl<T, R>.bindTo(
        crossinline createDialog: (data: T, control: DialogControl<T, R>) -> Dialog
    ) {
        // Holds the dialog currently shown for this control, or null when none is shown.
        var dialog: Dialog? = null
        // The dismiss listener is removed first, so closing the dialog here does not echo a
        // dismiss back into the control.
        val closeDialog: () -> Unit = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }
        // Dialogs are created and shown on the main thread. doFinally closes any open dialog when
        // the subscription is disposed.
        val observer = displayed.observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeDialog() }
            .subscribe { state ->
                if (state is DialogControl.Display.Displayed<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val created = createDialog(state.data as T, this@bindTo)
                    dialog = created
                    // A dismissal by the user tells the control, so the control's state goes back
                    // to absent.
                    created.setOnDismissListener { this@bindTo.dismiss() }
                    dialog?.show()
                } else if (state === DialogControl.Display.Absent) {
                    // An Absent state from the model closes whatever dialog is open.
                    closeDialog()
                }
            }
        // Disposed on unbind, which triggers doFinally and closes any open dialog.
        unbindDisposables.add(observer)
    }

    companion object {
        // The tabs pick the kind of buyer, in this order.
        private val FILTERS = listOf(ReceiptFilter.Default, ReceiptFilter.Individual, ReceiptFilter.LegalEntity, ReceiptFilter.ForeignAgency)
    }

    /**
     * Finds every required child by id and throws NullPointerException with the resource name if
     * any is missing. region and total_checks_container are checked for presence but not kept.
     */
    private fun bindViews(view: View): ActivityPeriodReceiptsBinding {
        val appBarLayout = ViewKit.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar_layout))
        val base = ViewKit.findChildViewById(view, R.id.base) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.base))
        val baseSum = ViewKit.findChildViewById(view, R.id.baseSum) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.baseSum))
        val cor = ViewKit.findChildViewById(view, R.id.cor) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cor))
        val month = ViewKit.findChildViewById(view, R.id.month) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.month))
        val monthSum = ViewKit.findChildViewById(view, R.id.monthSum) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.monthSum))
        val offlineCurtainView = ViewKit.findChildViewById(view, R.id.offline_curtain_container) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.offline_curtain_container))
        // The offline curtain is a nested layout, so it gets its own binding.
        val offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainView)
        val offlineStateTextView = ViewKit.findChildViewById(view, R.id.offline_state_text_view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.offline_state_text_view))
        val progress = ViewKit.findChildViewById(view, R.id.progress) as CircularProgressIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        val receiptsRecyclerView = ViewKit.findChildViewById(view, R.id.receipts_recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.receipts_recycler_view))
        ViewKit.findChildViewById(view, R.id.region) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.region))
        val regionValue = ViewKit.findChildViewById(view, R.id.regionValue) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.regionValue))
        val taxTypesTabs = ViewKit.findChildViewById(view, R.id.tax_types_tabs) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tax_types_tabs))
        val toolbar = ViewKit.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        ViewKit.findChildViewById(view, R.id.total_checks_container) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.total_checks_container))
        val totalChecksView = ViewKit.findChildViewById(view, R.id.total_checks_view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.total_checks_view))
        // The root of this layout must be a CoordinatorLayout
        view as CoordinatorLayout
        // Arguments must follow the binding constructor's order, since several of them share the
        // TextView type.
        return ActivityPeriodReceiptsBinding(view,
            appBarLayout, base, baseSum, cor, month, monthSum, offlineCurtainContainer,
            offlineStateTextView, progress, receiptsRecyclerView, regionValue, taxTypesTabs, toolbar, totalChecksView
        )
    }

}
