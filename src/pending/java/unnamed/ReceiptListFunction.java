/*
 * Drives the receipt list screen's reactive steps with one function object per step, all reading
 * and changing state held by the same ReceiptListPM. Several cases are predicates that gate
 * streams on the connection state in operationState, on the loading flag of summarySubject, or on
 * whether a filter or page index changed. Cases 6 and 7 build rate-limited event streams from
 * these predicates. Case 11 and the default case load receipts or a single operation, and cases 18
 * to 21 prepare, send and report on an emailed report for the current date range.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.time.YearMonth;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiptListFunction implements Function1 {
    /**
     * Fixed per instance. Cases 1 to 3 serve as filter steps inside case 7, which creates its own
     * instances over the same presenter.
     */
    public final int caseIndex;
    public final ReceiptListPM presenter;

    public ReceiptListFunction(ReceiptListPM p12, int id) {
        caseIndex = id;
        presenter = p12;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch casts the argument to its helper's type, so a mismatched argument fails with
        // ClassCastException. Any index outside 0 to 23 reaches the default branch, which must
        // receive an Operation.
        switch (caseIndex) {
            case 0: {
                return receiptSource$lambda$1(
                        this.presenter, (CheckFilter) p1);
            }
            case 1: {
                return action$lambda$12$lambda$8(
                        this.presenter, (ReceiptFilter) p1);
            }
            case 2: {
                return action$lambda$12$lambda$9(
                        this.presenter, (ReceiptFilter) p1);
            }
            case 3: return action$lambda$12$lambda$10(
                    this.presenter, (ReceiptFilter) p1);
            case 4: {
                return action$lambda$12$lambda$11(
                        this.presenter, (Pair) p1);
            }
            case 5: {
                return paging$lambda$13(
                        this.presenter, (String) p1);
            }
            case 6: {
                return action$lambda$18$lambda$16(
                        this.presenter, (Observable) p1);
            }
            case 7: {
                return action$lambda$18$lambda$17(
                        this.presenter, (Observable) p1);
            }
            case 8: {
                // The connection state is cast but not used; every call pushes a new
                // MonthClientFilter(null, 3) into checkSubject.
                ConnectionState state = (ConnectionState) p1;
                this.presenter.checkSubject.onNext(new CheckFilter.MonthClientFilter(null, 3));
                return Unit.INSTANCE;
            }
            case 9: {
                return sourceDataSource$lambda$7(
                        this.presenter, (Pair) p1);
            }
            case 10: {
                return sourceDataSource$lambda$8(
                        this.presenter, (Pair) p1);
            }
            case 11: {
                return action$lambda$11$lambda$23(
                        this.presenter, (Pair) p1);
            }
            case 12: {
                return action$lambda$18$lambda$19(
                        this.presenter,
                        (CheckFilter) p1);
            }
            case 13: {
                return action$lambda$11$lambda$24(
                        this.presenter, (Unit) p1);
            }
            case 14: {
                return paging$lambda$19(
                        this.presenter, (Integer) p1);
            }
            case 15: {
                return paging$lambda$20(
                        this.presenter, (Integer) p1);
            }
            case 16: {
                return sourceDataSource$lambda$11(
                        this.presenter,
                        (Integer) p1);
            }
            case 17: {
                return paging$lambda$21(
                        this.presenter, (CheckFilter) p1);
            }
            case 18: return action$lambda$18$lambda$36(
                    this.presenter, (String) p1);
            case 19: {
                return action$lambda$18$lambda$37(
                        this.presenter, (Pair) p1);
            }
            case 20: {
                return itemsLoadingSource$lambda$25(
                        this.presenter, (Unit) p1);
            }
            case 21: {
                return openEvent$lambda$35$lambda$32(
                        this.presenter, (Throwable) p1);
            }
            case 22: {
                return action$lambda$18$lambda$13(
                        this.presenter, (Unit) p1);
            }
            case 23: {
                return action$lambda$18$lambda$15(
                        this.presenter, (Unit) p1);
            }
            default: {
                return checkSource$lambda$0bdd1353(
                        this.presenter, (Operation) p1);
            }
        }
    }

    private static boolean receiptSource$lambda$1(ReceiptListPM receiptListPM, CheckFilter checkFilter) {
        // The filter argument is only null-checked; the answer depends on countSubject alone.
        Intrinsics.checkNotNullParameter(checkFilter, "it");
        return receiptListPM.countSubject.c() != null;
    }

    private static boolean action$lambda$12$lambda$8(ReceiptListPM receiptListPM, ReceiptFilter receiptFilter) {
        Intrinsics.checkNotNullParameter(receiptFilter, "it");
        // Lets a filter through only when it differs from filterSubject's b(), so repeating the
        // current filter is dropped.
        return !receiptFilter.equals(receiptListPM.filterSubject.b());
    }

    private static boolean action$lambda$12$lambda$9(ReceiptListPM receiptListPM, ReceiptFilter receiptFilter) {
        Intrinsics.checkNotNullParameter(receiptFilter, "it");
        // Blocks while the summary is loading; cases 10 and 15 apply the same check.
        return !receiptListPM.summarySubject.b().loading;
    }

    private static boolean action$lambda$12$lambda$10(ReceiptListPM receiptListPM, ReceiptFilter receiptFilter) {
        Intrinsics.checkNotNullParameter(receiptFilter, "it");
        // Accepts Reconnect as well as Online, like case 9; case 4 below accepts Online only.
        return receiptListPM.operationState.b() instanceof ConnectionState.Online || receiptListPM.operationState.b() instanceof ConnectionState.Reconnect;
    }

    private static boolean action$lambda$12$lambda$11(ReceiptListPM receiptListPM, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        return receiptListPM.operationState.b() instanceof ConnectionState.Online;
    }

    private static boolean paging$lambda$13(ReceiptListPM receiptListPM, String str) {
        // Only Online passes. Any other state shows the retry-later error and drops the item; case
        // 13 does the same for Unit items.
        Intrinsics.checkNotNullParameter(str, "it");
        ConnectionState onlineState = (ConnectionState) receiptListPM.operationState.b();
        boolean isOnline = onlineState instanceof ConnectionState.Online;
        if (!isOnline) {
            String string = receiptListPM.resources.getString(R.string.connection_problem_retry_later_message);
            receiptListPM.showError(string);
        }
        return isOnline;
    }

    private static Object action$lambda$18$lambda$16(ReceiptListPM receiptListPM, Observable observable2) {
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // throttleFirst keeps the first event of each 300 ms window; events at 0, 120 and 310 ms
        // pass at 0 and 310.
        Observable throttleObservable = observable2.throttleFirst(300L, timeUnit);
        ReceiptListActions actions = new ReceiptListActions(receiptListPM, 5);
        LambdaAdapter adapter1 = new LambdaAdapter(9, actions);
        // Each surviving event is mapped by ReceiptListActions 5, and ReceiptListActions 6 then
        // runs as a side effect on the mapped value.
        Observable mapObservable = new ObservableMap<>(throttleObservable, adapter1);
        ReceiptListActions actions1 = new ReceiptListActions(receiptListPM, 6);
        Mapper mapper = new Mapper(14, actions1);

        io.reactivex.functions.Consumer empty = Functions.emptyConsumer();

        return mapObservable.doOnNext(mapper);
    }

    private static Object action$lambda$18$lambda$17(ReceiptListPM receiptListPM, Observable observable2) {
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ReceiptListFunction textFun = new ReceiptListFunction(receiptListPM, 1);
        // These lambdas adapt each Function1 to RxJava's Predicate by unboxing the Boolean that
        // the case returns.
        io.reactivex.functions.Predicate adapter1 = v -> (Boolean) textFun.invoke(v);
        // debounce waits for 300 ms of quiet: filter picks at 0, 100 and 200 ms emit only the 200
        // ms pick, at 500 ms. The changed-filter check runs first and the filterSubject side
        // effect right after it, before the loading and connection checks. A new filter is
        // therefore recorded even when its load is then skipped.
        ObservableSource2 filteredObservable = new ObservableFilter<>(observable2.debounce(300L, timeUnit), adapter1).doOnNext(PresentationModel.D(receiptListPM.filterSubject));
        ReceiptListFunction textFun1 = new ReceiptListFunction(receiptListPM, 2);
        io.reactivex.functions.Predicate adapter2 = v -> (Boolean) textFun1.invoke(v);
        Observable filteredObservable1 = new ObservableFilter<>(filteredObservable, adapter2);
        ReceiptListFunction textFun2 = new ReceiptListFunction(receiptListPM, 3);
        io.reactivex.functions.Predicate adapter3 = v -> (Boolean) textFun2.invoke(v);
        Observable filteredObservable2 = new ObservableFilter<>(filteredObservable1, adapter3);
        DispatchFunction hmm = new DispatchFunction(20);
        MappingFunction adapter4 = new MappingFunction(12, hmm);
        // Filters that pass all three checks are mapped with DispatchFunction 20 and handed to the
        // paging consumer.
        return new ObservableMap<>(filteredObservable2, adapter4).doOnNext(receiptListPM.paging.pageConsumer);
    }

    private static boolean sourceDataSource$lambda$7(ReceiptListPM receiptListPM, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        return receiptListPM.operationState.b() instanceof ConnectionState.Online || receiptListPM.operationState.b() instanceof ConnectionState.Reconnect;
    }

    private static boolean sourceDataSource$lambda$8(ReceiptListPM receiptListPM, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        return !receiptListPM.summarySubject.b().loading;
    }

    private static io.reactivex.internal.operators.maybe.MaybeMap action$lambda$11$lambda$23(ReceiptListPM receiptListPM, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // The pair holds a page index and a receipt filter; the index must lie within the selected
        // items list, because get throws otherwise.
        int index = ((Number) pair.getFirst()).intValue();
        ReceiptFilter feature = (ReceiptFilter) pair.getSecond();
        InvoiceItem templateCheckSubject = receiptListPM.selectedItemsSubject.b().get(index);
        // Receipts are requested for that item's month, with the income type mapped from the
        // filter.
        Single checkPMBuilder = receiptListPM.checkSource.getReceipts(templateCheckSubject.month, ReceiptListPM.IncomeTypeMapper.toIncomeType(feature));
        PageIndexFunction textFun = new PageIndexFunction(receiptListPM, index, 1);
        io.reactivex.functions.Predicate adapter1 = v -> (Boolean) textFun.invoke(v);
        // The loaded single is filtered by PageIndexFunction for the same index, and errors are
        // passed to errorSubject. The result is then wrapped in ErrorFilterObservable and mapped
        // by PageItemFunction.
        SingleSource2 singleFilter = new SingleFilter<>(checkPMBuilder, adapter1).doOnError(receiptListPM.errorSubject);
        ErrorFilterObservable errorFilter = new ErrorFilterObservable<>(singleFilter);
        PageItemFunction textFun1 = new PageItemFunction(index, templateCheckSubject, receiptListPM, 1);
        MappingFunction adapter2 = new MappingFunction(12, textFun1);
        io.reactivex.internal.operators.maybe.MaybeMap result = new io.reactivex.internal.operators.maybe.MaybeMap<>(errorFilter, adapter2);
        return result;
    }

    private static boolean action$lambda$18$lambda$19(ReceiptListPM receiptListPM, CheckFilter checkFilter) {
        Intrinsics.checkNotNullParameter(checkFilter, "it");
        CheckFilter.MonthClientFilter monthFilter;
        // Filters other than MonthClientFilter always pass, as do month filters that lack a month
        // or a client type.
        if (checkFilter instanceof CheckFilter.MonthClientFilter) {
            monthFilter = (CheckFilter.MonthClientFilter) checkFilter;
        } else {
            monthFilter = null;
        }
        boolean z = true;
        if (monthFilter != null) {
            YearMonth month = monthFilter.month;
            if (month != null) {
                ClientType clientType = monthFilter.clientType;
                if (clientType != null) {
                    // The month must equal that of the selected item at countSubject's index.
                    boolean sameMonth = Intrinsics.areEqual(receiptListPM.selectedItemsSubject.b().get(((Number) receiptListPM.countSubject.b()).intValue()).month, month);
                    Object currentFilter = receiptListPM.filterSubject.b();
                    ReceiptFilter expectedFilter = ReceiptFilter.All.INSTANCE;
                    boolean sameFilter;
                    // An All filter matches any client type. Otherwise the client type's mapped
                    // ordinal picks the expected filter: 1 gives ByFirstClientType, 2 gives
                    // BySecondClientType and 3 gives ByThirdClientType.
                    if (!currentFilter.equals(expectedFilter)) {
                        Object currentFilter2 = receiptListPM.filterSubject.b();
                        switch (ReceiptListPM.IncomeTypeMapper.WhenMappings.$SwitchMap$com$crpt$samoz$samozan$data$server$response$ClientType[clientType.ordinal()]) {
                            // -1 keeps All as the expected filter. Because this branch runs only
                            // when the current filter is not All, sameFilter comes out false.
                            case -1:
                                break;
                            case 1:
                                expectedFilter = ReceiptFilter.ByFirstClientType.INSTANCE;
                                break;
                            case 2:
                                expectedFilter = ReceiptFilter.BySecondClientType.INSTANCE;
                                break;
                            case 3:
                                expectedFilter = ReceiptFilter.ByThirdClientType.INSTANCE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        sameFilter = currentFilter2.equals(expectedFilter);
                    } else {
                        sameFilter = true;
                    }
                    // Passes only when both month and filter match. Example: same month,
                    // BySecondClientType current and a client type mapped to 2.
                    if (!sameMonth || !sameFilter) {
                        z = false;
                    }
                }
            }
        }
        return z;
    }

    private static boolean action$lambda$11$lambda$24(ReceiptListPM receiptListPM, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        ConnectionState onlineState = (ConnectionState) receiptListPM.operationState.b();
        boolean isOnline = onlineState instanceof ConnectionState.Online;
        if (!isOnline) {
            String string = receiptListPM.resources.getString(R.string.connection_problem_retry_later_message);
            receiptListPM.showError(string);
        }
        return isOnline;
    }

    private static boolean paging$lambda$19(ReceiptListPM receiptListPM, Integer integer) {
        Intrinsics.checkNotNullParameter(integer, "it");
        // Passes a page index only when it differs from countSubject's c(), so selecting the same
        // page again is ignored.
        return !integer.equals(receiptListPM.countSubject.c());
    }

    private static boolean paging$lambda$20(ReceiptListPM receiptListPM, Integer integer) {
        Intrinsics.checkNotNullParameter(integer, "it");
        return !receiptListPM.summarySubject.b().loading;
    }

    private static YearMonth sourceDataSource$lambda$11(ReceiptListPM receiptListPM, Integer integer) {
        Intrinsics.checkNotNullParameter(integer, "it");
        List<InvoiceItem> checkSubject = receiptListPM.selectedItemsSubject.c();
        if (checkSubject != null) {
            // Returns the month of the selected item at the index, or null when the list or the
            // item is missing.
            InvoiceItem item = (InvoiceItem) CollectionJoiner.getOrNull(integer, checkSubject);
            if (item != null) {
                return item.month;
            }
        }
        return null;
    }

    private static Integer paging$lambda$21(ReceiptListPM receiptListPM, CheckFilter checkFilter) {
        Intrinsics.checkNotNullParameter(checkFilter, "it");
        // The filter is ignored; the result is countSubject's b() cast to Integer.
        return (Integer) receiptListPM.countSubject.b();
    }

    private static Pair action$lambda$18$lambda$36(ReceiptListPM receiptListPM, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Pairs the entered email with dateRangeSubject's b(), giving the pair that case 19
        // destructures.
        Pair<String, Object> pair = new Pair<>(str, receiptListPM.dateRangeSubject.b());
        return pair;
    }

    /**
     * Sends the report. The deferred single from supplier 4 is flat-mapped into a completable
     * built from the email and range. Runnable 12 runs on completion. One Unit is
     * emitted after completion.
     */
    private static Object action$lambda$18$lambda$37(ReceiptListPM receiptListPM, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Object first = pair.getFirst();
        // A null email fails here with a null-pointer error that names component1.
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");

        String email = (String) first;

        DateRange dateRange = (DateRange) pair.getSecond();

        ReceiptListSupplier zn = new ReceiptListSupplier(4, receiptListPM);
        DeferredSingle singleSideEffect = new DeferredSingle(zn, 1);
        MultiActionFunction qg = new MultiActionFunction(
                receiptListPM, email, dateRange, 6);
        MappingFunction adapter1 = new MappingFunction(13, qg);
        Completable single = new SingleFlatMapCompletable(singleSideEffect, adapter1);
        PresenterActionRunnable runnable = new PresenterActionRunnable(12, receiptListPM);
        io.reactivex.functions.Consumer empty = Functions.emptyConsumer();

        // Unit is emitted only after the completable finishes and the runnable has run. An error
        // skips both and propagates downstream.
        return single.doOnComplete(runnable::run).andThen(Single.just(Unit.INSTANCE));
    }

    private static String itemsLoadingSource$lambda$25(ReceiptListPM rlPM, Unit DS_Unit) {
        Intrinsics.checkNotNullParameter((Unit) DS_Unit, "it");
        // Ignores its input and returns the report-sent message.
        String string = rlPM.resources.getString(R.string.report_has_been_sent_successfully_message);
        return string;
    }

    private static Unit openEvent$lambda$35$lambda$32(ReceiptListPM rlPM, Throwable e) {
        // An IllegalArgumentException is shown as the wrong-email-format message; every other
        // error goes to errorSubject instead.
        if (e instanceof IllegalArgumentException) {
            String string = rlPM.resources.getString(R.string.wrong_email_address_format_text);
            rlPM.showError(string);
        } else {
            rlPM.errorSubject.accept(e);
        }
        return Unit.INSTANCE;
    }

    private static Boolean action$lambda$18$lambda$13(ReceiptListPM rlPM, Unit u) {
        Intrinsics.checkNotNullParameter(u, "it");
        // True when itemsSubject's b() holds at least one item.
        Collection collectionA = (Collection) rlPM.itemsSubject.b();
        return !collectionA.isEmpty();
    }

    private static NavCommand.TipShown action$lambda$18$lambda$15(ReceiptListPM rlPM, Unit u) {
        Intrinsics.checkNotNullParameter(u, "it");
        ResourceProvider2 resourceProvider2 = rlPM.resources;

        String string1 = resourceProvider2.getString(R.string.operations_screen_helper_message);
        // The tip has an empty title and carries the operations-screen helper text.
        NavCommand.TipShown helperTip = new NavCommand.TipShown("", string1, null);
        return helperTip;
    }

    private static io.reactivex.internal.operators.single.SingleMap checkSource$lambda$0bdd1353(ReceiptListPM checkPM, Operation operation) {
        io.reactivex.internal.operators.single.SingleMap result;
        Intrinsics.checkNotNullParameter(operation, "operation");
        ReceiptSource checkSource = checkPM.checkSource;
        // Online operations are fetched by key and mapped through ReceiptModuleFunction 16,
        // offline ones through DispatchFunction 23. Any other Operation subtype throws
        // NoWhenBranchMatchedException.
        if (operation instanceof Operation.Online) {
            Single onlineSingle = checkSource.getOnlineOperation(((Operation.Online) operation).operationKey);
            ReceiptModuleFunction comparator = new ReceiptModuleFunction(16);
            MappingFunction onlineAdapter = new MappingFunction(10, comparator);
            result = new io.reactivex.internal.operators.single.SingleMap<>(onlineSingle, onlineAdapter);
        } else {
            if (!(operation instanceof Operation.Offline)) {
                throw new NoWhenBranchMatchedException();
            }
            Single singleM = checkSource.getOfflineOperation(((Operation.Offline) operation).operationKey);
            DispatchFunction offlineMapper = new DispatchFunction(23);
            MappingFunction offlineAdapter = new MappingFunction(18, offlineMapper);
            result = new io.reactivex.internal.operators.single.SingleMap<>(singleM, offlineAdapter);
        }
        return result;
    }
}
