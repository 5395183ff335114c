/*
 * Builds, on each invoke, one of the receipt list presenter's reactive sources: an app-state
 * stream, a mapped operation-state stream, or one of two pipelines that pair two inputs and then
 * load. Each call constructs new operator objects from presenter fields, so separate invoke
 * results are separate chains.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Function0 choosing one of four stream builders by index. Any index above 2 uses the default
 * branch.
 */
public final class ReceiptListSupplier implements Function0 {

    /**
     * Picks the branch; negative values also land in the default branch.
     */
    public final int index;
    public final ReceiptListPM presenter;

    public ReceiptListSupplier(ReceiptListPM presenter, int i) {
        this.index = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Object result;
        ReceiptListPM pm;
        switch (this.index) {
            case 0:
                pm = this.presenter;
                // Returns appStateUseCase's stream unchanged, observed with the argument false.
                result = pm.appStateUseCase.observe(false);
                break;

            case 1: {
                pm = this.presenter;
                StateSource source = pm.operationState.observe();
                ReceiptModuleFunction function = new ReceiptModuleFunction(21);
                MapFunction mapFunction = new MapFunction(24, function);
                // Each operation state is transformed by MapFunction 24 wrapping
                // ReceiptModuleFunction 21, with no filtering.
                result = new ObservableMap(source, mapFunction);
                break;
            }

            case 2: {
                pm = this.presenter;
                // combineLatest emits only after both sources have emitted, then on every emission
                // of either, pairing the latest values. Filter F1 then reload R1 gives (F1,R1),
                // and a later F2 gives (F2,R1).
                io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(pm.filterSubject.a(), pm.reloadSubject.a(), PairFunctions.TO_PAIR);
                Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                ReceiptListFunction firstFilter = new ReceiptListFunction(pm, 4);
                MapFunction firstPredicate = new MapFunction(3, firstFilter);
                // Two successive filters, ReceiptListFunction 4 and then ReceiptListAction 0, must
                // both pass before a load is attempted.
                ObservableFilter filtered = new ObservableFilter(combined, firstPredicate);
                ReceiptListAction secondFilter = new ReceiptListAction(pm, 0);
                MapFunction secondPredicate = new MapFunction(4, secondFilter);
                ObservableFilter filteredTwice = new ObservableFilter(filtered, secondPredicate);
                ReceiptListAction loader = new ReceiptListAction(pm, 1);
                MapFunction loadFunction = new MapFunction(5, loader);
                // flatMapSingle runs loads concurrently, so results may arrive in a different
                // order than the pairs that caused them.
                io.reactivex.Observable loaded = new ObservableFlatMapSingle(filteredTwice, loadFunction);
                ReceiptListAction onLoaded = new ReceiptListAction(pm, 2);
                Mapper onNext = new Mapper(13, onLoaded);
                // Action 2 sees each loaded result as a side effect before action 3 maps it to the
                // emitted value.
                io.reactivex.Observable withSideEffect = loaded.doOnNext(onNext);
                ReceiptListAction resultAction = new ReceiptListAction(pm, 3);
                MapFunction resultMapper = new MapFunction(6, resultAction);
                result = new ObservableMap(withSideEffect, resultMapper);
                break;
            }

            default: {
                pm = this.presenter;
                // Same pairing as branch 2, but on the count and filter streams.
                io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(pm.countSubject.a(), pm.filterSubject.a(), PairFunctions.TO_PAIR);
                Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                ReceiptListFunction firstFilter = new ReceiptListFunction(pm, 9);
                io.reactivex.functions.Predicate firstPredicate = v -> (Boolean) firstFilter.invoke(v);
                ObservableFilter filtered = new ObservableFilter(combined, firstPredicate);
                ReceiptListFunction secondFilter = new ReceiptListFunction(pm, 10);
                LambdaAdapter secondPredicate = new LambdaAdapter(22, secondFilter);
                ObservableFilter filteredTwice = new ObservableFilter(filtered, secondPredicate);
                ReceiptListFunction loader = new ReceiptListFunction(pm, 11);
                MapFunction loadFunction = new MapFunction(16, loader);
                // flatMapMaybe drops any load whose Maybe completes empty, so not every pair that
                // passes both filters yields an item.
                ObservableFlatMapMaybe flatMap = new ObservableFlatMapMaybe(filteredTwice, loadFunction);
                result = flatMap;
                break;
            }
        }
        return result;
    }
}
