/*
 * Supplies InvoiceListPM with the small functions its reactive chains use, each picked by caseId.
 * Some read presenter state, such as month sections, connection, list loading, visible position or
 * date range, and return a value or a boolean for filtering. Others show dialogs or messages, push
 * into subjects, or assemble whole Observable, Single or Maybe pipelines. The pipeline cases wrap
 * further instances of this class and its siblings in FunctionWrapper or MapperWrapper, so one
 * switch serves both the outer chain and its inner steps. Several steps write presenter fields
 * through doOnNext, so the operator order decides what state later steps read.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Single;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;

import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.time.YearMonth;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.functions.Function1;

/**
 * Each caseId selects one mapping, filter or side-effect step used in InvoiceListPM's reactive
 * chains.
 */
public final class InvoiceListFunction2 implements Function1 {
   /**
    * Set once at construction. Cases that read the argument cast it to their own expected type, so
    * passing a value of another type throws ClassCastException.
    */
   public final int caseId;
   /**
    * Every branch reads or writes this presenter, and the pipeline cases hand it on to the nested
    * instances they create.
    */
   public final InvoiceListPM presenter;

   public InvoiceListFunction2(InvoiceListPM presenter, int caseId) {
      this.caseId = caseId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.caseId) {
      case 0: {
         // Case 0 turns a list position into the YearMonth of that month section. For example, if
         // the second section is April, position 1 gives April.
         Integer position = (Integer)o;
         List<MonthSection> sections = this.presenter.monthSections.getValueOrNull();
         if (sections != null) {
            // This yields null when sections aren't loaded or getOrNull finds nothing at the
            // position.
            MonthSection section = (MonthSection)ArrayConverter.getOrNull(position, sections);
            if (section != null) {
               return section.month;
            }
         }
         return null;
      }
      case 1:
         // Only the Online subtype gives true here; Reconnecting and any other state give false,
         // unlike case 18.
         return this.presenter.connectionState.getValue() instanceof ConnectionState.Online;
      case 2:
         // Reads the loading flag of the current list state. Cases 5 and 19 return its negation so
         // it can be used as a filter.
         return this.presenter.listState.getValue().loading;
      case 3: {
         Pair pair = (Pair)o;
         // The pair's first element is the filter and its second is the range; the same range is
         // also given to InvoiceRangeFunction, which maps the loaded result.
         InvoiceFilter filter = (InvoiceFilter)pair.getFirst();
         DateRange range = (DateRange)pair.getSecond();
         InvoiceStatusFilter statusFilter = InvoiceListPM.Filters.toStatusFilter(filter);
         InvoiceListPM presenter = this.presenter;
         Single single = presenter.invoicesInteractor.loadInvoices(statusFilter, range).scheduleOn(presenter.scheduler);
         InvoiceRangeFunction rangeFunction = new InvoiceRangeFunction(range, 0);
         FunctionWrapper wrapper = new FunctionWrapper(23, rangeFunction);
         return new io.reactivex.internal.operators.single.SingleMap<>(single, wrapper);
      }
      case 4: {
         Integer position = (Integer)o;
         // Passes only positions that differ from the one already recorded, so repeats are
         // dropped.
         return !position.equals(this.presenter.visiblePosition.getValueOrNull());
      }
      case 5:
         return !this.presenter.listState.getValue().loading;
      case 6: {
         // Same lookup as case 0; case 9 uses it to turn a position that passed the loading filter
         // into a month.
         Integer position = (Integer)o;
         List<MonthSection> sections = this.presenter.monthSections.getValueOrNull();
         if (sections != null) {
            MonthSection section = (MonthSection)ArrayConverter.getOrNull(position, sections);
            if (section != null) {
               return section.month;
            }
         }
         return null;
      }
      case 7: {
         ConnectionState state = (ConnectionState)o;
         // The incoming state is not read; each call pushes one unit into retrySubject and returns
         // that same unit.
         EventSubject<VoidValue> subject = this.presenter.retrySubject;
         VoidValue unit = VoidValue.INSTANCE;
         subject.onNext(unit);
         return unit;
      }
      case 8: {
         Disposable disposable = (Disposable)o;
         // The Disposable is not read; the progress dialog is dismissed and unit returned, as in
         // case 25.
         this.presenter.progressDialog.dismiss();
         return VoidValue.INSTANCE;
      }
      case 9: {
         Observable observable = (Observable)o;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // The order matters here. Debouncing by 300 ms and dropping unchanged positions come
         // first. The position is recorded before the loading check, so it is stored even while a
         // load suppresses the request. Then the month, the date range (also stored) and the
         // paging request follow.
         ObservableDebounceTimed timed = observable.debounce(300L);
         InvoiceListPM presenter = this.presenter;
         InvoiceListFunction2 positionChanged = new InvoiceListFunction2(presenter, 4);
         FunctionWrapper wrapper = new FunctionWrapper(12, positionChanged);
         RxObservableSource positions = new ObservableFilter<>(timed, wrapper).doOnNext(PresentationModel.D(presenter.visiblePosition));
         InvoiceListFunction2 notLoading = new InvoiceListFunction2(presenter, 5);
         FunctionWrapper wrapper1 = new FunctionWrapper(13, notLoading);
         ObservableFilter idle = new ObservableFilter<>(positions, wrapper1);
         InvoiceListFunction2 toMonth = new InvoiceListFunction2(presenter, 6);
         FunctionWrapper wrapper2 = new FunctionWrapper(14, toMonth);
         ObservableMap months = new ObservableMap<>(idle, wrapper2);
         SimpleFunction toRange = new SimpleFunction(27);
         FunctionWrapper wrapper3 = new FunctionWrapper(15, toRange);
         RxObservableSource ranges = new ObservableMap<>(months, wrapper3).doOnNext(PresentationModel.D(presenter.dateRange));
         SimpleFunction toRequest = new SimpleFunction(28);
         FunctionWrapper wrapper4 = new FunctionWrapper(16, toRequest);
         // Each request built by SimpleFunction 28 is pushed into paging.requestConsumer as a side
         // effect, and the same value is still emitted downstream.
         return new ObservableMap<>(ranges, wrapper4).doOnNext(presenter.paging.requestConsumer);
      }
      case 10: {
         Observable observable = (Observable)o;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // Only the first item in each throttle window passes. It is then filtered by
         // InvoiceListFunction case 9, and the items that survive are sent to navigationCommand.
         ObservableThrottleFirstTimed timed = observable.throttle();
         InvoiceListPM presenter = this.presenter;
         InvoiceListFunction function = new InvoiceListFunction(presenter, 9);
         MapperWrapper wrapper = new MapperWrapper(26, function);
         return new ObservableFilter<>(timed, wrapper).doOnNext(PresentationModel.C(presenter.navigationCommand));
      }
      case 11: {
         Observable observable = (Observable)o;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         ObservableThrottleFirstTimed timed = observable.throttle();
         InvoiceListPM presenter = this.presenter;
         // After the throttle, each item is mapped through InvoiceListFunction case 3, and the
         // mapped value is then given to InvoiceListFunction case 4 as a side effect before it is
         // emitted.
         InvoiceListFunction function = new InvoiceListFunction(presenter, 3);
         MapperWrapper wrapper = new MapperWrapper(18, function);
         Observable mapped = new ObservableMap<>(timed, wrapper);
         InvoiceListFunction function1 = new InvoiceListFunction(presenter, 4);
         return mapped.doOnNext(new ConsumerWrapper(23, function1));
      }
      case 12: {
         Observable observable = (Observable)o;
         InvoiceListPM presenter = this.presenter;
         LimitOffsetPagingImpl paging = presenter.paging;
         // Paging is refreshed before the load is flat-mapped, so the request emitted below
         // follows the reset.
         Observable refreshed = observable.doOnNext(paging.refreshConsumer);
         InvoiceListFunction function = new InvoiceListFunction(presenter, 10);
         Observable loaded = refreshed.flatMap(new FunctionWrapper(19, function));
         InvoiceListMapper mapper = new InvoiceListMapper(2);
         FunctionWrapper wrapper = new FunctionWrapper(20, mapper);
         // Each mapped load result is pushed to paging.requestConsumer, the second path besides
         // case 9 that feeds paging requests.
         return new ObservableMap<>(loaded, wrapper).doOnNext(paging.requestConsumer);
      }
      case 13: {
         InvoiceListPM presenter = this.presenter;
         // Used as a filter: it returns false when not Online, after showing the retry-later
         // message.
         boolean online = (ConnectionState)presenter.connectionState.getValue() instanceof ConnectionState.Online;
         if (!online) {
            presenter.showMessage(presenter.resources.getString(com.gnivts.selfemployed.R.string.connection_problem_retry_later_message));
         }
         return online;
      }
      case 14: {
         String text = (String)o;
         // The value read here may be the range that case 9 stored through its doOnNext.
         Object range = this.presenter.dateRange.getValue();
         // Pairs the text with the date range read at emission time, not subscription time.
         return new Pair<>(text, range);
      }
      case 15: {
         Pair pair = (Pair)o;
         Object first = pair.getFirst();
         String recipient = (String)first;
         DateRange range = (DateRange)pair.getSecond();
         InvoiceListPM presenter = this.presenter;
         // Case 15 sends a report for the pair's recipient text and date range. A CallableSingle
         // built on DeferredCall 2 is flat-mapped into the completable from ReportRequestFunction.
         DeferredCall call = new DeferredCall(2, presenter);
         CallableSingle single = new CallableSingle(call, 1);
         ReportRequestFunction request = new ReportRequestFunction(presenter, recipient, range, 1);
         MapperWrapper wrapper = new MapperWrapper(29, request);
         RxCompletable completable = new SingleFlatMapCompletable<>(single, wrapper);
         PresenterAction action = new PresenterAction(4, presenter);
         // The same no-op consumer fills the first two slots of doOnEvents, so only
         // PresenterAction 4 does work there.
         io.reactivex.functions.Consumer consumer = Functions.emptyConsumer();
         // Completes the report request, then emits a single unit value.
         return completable.doOnEvents(consumer, consumer, action).andThen(SingleValues.of(VoidValue.INSTANCE));
      }
      case 16:
         return this.presenter.resources.getString(com.gnivts.selfemployed.R.string.report_has_been_sent_successfully_message);
      case 17:
         // True when the current invoiceItems collection has at least one element; an empty
         // collection gives false.
         return !((Collection<InvoiceListItem>)this.presenter.invoiceItems.getValue()).isEmpty();
      case 18: {
         InvoiceListPM presenter = this.presenter;
         // Unlike cases 1 and 13, Reconnecting also counts as connected.
         return presenter.connectionState.getValue() instanceof ConnectionState.Online || presenter.connectionState.getValue() instanceof ConnectionState.Reconnecting;
      }
      case 19:
         // Same test as case 5.
         return !this.presenter.listState.getValue().loading;
      case 20: {
         Pair pair = (Pair)o;
         // Reading the first element as a Number and calling intValue accepts any boxed numeric
         // type, not only Integer.
         int position = ((Number)pair.getFirst()).intValue();
         InvoiceFilter filter = (InvoiceFilter)pair.getSecond();
         InvoiceListPM presenter = this.presenter;
         // List.get throws for a position out of range, whereas cases 0 and 6 return null instead.
         MonthSection section = presenter.monthSections.getValue().get(position);
         YearMonth month = section.month;
         // The section's month becomes a whole-month DateRange, so this case reloads the invoices
         // of that one section under the given filter.
         DateRange range = DateRanges.ofMonth(month);
         Single create = presenter.invoicesInteractor.loadInvoices(InvoiceListPM.Filters.toStatusFilter(filter), range);
         InvoiceLoadFunction loadFunction = new InvoiceLoadFunction(presenter, position, 0);
         MapperWrapper wrapper = new MapperWrapper(27, loadFunction);
         // The load result goes through InvoiceLoadFunction with the position, runs on the
         // presenter's scheduler, and is finally mapped by InvoiceSectionFunction, which receives
         // both the position and the section read above.
         ScheduledMaybe scheduled = new MappedSingle<>(create, wrapper).runOn(presenter.scheduler);
         MaybeWrapper maybe = new MaybeWrapper<>(scheduled);
         InvoiceSectionFunction sectionFunction = new InvoiceSectionFunction(position, section, presenter, 0);
         MapperWrapper wrapper1 = new MapperWrapper(28, sectionFunction);
         return new io.reactivex.internal.operators.maybe.MaybeMap<>(maybe, wrapper1);
      }
      case 21: {
         InvoiceListPM presenter = this.presenter;
         boolean online = (ConnectionState)presenter.connectionState.getValue() instanceof ConnectionState.Online;
         if (!online) {
            presenter.showMessage(presenter.resources.getString(com.gnivts.selfemployed.R.string.connection_problem_retry_later_message));
         }
         return online;
      }
      case 22: {
         OperationResult operationResult = (OperationResult)o;
         // Success shows the success dialog and completes empty. Failure shows the error dialog.
         // Any other subtype throws NoWhenBranchMatchedException.
         boolean success = operationResult.equals(OperationResult.Success.INSTANCE);
         InvoiceListPM presenter = this.presenter;
         Maybe result;
         if (success) {
            presenter.successDialog.show(VoidValue.INSTANCE);
            result = EmptyMaybe.INSTANCE;
         } else {
            if (!(operationResult instanceof OperationResult.Failure)) {
               throw new NoWhenBranchMatchedException();
            }
            result = presenter.errorDialog.showForResult(((OperationResult.Failure)operationResult).error);
         }
         return result;
      }
      case 23: {
         Pair pair = (Pair)o;
         // The pair is not read; the progress dialog is shown and unit returned, the counterpart
         // of the dismiss in cases 8 and 25.
         DialogControl<VoidValue, VoidValue> dialog = this.presenter.progressDialog;
         VoidValue unit = VoidValue.INSTANCE;
         dialog.show(unit);
         return unit;
      }
      case 24: {
         Pair pair = (Pair)o;
         // The first element of the pair is passed as loadCheck's first argument, and the second
         // element as its second.
         return this.presenter.receiptRepository.loadCheck((String)pair.getFirst(), (String)pair.getSecond());
      }
      case 25: {
         Disposable disposable = (Disposable)o;
         this.presenter.progressDialog.dismiss();
         return VoidValue.INSTANCE;
      }
      case 26: {
         CheckResponse response = (CheckResponse)o;
         String link = response.getLink();
         InvoiceListPM presenter = this.presenter;
         Maybe result;
         // With no link, the missing-check dialog is shown and nothing is emitted. Otherwise the
         // check dialog opens on the link.
         if (link == null) {
            presenter.missingCheckDialog.show(VoidValue.INSTANCE);
            result = EmptyMaybe.INSTANCE;
         } else {
            result = presenter.checkDialog.showForResult(link);
         }
         return result;
      }
      case 27:
         // Returns the current list state cast to PagingResult.
         return (PagingResult)this.presenter.listState.getValue();
      default:
         // Every caseId above 27 lands here.
         return (Integer)this.presenter.visiblePosition.getValue();
      }
   }
}
