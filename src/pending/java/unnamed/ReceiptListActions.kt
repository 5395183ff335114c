/*
 * Dispatches on the `case` number fixed at construction, so one Mapper class supplies many
 * receipt-list handlers that work on the shared ReceiptListPM. Some cases act directly: they query
 * or cancel receipts, build summary state, or read the pm's subjects. Other cases wire an incoming
 * ActionStream into chains of MappedStream and StreamStep. Those chains make new
 * ReceiptListActions with other case numbers (12, 13, 14, 18), so a single class builds the
 * pipeline and also supplies the steps inside it. Each case casts `value` to the type it expects,
 * and a mismatched input throws ClassCastException.
 */
package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.paging.slice
import com.gnivts.selfemployed.R
import java.time.LocalDateTime
import java.time.YearMonth
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.PresentationModel

// Receipt list handlers; `case` selects which one this instance runs.
class ReceiptListActions(@JvmField val pm: ReceiptListPM, @JvmField val case: Int) : Mapper {
    /**
     * The meaning of `value` depends on the case, and cases 0, 2, 12, 13, 16 and 17 ignore it
     * entirely.
     */
    override fun invoke(value: Any?): Any? {
        return when (case) {
            0 -> {
                pm.summarySubject.b().isLoading
            }
            1 -> {
                // Expects a Pair of (ReceiptFilter, DateRange). The filter becomes an income type
                // for the summary query, and the Single's result is then mapped through
                // FunctionBridge 20 with a DateRangeFunctions built from the same range.
                val (filter, range) = value as Pair<*, *>
                val dateRange = range as DateRange
                val summary = pm.checkSource.getSummary(dateRange, ReceiptListPM.toIncomeType(filter as ReceiptFilter)).runOn(pm.scheduler)
                val fallback = DateRangeFunctions(dateRange, 1)
                val mapper = FunctionBridge(20, fallback)
                io.reactivex.internal.operators.single.SingleMap(summary, mapper)
            }
            2 -> {
                // Returns Unit after the FORCE_REFRESH so that this case can serve as a stream
                // step with no meaningful output.
                pm.paging.actionHandler.accept(Paging.Action.FORCE_REFRESH)
                Unit
            }
            3 -> {
                // Here the Pair order is (DateRange, CheckSummary), the reverse of case 1.
                val (range, summaryValue) = value as Pair<*, *>
                val dateRange = range as DateRange
                val checkSummary = summaryValue as CheckSummary
                // When from equals to, only one date is shown, and the resource mask is not used.
                val from = dateRange.from
                val to = dateRange.to
                val sameDay = from == to
                // A single day is shown as is, a longer period through the range mask.
                val message = if (sameDay) {
                    from.toString()
                } else {
                    pm.resources.getString(R.string.range_mask, from.toString(), to.toString())
                }
                // The figures are net of cancellations. For example, totalSum 1000 with
                // cancelledSum 200 passes 800, and the tax is derived the same way.
                pm.buildSummaryState(
                    message,
                    checkSummary.count(),
                    checkSummary.totalSum() - checkSummary.cancelledSum(),
                    checkSummary.totalTax() - checkSummary.cancelledTax()
                )
            }
            4 -> {
                // Returns whatever cancelReceipt returns for the request's receipt id and reason.
                val request = value as CancelReason
                pm.checkSource.cancelReceipt(request.receiptId, request.reason)
            }
            5 -> {
                val range = value as DateRange
                // Pairs the requested range with a loading-state summary, so a later step has
                // both.
                val state = pm.buildSummaryState(isLoading = true)
                Pair(range, state)
            }
            6 -> {
                // Expects a Pair of (DateRange, PagingResult). The summary subject is handled
                // before the date range subject.
                val (range, result) = value as Pair<*, *>
                val dateRange = range as DateRange
                PresentationModel.A(pm.summarySubject, result as PagingResult)
                PresentationModel.A(pm.dateRangeSubject, dateRange)
                Unit
            }
            7 -> {
                val actions = value as ActionStream
                // Clicks are throttled, then mapped through handler 13 and forwarded to the open
                // command.
                val throttled = actions.throttled()
                val handler = ReceiptListHandlers(pm, 13)
                val mapper = FunctionBridge(27, handler)
                StreamStep(throttled, mapper).forwardTo(PresentationModel.C(pm.openCommand))
            }
            8 -> {
                val actions = value as ActionStream
                val throttled = actions.throttled()
                // The chain runs summary (case 12), then count (case 13), then date range (case
                // 14), then a paging action. Each forwardTo feeds a subject, and its return value
                // becomes the source of the next MappedStream, so the order of these steps is the
                // order in which the subjects receive values.
                val summaryAction = ReceiptListActions(pm, 12)
                val summaryMapper = MapperBridge(17, summaryAction)
                val summaries = MappedStream(throttled, summaryMapper)
                val summaryConverter = ReceiptListMappers(18)
                val summaryConverterMapper = MapperBridge(18, summaryConverter)
                val summaryStream = MappedStream(summaries, summaryConverterMapper).forwardTo(PresentationModel.D(pm.summarySubject))
                val countAction = ReceiptListActions(pm, 13)
                val countMapper = MapperBridge(19, countAction)
                val countStream = MappedStream(summaryStream, countMapper).forwardTo(PresentationModel.D(pm.countSubject))
                val dateRangeAction = ReceiptListActions(pm, 14)
                val dateRangeMapper = FunctionBridge(25, dateRangeAction)
                val periods = MappedStream(countStream, dateRangeMapper)
                val periodConverter = ReceiptListConverters(26)
                val periodMapper = FunctionBridge(26, periodConverter)
                val dateRangeStream = MappedStream(periods, periodMapper).forwardTo(PresentationModel.D(pm.dateRangeSubject))
                val sliceConverter = ReceiptListConverters(25)
                val sliceMapper = FunctionBridge(24, sliceConverter)
                MappedStream(dateRangeStream, sliceMapper).forwardTo(pm.paging.actionHandler)
            }
            9 -> {
                val actions = value as ActionStream
                // Uses a debounce of 300 rather than throttling, then runs handlers 14 to 16 and
                // the mappers 19 and 20. The chain feeds the count subject, the date range subject
                // and finally the paging action handler.
                val debounced = actions.debounced(300L)
                val countHandler = ReceiptListHandlers(pm, 14)
                val countMapper = FunctionBridge(28, countHandler)
                val countStream = StreamStep(debounced, countMapper).forwardTo(PresentationModel.D(pm.countSubject))
                val checkHandler = ReceiptListHandlers(pm, 15)
                val checkMapper = FunctionBridge(29, checkHandler)
                val checked = StreamStep(countStream, checkMapper)
                val summaryHandler = ReceiptListHandlers(pm, 16)
                val summaryMapper = MapperBridge(20, summaryHandler)
                val summaries = MappedStream(checked, summaryMapper)
                val dateRangeConverter = ReceiptListMappers(19)
                val dateRangeMapper = MapperBridge(21, dateRangeConverter)
                val dateRangeStream = MappedStream(summaries, dateRangeMapper).forwardTo(PresentationModel.D(pm.dateRangeSubject))
                val sliceConverter = ReceiptListMappers(20)
                val sliceMapper = MapperBridge(22, sliceConverter)
                MappedStream(dateRangeStream, sliceMapper).forwardTo(pm.paging.actionHandler)
            }
            10 -> {
                val actions = value as ActionStream
                val paging = pm.paging
                // Each page request goes to the page handler and is then flat-mapped through case
                // 18, which falls to the else branch and requests a slice.
                val pages = actions.forwardTo(paging.pageHandler)
                val sliceAction = ReceiptListActions(pm, 18)
                val slices = pages.flatMapped(MapperBridge(29, sliceAction))
                val sliceConverter = ReceiptListMappers(24)
                val sliceMapper = FunctionBridge(8, sliceConverter)
                MappedStream(slices, sliceMapper).forwardTo(paging.actionHandler)
            }
            11 -> {
                val actions = value as ActionStream
                val countConverter = ReceiptListConverters(21)
                val countMapper = FunctionBridge(14, countConverter)
                // Actions are converted by ReceiptListConverters 21 straight into paging actions,
                // with no throttling.
                MappedStream(actions, countMapper).forwardTo(pm.paging.actionHandler)
            }
            12 -> {
                // Cases 12 and 13 return the pm subjects' values for use as steps in case 8's
                // chain.
                pm.summarySubject.b()
            }
            13 -> {
                pm.countSubject.b()
            }
            14 -> {
                val index = value as Int
                // Returns null when the list is absent or the index is out of range, so a missing
                // entry yields no period instead of an exception.
                pm.selectedItemsSubject.c()?.getOrNull(index)?.period
            }
            15 -> {
                val time = value as LocalDateTime
                val monthNames = pm.resources.getMonthNames()
                // The selected month is placed in an ObjectRef, so MonthSelection gets a holder
                // rather than a fixed YearMonth. The current month is read once, at the time of
                // the call.
                val selectedMonth = Ref.ObjectRef<YearMonth>()
                selectedMonth.element = YearMonth.from(time)
                val currentMonth = YearMonth.now()
                val selection = MonthSelection(selectedMonth, currentMonth, pm, monthNames)
                MonthlyReceiptsObservable(selection)
            }
            16 -> {
                // A false result follows the retry-later message, so callers can drop the action
                // when the connection is not online.
                val online = pm.operationState.b() is ConnectionState.Online
                if (!online) {
                    pm.showMessage(pm.resources.getString(R.string.connection_problem_retry_later_message))
                }
                online
            }
            17 -> {
                // Returns whatever refresh returns.
                pm.sessionStore.refresh()
            }
            else -> {
                val offset = value as Int
                // This branch covers case 18 and any unmatched case. It requests 60 items starting
                // at the offset, so offset 120 gives slice(paging, 120, 60).
                slice(pm.paging, offset, 60)
            }
        }
    }
}
