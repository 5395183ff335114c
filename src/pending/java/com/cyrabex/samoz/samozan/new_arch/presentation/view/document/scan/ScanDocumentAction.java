/*
 * Supplies the two action pipelines of ScanDocumentPM from one class, chosen by the actionKind set
 * at construction. Kind 0 passes each emission to the accept of a consumer built from the PM's
 * scanningFlag. Any other kind throttles the stream, filters and maps it through PM-backed
 * functions, then passes the results to a consumer built from errorSubject. Both pipelines act
 * only through side effects, which run once the returned Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter3;
import unnamed.IndexedActionWrapper;
import unnamed.IndexedConsumer;
import unnamed.IndexedPredicate;
import io.reactivex.functions.Consumer;
import unnamed.PmIndexedFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class ScanDocumentAction implements Function1 {
    public final int actionKind;
    /**
     * Shared by both branches; its scanningFlag and errorSubject are where the emissions end up.
     */
    public final ScanDocumentPM pm;

    public ScanDocumentAction(ScanDocumentPM scanDocumentPM, int i) {
        this.actionKind = i;
        this.pm = scanDocumentPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionKind;
        Observable observable = (Observable) obj;
        // Only 0 picks the first branch; every other value, not only 1, takes the default branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                ScanDocumentPM$readyToScanAction$1$1 scanDocumentPM$readyToScanAction$1$1 = new ScanDocumentPM$readyToScanAction$1$1(1, PresentationModel.D(this.pm.scanningFlag), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                return observable.doOnNext(new ConsumerAdapter3(28, scanDocumentPM$readyToScanAction$1$1));
            default:
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ScanDocumentPM scanDocumentPM = this.pm;
                // At most one emission per 300 ms passes; it must then satisfy a PM-backed
                // predicate and is mapped by another PM-backed function, and rejected emissions
                // produce nothing further.
                Observable mapped = new ObservableMap<>(new ObservableFilter<>(observable.throttleFirst(300L, unit), new IndexedPredicate(8, new PmIndexedFunction(scanDocumentPM, 4))), new IndexedActionWrapper(23, new PmIndexedFunction(scanDocumentPM, 5)));
                // Each mapped value, not the original click, is handed to accept on the consumer
                // built from errorSubject.
                ScanDocumentPM$startRecognitionAction$1$3 scanDocumentPM$startRecognitionAction$1$3 = new ScanDocumentPM$startRecognitionAction$1$3(1, PresentationModel.C(scanDocumentPM.errorSubject), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                return mapped.doOnNext(new IndexedConsumer(1, scanDocumentPM$startRecognitionAction$1$3));
        }
    }
}
