/*
 * A fragment that shows a paged list of operations under a swipeable month pager, with filter
 * chips, a total counter and several confirmation dialogs, all driven by ReceiptListPM. A Koin
 * scope made per instance supplies the model, adapters, decoration and page transformer, and is
 * closed in onDestroy. onViewCreated attaches adapters to the pager and list.
 * onBindPresentationModel then routes model streams into views and dialogs, and routes view events
 * (page swipes, chip changes, the filter button, scrolling to the bottom) back into model actions.
 * Date-picker results come back through dateFilterDelegate as a DateRange.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList
import com.jakewharton.rxbinding3.view.clicks

import android.os.Bundle
import android.view.View

import com.cyrabex.samoz.samozan.databinding.FragmentRedesignedReceiptListBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRangePickerContract as DateFilterContract
import com.gnivts.selfemployed.R
import com.google.android.material.button.MaterialButton

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.passTo
import com.jakewharton.rxbinding3.widget.checkedChanges
import androidx.core.view.isVisible
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import androidx.activity.result.ActivityResultLauncher
import java.time.LocalDate
import org.koin.core.context.GlobalContext
import unnamed.ReceiptFilter
import org.koin.mp.KoinPlatformTools
import unnamed.InsetsListener
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsLoadStateAdapter as LoadingStateAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen.MonthsAdapter as MonthsPagerAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationAdapter as OperationsAdapter
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer as PagingAdapterAssembler
import unnamed.DividerDecoration as ReceiptItemDecoration
import unnamed.ReceiptListCommands
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import unnamed.ViewInsetsKt
import unnamed.configurePager
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import org.koin.core.parameter.parametersOf
import unnamed.negativeButton
import unnamed.positiveButton
import unnamed.singleChoiceItems
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Also implements ReceiptListCommands, whose reload, navigation and filter commands each push Unit
 * into a model action.
 */
class RedesignedReceiptListScreen : Screen<ReceiptListPM>(), ReceiptListCommands {
    override val layoutRes: Int = R.layout.fragment_redesigned_receipt_list

    /**
     * Each instance gets its own scope with a fresh id, qualified by this class; every lazy
     * dependency below and the model itself are resolved from it, so none of them may be touched
     * after onDestroy closes it.
     */
    private val scope = GlobalContext.get().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(RedesignedReceiptListScreen::class)
    )

    /**
     * Bound to the fragment's view, so it is usable only between onViewCreated and the view's
     * destruction.
     */
    val binding by viewBinding(FragmentRedesignedReceiptListBinding::bind)

    /**
     * Lazy, so the scope is queried only on first access, which happens in onViewCreated.
     */
    private val pageTransformer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(androidx.viewpager2.widget.MarginPageTransformer::class, null, null) as androidx.viewpager2.widget.MarginPageTransformer
    }

    private val itemDecoration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(ReceiptItemDecoration::class, null, null) as ReceiptItemDecoration
    }

    private val pagerAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(MonthsPagerAdapter::class, null, null) as MonthsPagerAdapter
    }

    /**
     * The adapter receives three function references; the list's item events reach the model only
     * through openOperation, showOperationOptions and showOperationDetails below.
     */
    private val operationsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(OperationsAdapter::class, null) {
            // Item callbacks handed to the adapter when it is created
            parametersOf(::openOperation, ::showOperationOptions, ::showOperationDetails)
        } as OperationsAdapter
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts. A null picker
     * result is dropped; otherwise each bound is rebuilt as a LocalDate via its epoch day, and a
     * missing bound stays null, so a result with only a start date yields DateRange(start, null).
     */
    private val dateFilterDelegate: ActivityResultLauncher<Unit> = registerForResult({ range -> range?.let { DateRange(it.startDate?.let { d -> LocalDate.ofEpochDay(d.toEpochDay()) }, it.endDate?.let { d -> LocalDate.ofEpochDay(d.toEpochDay()) }) }?.passTo(presentationModel.dateRangeClickAction) }, DateFilterContract())

    override fun onDestroy() {
        // The scope is closed before super.onDestroy, after which no lazy lookup may run.
        scope.close()
        super.onDestroy()
    }

    override fun bindReloadCommand() {
        Unit.passTo(presentationModel.refreshAction)
    }

    override fun providePresentationModel(): ReceiptListPM =
        scope.get(ReceiptListPM::class, null, null) as ReceiptListPM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.viewPagerMonths) {
            adapter = pagerAdapter

            configurePager()

            // ViewPager2 keeps three pages on either side of the visible month alive, so nearby
            // months render without rebuilding.
            offscreenPageLimit = 3
            setPageTransformer(pageTransformer)
        }
        with(binding.recyclerView) {
            ViewInsetsKt.applyInsetsPadding(this, InsetsListener(25))

            // The assembler wraps operationsAdapter with header and footer load-state adapters
            // tied to pagingState and the lifecycle; both of their retry buttons send retryAction.
            adapter = PagingAdapterAssembler(
                lifecycle,
                presentationModel.pagingState,
                operationsAdapter,
                LoadingStateAdapter { Unit.passTo(presentationModel.retryAction) },
                LoadingStateAdapter { Unit.passTo(presentationModel.retryAction) }
            ).adapter

            addItemDecoration(itemDecoration)
        }
    }

    override fun bindNavigationCommand() {
        Unit.passTo(presentationModel.helpAction)
    }

    override fun onBindPresentationModel(pm: ReceiptListPM) {
        super.onBindPresentationModel(pm)

        // Every emission of pagingSubscriber opens the date range picker; its answer returns
        // through dateFilterDelegate.
        pm.pagingSubscriber.bindTo { dateFilterDelegate.launch(Unit) }
        pm.itemsSubject.bindTo(operationsAdapter::submitList)
        pm.loadingSubject.bindTo { binding.loadingView.isVisible = it }
        pm.emptySubject.bindTo { binding.message.isVisible = it }
        // Replacing the months list changes what page indices mean, which the page-selection
        // stream below relies on.
        pm.selectedItemsSubject.bindTo { pagerAdapter.months = it }
        // Jumps without animation, which also fires pageSelections; the start-date filter below
        // keeps that jump from echoing back as a new range.
        pm.selectedItemSubject.bindTo { (position, _) -> binding.viewPagerMonths.setCurrentItem(position, false) }
        // The filter's index in FILTERS picks the chip id at the same index, so every filter the
        // model emits must appear in FILTERS.
        pm.filterSubject.bindTo { binding.primaryFilters.check(FILTER_IDS[ReceiptListScreen.FILTERS.indexOf(it)]) }
        pm.countSubject.bindTo { binding.counterView.text = getString(R.string.checks_total_text, it.toString()) }

        pm.inputDialog.bindTo { data, dialogControl ->
            // The neutral button handler needs the dialog it belongs to
            val dialogRef = Ref.ObjectRef<androidx.appcompat.app.AlertDialog>()
            val dialog = buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.upload_incomes_title)
                setMessage(R.string.upload_checks_message)
                // The neutral button uses data as its label and has no listener, so pressing it
                // only closes the dialog.
                setNeutralButton(data, null)
                // Sends the same data back to the model, closing the dialog-result loop.
                positiveButton(R.string.send_text) { dialogControl.sendResult(data) }
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
            dialogRef.element = dialog
            dialog
        }

        pm.resultDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.check_annul_warning_text)
                positiveButton(R.string.annul, ReceiptListNamedResultFunction(dialogControl, data))
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }

        pm.cancelReasonDialog.bindTo { data, dialogControl ->
            val reasons = arrayOf(
                getString(R.string.annul_reason_by_mistake),
                getString(R.string.annul_reason_return)
            )
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.choose_annul_reason)
                singleChoiceItems(reasons)
                positiveButton(R.string.annul, SingleChoiceCallback(dialogControl, data, reasons))
                negativeButton(R.string.cancel_text)
                setCancelable(false)
            }
        }

        pm.confirmDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.wrong_device_time_info_text)
                positiveButton(R.string.continue_button_text, ReceiptListDialogConfirmFunction(dialogControl, data))
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }

        (
            (binding.dateFilterContainer.filterButton as MaterialButton).clicks()).bindTo(
            pm.detailAction
        )
        // skip(1) drops the initial emission. An index outside months is ignored, and the month at
        // that index becomes its first-to-last-day range. The range is sent only when its start
        // differs from the current dateRangeSubject start, so reselecting the current month sends
        // nothing.
        binding.viewPagerMonths.pageSelections().skip(1).filter { it < pagerAdapter.months.size }.map { pagerAdapter.months[it].let { m -> DateRange(m.atDay(1), m.atEndOfMonth()) } }.filter { it.from != pm.dateRangeSubject.valueOrNull?.from }.bindTo(pm.dateRangeClickAction)
        (
            binding.primaryFilters.checkedChanges().skip(1).filter { it in FILTER_IDS }.map { ReceiptListScreen.FILTERS[FILTER_IDS.indexOf(it)] }).bindTo(
            pm.filterClickAction
        )
        // Each downward scroll event that arrives after the list can no longer scroll down sends
        // retryAction, so reaching the bottom can trigger it several times.
        binding.recyclerView.scrollEvents().filter { it.dy > 0 && !it.view.canScrollVertically(1) }.map { Unit }.bindTo(pm.retryAction)
    }

    override fun bindFilterCommand() {
        Unit.passTo(presentationModel.detailAction)
    }

    private fun openOperation(operation: Operation) {
        operation.passTo(presentationModel.operationClickAction)
    }

    /**
     * Despite its name, this sends the operation to resendOperationAction.
     */
    private fun showOperationOptions(operation: Operation) {
        operation.passTo(presentationModel.resendOperationAction)
    }

    /**
     * Despite its name, this sends the operation to cancelOperationAction.
     */
    private fun showOperationDetails(operation: Operation) {
        operation.passTo(presentationModel.cancelOperationAction)
    }

    companion object
}

/** The filter chips' ids, in the order of ReceiptListScreen's FILTERS. */
private val FILTER_IDS = listOf(R.id.tab_all, R.id.tab_phys, R.id.tab_legal, R.id.tab_foreigner)
