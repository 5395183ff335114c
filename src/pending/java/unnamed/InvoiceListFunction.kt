/*
 * Serves InvoiceListPM as one Function1, and caseIndex selects the body: predicates that gate Rx
 * streams, mappers that build view state or navigation commands, and stream builders that chain
 * other instances into paging actions. The pipeline built by case 11 creates fresh instances for
 * cases 5, 6 and 7 and uses them as filters, so those cases run inside it. Shared state lives in
 * the presentation model's relays and repositories and is read on each call, not captured. Each
 * branch casts the incoming value first, so a mismatched type throws ClassCastException.
 */
package unnamed
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableFilter

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM
import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.paging.slice
import com.gnivts.selfemployed.R
import java.time.LocalDateTime
import java.time.YearMonth
import kotlin.jvm.internal.Ref.ObjectRef
import me.soldavio.rxpm.PresentationModel

// Merged lambdas of InvoiceListPM; caseIndex selects which body runs.
@Suppress("UNCHECKED_CAST")
class InvoiceListFunction(
    val pm: InvoiceListPM,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        when (caseIndex) {
            0 -> { v as String; return pm.selectedDate.c() != null }
            1 -> {
                v as Pair<*, *>
                // The contents of the pair are ignored; any such event forces a full paging
                // refresh.
                pm.paging.actions.accept(Paging.Action.FORCE_REFRESH)
                return Unit
            }
            2 -> {
                val (dateRange, summary) = v as Pair<*, *>
                dateRange as DateRange; summary as ChecksSummary
                // A non-empty search title wins; otherwise the title is one date when from equals
                // to, or both dates formatted through range_mask.
                val dateString = pm.searchState.b().title.let { filterText ->
                    if (filterText.isNotEmpty()) filterText
                    else {
                        val from = dateRange.from; val to = dateRange.to
                        if (from == to) from.toString()
                        else pm.resources.getString(R.string.range_mask, from.toString(), to.toString())
                    }
                }
                return pm.copyState(dateString, summary.checksCount, summary.totalTax, summary.totalAmount)
            }
            3 -> {
                val dateRange = v as DateRange
                // Pairs the range with a copy of the state flagged as loading, so progress can be
                // shown before results arrive.
                val executing = pm.copyState(isLoading = true)
                return Pair(dateRange, executing)
            }
            4 -> {
                val (dateRange, filterState) = v as Pair<*, *>
                dateRange as DateRange; filterState as InvoiceListFilter
                PresentationModel.A(pm.searchState, filterState)
                PresentationModel.A(pm.dateRangeRelay, dateRange)
                return Unit
            }
            // Case 11 uses this to pass a query on only when it differs from the current list
            // state, so a repeat of the same query is dropped.
            5 -> { val state = v as InvoiceListQuery; return pm.invoiceListState.b() != state }
            6 -> { v as InvoiceListQuery; return !pm.searchState.b().isLoading }
            7 -> {
                v as InvoiceListQuery
                // Both Online and Reconnect count as connected here.
                return pm.connectionState.b() is ConnectionState.Online ||
                        pm.connectionState.b() is ConnectionState.Reconnect
            }
            8 -> {
                v as Unit; val res = pm.resources
                return NavCommand.TipShown(
                    res.getString(R.string.checks_list_helper_title),
                    res.getString(R.string.checks_list_helper_message),
                    null
                )
            }
            9 -> {
                v as Unit
                // Unlike case 7, Reconnect counts as offline here; in that case an error message
                // is shown and false is returned.
                val isOnline = pm.connectionState.b() is ConnectionState.Online
                if (!isOnline) pm.showError(pm.resources.getString(R.string.connection_problem_retry_later_message))
                return isOnline
            }
            // Delegates to slice with the pager, the requested page number and a fixed 60.
            10 -> { val page = v as Int; return slice(pm.paging, page, 60) }
            11 -> {
                val stream = v as Observable<Any?>
                // debounce by 300 ms
                val debounced = stream.h(300L)
                // Each filter stage wraps a fresh instance for case 5, 6 or 7, so a query goes on
                // only if it changed, no search is loading and the connection is Online or
                // Reconnect; what passes becomes a paging action.
                val changed = ObservableFilter(debounced, RxFunctionAdapter(20, InvoiceListFunction(pm, 5)))
                    .m(PresentationModel.D(pm.invoiceListState))
                val notLoading = ObservableFilter(changed, RxFunctionAdapter(21, InvoiceListFunction(pm, 6)))
                val online = ObservableFilter(notLoading, RxFunctionAdapter(22, InvoiceListFunction(pm, 7)))
                return ObservableMap(online, RxFunctionAdapter(23, PagingActionFactory(5))).m(pm.paging.actions)
            }
            12 -> { v as Unit; return pm.selectedDate.c() != null }
            13 -> {
                val stream = v as Observable<Any?>
                // throttleFirst in milliseconds
                val throttled = stream.z()
                // Five map stages run in a fixed order: callbacks for cases 27, 9, 28 and 0, then
                // a ValueMapper, and PagingActionFactory(8) builds the final value.
                val first = ObservableMap(throttled, RxMapAdapter(10, InvoiceListCallback(pm, 27)))
                val withFilter = ObservableMap(first, RxMapAdapter(11, StatelessCallback(9)))
                    .m(PresentationModel.D(pm.searchState))
                val withPage = ObservableMap(withFilter, RxMapAdapter(12, InvoiceListCallback(pm, 28)))
                    .m(PresentationModel.D(pm.selectedDate))
                val mapped = ObservableMap(withPage, RxMapperAdapter(6, InvoiceListCallback(pm, 0)))
                val withRange = ObservableMap(mapped, RxMapperAdapter(7, ValueMapper(25)))
                    .m(PresentationModel.D(pm.dateRangeRelay))
                return ObservableMap(withRange, RxMapperWrapper(9, PagingActionFactory(8))).m(pm.paging.actions)
            }
            14 -> {
                val stream = v as Observable<Any?>
                // Maps every incoming item through PagingActionFactory(4), with no filtering.
                return ObservableMap(stream, RxFunctionAdapter(19, PagingActionFactory(4))).m(pm.paging.actions)
            }
            15 -> {
                val dateTime = v as LocalDateTime
                val monthNames = pm.resources.getMonthNames()
                // Wrapped so that MonthListSource receives a reference it can reassign, not a
                // fixed value.
                val selectedMonth = ObjectRef<YearMonth>()
                selectedMonth.element = YearMonth.from(dateTime)
                // YearMonth.now uses the system clock and default time zone, so the upper end of
                // the month list depends on the device time.
                val currentMonth = YearMonth.now()
                return iU(MonthListSource(selectedMonth, currentMonth, pm, monthNames))
            }
            16 -> { v as Unit; return pm.selectedDate.b() as Int? }
            17 -> {
                v as Throwable
                // An IllegalArgumentException is reported as a wrong email format message; any
                // other error goes to the error consumer unchanged.
                if (v is IllegalArgumentException) pm.showError(pm.resources.getString(R.string.wrong_email_address_format_text))
                else pm.errorConsumer.accept(v)
                return Unit
            }
            18 -> { v as Boolean; return pm.searchEnabled.load() }
            19 -> {
                val checkResponse = v as CheckResponse
                // Uses the check's invoiceId to load the invoice.
                return pm.checkRepository.loadInvoice(checkResponse.invoiceId)
            }
            20 -> {
                v as ResultState
                return when (v) {
                    is ResultState.Success -> {
                        // On Success a refresh is signalled before the value is submitted; Empty
                        // yields eU.a and sends no refresh.
                        pm.refreshRelay.N(Unit)
                        pm.invoiceRepository.submit(v.value).j()
                            .j(RxFlatMapAdapter(20, InvoiceListCallback(pm, 8)))
                    }
                    ResultState.Empty -> eU.a
                }
            }
            else -> {
                // An index without its own branch, such as 21 or above, checks the same
                // Online-or-Reconnect condition as case 7, here for a String input.
                v as String
                return pm.connectionState.b() is ConnectionState.Online || pm.connectionState.b() is ConnectionState.Reconnect
            }
        }
    }
}
