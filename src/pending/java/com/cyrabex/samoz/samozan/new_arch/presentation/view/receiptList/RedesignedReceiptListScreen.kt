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
import unnamed.BindingUtils
import unnamed.CancelClickListener
import org.koin.core.qualifier.TypeQualifier
import unnamed.CompositeAdapter
import unnamed.DateFilterLauncher
import unnamed.DateFilterResultCallback
import org.koin.core.context.GlobalContext as DiContextHolder
import unnamed.FilterMapper
import org.koin.mp.KoinPlatformTools
import unnamed.InsetsListener
import unnamed.ListFooterCallback
import unnamed.ListHeaderCallback
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsLoadStateAdapter as LoadingStateAdapter
import unnamed.MonthsPagerAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationAdapter as OperationsAdapter
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer as PagingAdapterAssembler
import unnamed.ReceiptItemDecoration
import unnamed.ReceiptListCommands
import unnamed.ReceiptListObserver as ReceiptListFilterConsumer
import unnamed.ReceiptListScreenObserver as ReceiptListStateConsumer
import unnamed.RecyclerViewScrollEvents
import unnamed.ViewInsetsKt
import unnamed.ViewUtils
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import org.koin.core.parameter.parametersOf
import unnamed.negativeButton
import unnamed.neutralButton
import unnamed.positiveButton
import unnamed.singleChoiceItems
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Receipt list screen with a months pager above a paged list of operations. It also shows the
 * confirmation dialogs for uploading, annulling, choosing an annul reason and warning about device
 * time.
 */
class RedesignedReceiptListScreen : Screen<ReceiptListPM>(), ReceiptListCommands {
    override val layoutRes: Int = R.layout.fragment_redesigned_receipt_list

    private val scope = DiContextHolder.get().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(RedesignedReceiptListScreen::class)
    )

    val binding by viewBinding(FragmentRedesignedReceiptListBinding::bind)

    /**
     * Resolved from the screen scope on first use; SYNCHRONIZED makes sure the scope is asked only
     * once even if threads race.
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

    private val operationsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The three callbacks are bound when the adapter is first resolved, and the same instance
        // later receives submitted lists.
        scope.get(OperationsAdapter::class, null) {
            // Item callbacks handed to the adapter when it is created
            parametersOf(::openOperation, ::showOperationOptions, ::showOperationDetails)
        } as OperationsAdapter
    }

    private val dateFilterDelegate = d(DateFilterResultCallback(12, this), DateFilterContract()) as DateFilterLauncher

    override fun onDestroy() {
        // Each screen instance owns a scope with a fresh id, so it is closed here before the base
        // call rather than left open.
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
            // Wrap the months adapter into a composite adapter and index its delegates
            val compositeAdapter = CompositeAdapter<Any>()
            val delegates = compositeAdapter.delegates
            // The months adapter goes in at position 0 and is attached before indexing, so its
            // index matches its place in the delegate list.
            delegates.add(0, pagerAdapter)
            pagerAdapter.attach(compositeAdapter)
            // Indices are assigned after all delegates are added, so each one equals its final
            // position.
            delegates.forEachIndexed { index, delegate ->
                delegate.setIndex(index)
            }
            // Rebuild runs before the adapter is set on the pager, so the pager never sees an
            // unindexed composite.
            compositeAdapter.rebuild()
            adapter = compositeAdapter

            ViewUtils.configurePager(this)

            // ViewPager2 keeps three pages on each side of the current one laid out, so nearby
            // months do not rebuild while swiping.
            offscreenPageLimit = 3
            setPageTransformer(pageTransformer)
        }
        with(binding.recyclerView) {
            ViewInsetsKt.applyInsetsPadding(this, InsetsListener(25))

            // The operations adapter sits between a header and a footer loading-state adapter in
            // one concat adapter.
            adapter = PagingAdapterAssembler(
                lifecycle,
                presentationModel.pagingState,
                operationsAdapter,
                LoadingStateAdapter(ListHeaderCallback(17, this@RedesignedReceiptListScreen)),
                LoadingStateAdapter(ListFooterCallback(25, this@RedesignedReceiptListScreen))
            ).adapter

            addItemDecoration(itemDecoration)
        }
    }

    override fun bindNavigationCommand() {
        Unit.passTo(presentationModel.navigationAction)
    }

    override fun onBindPresentationModel(pm: ReceiptListPM) {
        super.onBindPresentationModel(pm)

        BindingUtils.bindCommand(pm.pagingSubscriber, dateFilterDelegate::launch)
        pm.itemsSubject.bindTo(operationsAdapter::submitList)
        pm.refreshingSubject.bindTo(ReceiptListStateConsumer(this, 0))
        pm.emptySubject.bindTo(ViewUtils.textConsumer(binding.message))
        pm.selectedItemsSubject.bindTo(ReceiptListFilterConsumer(this, 0))
        pm.selectedItemSubject.bindTo(ReceiptListStateConsumer(this, 1))
        pm.filterSubject.bindTo(ReceiptListFilterConsumer(this, 1))
        pm.summarySubject.bindTo(ReceiptListStateConsumer(this, 2))

        pm.inputDialog.bindTo { data, dialogControl ->
            // The neutral button handler needs the dialog it belongs to
            val dialogRef = Ref.ObjectRef<androidx.appcompat.app.AlertDialog>()
            val dialog = buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.upload_incomes_title)
                setMessage(R.string.upload_checks_message)
                neutralButton(data, UploadNeutralClickListener(dialogRef))
                positiveButton(R.string.send_text, SendClickListener(dialogControl))
                negativeButton(R.string.cancellation_text, CancelClickListener(14))
                // Back press and outside touch cannot close it, so the user has to press one of
                // its buttons to leave it.
                setCancelable(false)
            }
            // Must run before the dialog is returned, or a neutral click would find an empty
            // holder.
            dialogRef.element = dialog
            dialog
        }

        pm.resultDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.check_annul_warning_text)
                positiveButton(R.string.annul, ReceiptListNamedResultFunction(dialogControl, data))
                negativeButton(R.string.cancellation_text, CancelClickListener(14))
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
                negativeButton(R.string.cancel_text, CancelClickListener(14))
                setCancelable(false)
            }
        }

        pm.confirmDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.wrong_device_time_info_text)
                positiveButton(R.string.continue_button_text, ReceiptListDialogConfirmFunction(dialogControl, data))
                negativeButton(R.string.cancellation_text, CancelClickListener(14))
                setCancelable(false)
            }
        }

        (
            (binding.dateFilterContainer.filterButton as MaterialButton).clicks()).bindTo(
            pm.detailAction
        )
        binding.viewPagerMonths.pageSelections().bindTo(pm.operationClickAction)
        (
            BindingUtils.checkedChanges(binding.primaryFilters).map(FilterMapper(6))).bindTo(
            pm.resendOperationAction
        )
        RecyclerViewScrollEvents(binding.recyclerView).bindTo(pm.retryAction)
    }

    override fun bindFilterCommand() {
        Unit.passTo(presentationModel.cancelOperationAction)
    }

    /**
     * Item callbacks only forward the tapped operation to the matching presentation model action.
     */
    private fun openOperation(operation: Operation) {
        operation.passTo(presentationModel.openOperationAction)
    }

    private fun showOperationOptions(operation: Operation) {
        operation.passTo(presentationModel.operationOptionsAction)
    }

    private fun showOperationDetails(operation: Operation) {
        operation.passTo(presentationModel.operationDetailsAction)
    }

    companion object
}
