/*
 * Function object that builds one of four reactive streams from a ReceiptListPM presenter, picked
 * by caseIndex. The streams are the paging state, a combination of paging start and operation
 * state, the mapped paged list, or a stream started from a session request. Each call to invoke
 * builds a new stream object.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReceiptListLoader implements Function0 {
    public final int caseIndex;
    public final ReceiptListPM presenter;

    public ReceiptListLoader(final ReceiptListPM receiptListPM, final int n) {
        this.caseIndex = n;
        this.presenter = receiptListPM;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                return PagingExtensionsKt.observeState(this.presenter.paging);
            }
            case 1: {
                final ReceiptListPM presenter = this.presenter;
                // combineLatest emits only after both sources have emitted once. After that it
                // emits on every emission of either source, passing the latest pair to
                // ButtonEnabledCombiner.
                final io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(PagingExtensionsKt.getStarted(presenter.paging), presenter.operationState.observe(), new ReceiptListPM.ButtonEnabledCombiner<>());
                Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                return combined;
            }
            case 2: {
                // Case 2 maps each paged list and passes it through distinctUntilChanged.
                final LimitOffsetPagingImpl paging = this.presenter.paging;
                Intrinsics.checkNotNullParameter(paging, "<this>");
                // The paged list is a ref-counted shared observable, so all subscribers of the
                // mapped stream share one upstream subscription while any of them remain.
                final ObservableRefCount pagedList = paging.pagedList;
                final PageMapper mapper = new PageMapper(18);
                final MapperFunction function = new MapperFunction(27, mapper);
                // distinctUntilChanged drops any mapped value equal to the one just before it, so
                // downstream sees only changes.
                return new ObservableMap<>(pagedList, function).distinctUntilChanged();
            }
            default: {
                final ReceiptListPM presenter = this.presenter;
                // The session Single is requested as soon as invoke runs, and the flat-map
                // function turns its success value into the observable that follows. An error from
                // the Single ends the resulting stream with that error.
                final io.reactivex.Single session = presenter.sessionStore.requestSession();
                final ReceiptListCallbacks callbacks = new ReceiptListCallbacks(presenter, 15);
                final FlatMapFunction function = new FlatMapFunction(23, callbacks);
                return new SingleFlatMapObservable<>(session, function);
            }
        }
    }
}
