package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import com.cyrabex.samoz.samozan.domain.model.AccrualType
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.gnivts.selfemployed.R
import java.time.format.DateTimeFormatter
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.a
import unnamed.AccrualRecord
import unnamed.ActionFactory
import me.soldavio.rxpm.widget.DialogControl
import unnamed.BiFunction
import unnamed.ByteGrid
import unnamed.CancelReason
import unnamed.CheckRepository
import unnamed.ColoredAmount
import unnamed.ConnectionState
import unnamed.ConsumerAdapter
import unnamed.EventRelay
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.functions.Functions
import unnamed.LambdaAdapter
import unnamed.ListingItem
import unnamed.LoadState
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.MapperAdapter
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.OperationPresentation
import unnamed.OperationRepository
import unnamed.ReceiptModuleFunction
import unnamed.ReceiptsForAccrualsActionLambda
import unnamed.ReceiptsForAccrualsBindLambda
import unnamed.ReceiptsForAccrualsFunction
import unnamed.ReceiptsForAccrualsStateLambda
import unnamed.ReceiptsPagingSource
import unnamed.ResourceProvider
import unnamed.ResultState
import unnamed.SealedValue
import unnamed.StateFactory
import kotlin.Unit
import me.soldavio.rxpm.state

/**
 * Presentation model for the receipts of one accrual. The header states are computed once from
 * accrualInfo when the model is built and are not updated later.
 */
class ReceiptsForAccrualsPM(
    timeFormat: DateTimeFormatter,
    val accrualInfo: AccrualRecord,
    val resources: ResourceProvider,
    val pagingSource: ReceiptsPagingSource,
    getAppStateUseCase: GetAppStateUseCase,
    val checkRepository: CheckRepository,
    val operationRepository: OperationRepository,
) : ScreenPresentationModel() {

    val checksSubject = EventRelay<CheckFilter>()

    /**
     * This init block must stay below checksSubject. Kotlin runs initializers in declaration
     * order, so moving it up would subscribe while the relay is still null.
     */
    init { checkRepository.observeChecks().subscribe(checksSubject) }

    /**
     * Starts from the repository's current connection state, so the first value exists before
     * getAppStateUseCase emits anything.
     */
    val appState: a<ConnectionState> = state(

        getAppStateUseCase.repository.currentState(),
        getAppStateUseCase::invoke,

    )
    val loadingState: a<LoadState> = state(LoadState.Initial)

    val paging = LimitOffsetPagingImpl(ByteGrid(100, ReceiptModuleFunction(29)), AccrualsPageLoader(this))

    val date: a<String> = state(timeFormat.format(accrualInfo.date))
    val typeTitle: a<String> = state(accrualInfo.category.title)
    val numberText: a<String> = state(accrualInfo.number.toString())
    /**
     * With no optionalAmount the state holds SealedValue.Empty, not a formatted zero.
     */
    val amount: a<SealedValue> = state(

        accrualInfo.optionalAmount?.let { SealedValue.Wrapper(CurrencyHelper.formatCurrency(it, true)) } ?: SealedValue.Empty,


    )
    val amountView: a<ColoredAmount> = StateFactory.state(this, accrualInfo.run {
        val text = CurrencyHelper.formatCurrency(totalAmount, true)
        // Only the two correction types set the correction flag. Every other type is shown as a
        // plain amount.
        val isCorrection = type == AccrualType.REDUCED_CORRECTION || type == AccrualType.ACCRUED_CORRECTION

        // colour is picked by the accrual type's position in the enum
        val amountTextColor = when (type.ordinal) {
            // Ordinal 0 and any ordinal above 2 get the default text colour. Reordering
            // AccrualType constants changes which type is shown red or green.
            1 -> resources.getColor(R.color.red_tax)
            2 -> resources.getColor(R.color.green_tax)
            else -> resources.getColor(R.color.selector_text_default_color)
        }
        ColoredAmount(text, amountTextColor, isCorrection)
    }, null, 6)

    val progressVisible: a<Boolean> = state(stateSource = ReceiptsForAccrualsStateLambda(this, 0))
    val errorVisible: a<Boolean> = state(stateSource = ReceiptsForAccrualsBindLambda(this, 0))

    val items: a<List<ListingItem>> = state(stateSource = ReceiptsForAccrualsStateLambda(this, 1))
    val pageStates = paging.states
    val emptyMessage: a<String> = state(stateSource = ReceiptsForAccrualsBindLambda(this, 1))

    val cancelOperations: DialogControl<String, ResultState> = ActionFactory.create(this)
    val resendOperations: DialogControl<String, CancelReason> = ActionFactory.create(this)
    val operationClicks: DialogControl<Unit, Unit> = ActionFactory.create(this)

    val cancelOperationAction = OperationPresentation.action(this, ReceiptsForAccrualsFunction(this, 0))
    val resendOperationAction = OperationPresentation.action(this, ReceiptsForAccrualsActionLambda(this, 1))
    val operationClickAction = OperationPresentation.action(this, ReceiptsForAccrualsFunction(this, 1))
    val pageLoadAction = OperationPresentation.action(this, ReceiptsAccrualsActionFactory(this, 1))
    val pageRetryAction = OperationPresentation.action(this, ReceiptsAccrualsActionFactory(this, 2))
    val pageRefreshAction = OperationPresentation.action(this, ReceiptsAccrualsActionFactory(this, 0))

    /**
     * Yields true only when t1 is true and the connection is not OfflineState. t1 must be a
     * Boolean and t2 a ConnectionState, otherwise the casts throw.
     */
    class EnabledCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2): R {
            val state = t2 as ConnectionState
            return ((t1 as Boolean) && state !is ConnectionState.OfflineState) as R
        }
    }

    /**
     * Yields an empty string while t1 is true or the list has items. The empty_list text appears
     * only for false with an empty list, e.g. (false, []) gives it and (false, [x]) gives "".
     */
    class EmptyMessageCombiner<T1, T2, R>(val presenter: ReceiptsForAccrualsPM) : BiFunction<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2): R {
            val list = t2 as List<*>
            if (t1 as Boolean || list.isNotEmpty()) return "" as R
            return presenter.resources.getString(com.gnivts.selfemployed.R.string.empty_list) as R
        }
    }

    /**
     * Each filtered check is mapped, pushed into loadingState, mapped again and then triggers
     * paging.reload. Both subscriptions go into disposables, so they end with the model.
     */
    override fun G() {
        val filtered = ObservableFilter(checksSubject, LambdaAdapter(10, ReceiptsForAccrualsActionLambda(this, 0)))
        val withLoading = ObservableMap(filtered, MapperAdapter(5, ReceiptsForAccrualsFunction(this, 3)))
            .doOnNext(PresentationModel.D(loadingState))
        val reloads = ObservableMap(withLoading, MapperAdapter(8, ReceiptModuleFunction(28)))
            .doOnNext(paging.reload)
            .subscribe()
        disposables.add(reloads)

        // distinctUntilChanged lets a repeated identical connection state reach the consumer only
        // once.
        disposables.add(
            appState.a().distinctUntilChanged()
                .doOnNext(ConsumerAdapter(16, ReceiptsForAccrualsActionLambda(this, 6)))
                .subscribe()
        )
    }
}
