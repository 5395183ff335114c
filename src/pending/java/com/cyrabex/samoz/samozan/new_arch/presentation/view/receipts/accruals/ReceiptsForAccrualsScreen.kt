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
import unnamed.AccrualsScreenActions
import unnamed.AccrualsScreenEventConsumers
import unnamed.AccrualsScreenStateConsumers
import unnamed.AccrualsTabMappers
import unnamed.ActivityPeriodReceiptsBinding
import unnamed.AppUtils
import unnamed.BindingDelegates
import unnamed.ClassQualifier
import unnamed.DiExtensions
import unnamed.DiScope
import unnamed.DialogClickListener
import unnamed.DialogController
import unnamed.DialogExtensions
import unnamed.FunctionAdapter
import unnamed.InsetsUtils
import unnamed.ListInsetsListener
import unnamed.MainSchedulers
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.OfflineCurtainBinding
import unnamed.OperationsAdapter
import unnamed.PagingAdapterWrapper
import unnamed.PagingCallback
import unnamed.RecyclerViewHelper
import unnamed.RxPmBindings
import unnamed.ScreenInsetsListener
import unnamed.ScreenRetryAction
import unnamed.ScrollObservable
import unnamed.StateBindings
import unnamed.TabSelections
import unnamed.ViewKit

class ReceiptsForAccrualsScreen : Screen<ReceiptsForAccrualsPM>() {

    private val binding: ActivityPeriodReceiptsBinding by BindingDelegates.viewBinding(this) { bindViews(it) }

    // Scope that lives as long as this screen; closed in Z()
    val scope: DiScope = DiExtensions.container(this).scopes
        .createScope(AppUtils.newId(), ClassQualifier(ReceiptsForAccrualsScreen::class))

    /**
     * Resolved lazily from the screen scope, so it must first be used before Z() closes that
     * scope.
     */
    private val recyclerViewHelper: RecyclerViewHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(RecyclerViewHelper::class, null, null) as RecyclerViewHelper
    }

    /**
     * Resolved once from the screen scope on first use, so the same instance is wrapped for paging
     * and receives submitList. First use must happen before scope.close().
     */
    private val operationsAdapter: OperationsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(OperationsAdapter::class, null, OperationsAdapterParameters(this)) as OperationsAdapter
    }

    override val layoutRes: Int = R.layout.activity_period_receipts

    /**
     * Closes the screen scope before the base teardown runs.
     */
    override fun Z() {
        scope.close()
        super.Z()
    }

    /**
     * The presentation model is resolved from this screen's scope, not from a wider one.
     */
    override fun f(): ReceiptsForAccrualsPM {
        val p = AccrualsScreenActions(this, 1)
        return scope.resolve(ReceiptsForAccrualsPM::class, null, p) as ReceiptsForAccrualsPM
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        InsetsUtils.applyInsets(binding.appBarLayout, ScreenInsetsListener(18, this))
        val recyclerView = binding.receiptsRecyclerView
        // The list shows the wrapper's adapter, not operationsAdapter itself. Items are still
        // submitted to operationsAdapter, which the wrapper contains.
        recyclerView.adapter = PagingAdapterWrapper(
            lifecycle,
            u0().pagingStates,
            operationsAdapter,
            PagingCallback(ScreenRetryAction(22, this)),
            PagingCallback(AccrualsScreenActions(this, 0))
        ).adapter
        InsetsUtils.applyInsets(recyclerView, ListInsetsListener(6))
        recyclerView.i(recyclerViewHelper)
    }

    override fun onBindPresentationModel(pm: ReceiptsForAccrualsPM) {
        super.onBindPresentationModel(pm)
        // Each PM state is linked to one view or consumer. The three dialog controllers are bound
        // below.
        StateBindings.bindTo(pm.operations, operationsAdapter::submitList)
        StateBindings.bindTo(pm.monthText, binding.month::setText)
        StateBindings.bindTo(pm.regionText, binding.regionValue::setText)
        StateBindings.bindTo(pm.totalChecksText, binding.totalChecksView::setText)
        // The offline curtain root must be a ConstraintLayout, or these casts throw.
        StateBindings.bindToConsumer(
            pm.offlineCurtainVisible,
            ViewKit.visibility(binding.offlineCurtainContainer.root as ConstraintLayout)
        )
        StateBindings.bindTo(pm.baseSum, AccrualsScreenStateConsumers(this, 1))
        StateBindings.bindTo(pm.correction, AccrualsScreenEventConsumers(this, 0))
        StateBindings.bindTo(pm.monthSum, AccrualsScreenStateConsumers(this, 2))
        StateBindings.bindTo(pm.offlineState, AccrualsScreenEventConsumers(this, 1))
        StateBindings.bindTo(pm.progressVisible, AccrualsScreenStateConsumers(this, 0))

        pm.annulDialog.bindTo { receiptId, control ->
            DialogExtensions.buildDialog(this, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.check_annul_warning_text)
                DialogExtensions.positiveButton(this, R.string.annul, AnnulClickListener(control, receiptId))
                DialogExtensions.negativeButton(this, R.string.cancellation_text, DialogClickListener(14))
                // With cancelable off, back and outside taps do nothing, so the dialog only closes
                // through its buttons or through the controller.
                params.cancelable = false
            }
        }
        // The array is built once and passed to both the list and the listener, so a chosen index
        // refers to the same strings in both places. Reordering the entries changes which reason
        // an index means.
        pm.annulReasonDialog.bindTo { receiptId, control ->
            val reasons = arrayOf(
                getString(R.string.annul_reason_by_mistake),
                getString(R.string.annul_reason_return)
            )
            DialogExtensions.buildDialog(this, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.choose_annul_reason)
                DialogExtensions.singleChoiceItems(this, reasons)
                DialogExtensions.positiveButton(
                    this,
                    R.string.annul,
                    AnnulReasonClickListener(control, receiptId, reasons)
                )
                DialogExtensions.negativeButton(this, R.string.cancel_text, DialogClickListener(14))
                params.cancelable = false
            }
        }
        pm.wrongTimeDialog.bindTo { data, control ->
            DialogExtensions.buildDialog(this, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.wrong_device_time_info_text)
                DialogExtensions.positiveButton(
                    this,
                    R.string.continue_button_text,
                    WrongTimeClickListener(control, data)
                )
                DialogExtensions.negativeButton(this, R.string.cancellation_text, DialogClickListener(14))
                params.cancelable = false
            }
        }

        // View events are sent into the PM's inputs. The PM decides how to react, including back
        // navigation.
        RxPmBindings.bindTo(binding.toolbar.navigationClicks(), pm.backClicks)
        RxPmBindings.bindTo(
            ViewKit.clicks(binding.offlineCurtainContainer.root as ConstraintLayout),
            pm.offlineCurtainClicks
        )
        val tabs = binding.taxTypesTabs
        RxPmBindings.bindTo(
            ObservableMap(TabSelections(false, tabs), FunctionAdapter(10, AccrualsTabMappers(0))),
            pm.taxTypeSelections
        )
        RxPmBindings.bindTo(ScrollObservable(binding.receiptsRecyclerView), pm.listScrolls)
    }

    /**
     * Item clicks go to the PM, which is read through u0(), so these handlers only work while a PM
     * is attached.
     */
    fun onOperationClick(operation: Operation) {
        RxPmBindings.passTo(operation, u0().operationClicks)
    }

    fun onAnnulClick(operation: Operation) {
        RxPmBindings.passTo(operation, u0().annulClicks)
    }

    fun onDetailsClick(operation: Operation) {
        RxPmBindings.passTo(operation, u0().detailsClicks)
    }

    // Shows the dialog built by createDialog while the control is displayed and closes it when
    // the control becomes absent or the subscription ends.
    private inline fun <T, R> DialogController<T, R>.bindTo(
        crossinline createDialog: (data: T, control: DialogController<T, R>) -> Dialog
    ) {
        var dialog: Dialog? = null
        // Clearing the dismiss listener first stops a close that comes from the controller or from
        // unbinding from calling dismiss() on the controller again. Setting the field to null
        // makes repeat calls do nothing.
        val closeDialog: () -> Unit = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }
        // Dialogs are created and shown on the main thread, whichever thread the controller emits
        // from.
        val observer = displayed.observable()
            .observeOn(MainSchedulers.main())
            .doFinally { closeDialog() }
            .subscribe { state ->
                if (state is DialogController.DisplayState.Displayed<*>) {
                    // Displayed<*> loses its type argument, so the data is cast back to T
                    // unchecked.
                    @Suppress("UNCHECKED_CAST")
                    val created = createDialog(state.data as T, this@bindTo)
                    dialog = created
                    // Only dismissals that start in the dialog itself, such as a button press,
                    // reach here. They report back through dismiss() so the controller leaves the
                    // displayed state.
                    created.setOnDismissListener { this@bindTo.dismiss() }
                    dialog?.show()
                } else if (state === DialogController.DisplayState.Absent) {
                    closeDialog()
                }
            }
        // These subscriptions are disposed on unbind, which runs the doFinally close above.
        unbindDisposables.add(observer)
    }

    companion object

    /**
     * A missing view fails at once with an exception that names the resource, instead of a null
     * showing up later.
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
        val offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainView)
        val offlineStateTextView = ViewKit.findChildViewById(view, R.id.offline_state_text_view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.offline_state_text_view))
        val progress = ViewKit.findChildViewById(view, R.id.progress) as CircularProgressIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        val receiptsRecyclerView = ViewKit.findChildViewById(view, R.id.receipts_recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.receipts_recycler_view))
        // region and total_checks_container are not kept in the binding, but the layout must still
        // contain them.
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
        return ActivityPeriodReceiptsBinding(
            appBarLayout, base, baseSum, cor, month, monthSum, offlineCurtainContainer,
            offlineStateTextView, progress, receiptsRecyclerView, regionValue, taxTypesTabs, toolbar, totalChecksView
        )
    }

}
