/*
 * Converts an action stream into a throttled pipeline that maps each value to a message through
 * the presentation model and sends it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan;

import java.util.concurrent.TimeUnit;

import unnamed.IndexedActionWrapper;
import unnamed.IndexedConsumer;
import unnamed.PmMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

/**
 * Builds the show-error action of ScanDocumentPM. Each value is mapped by PmMapper and then handed
 * to sendMessage.
 */
public final class ShowErrorAction implements Function1 {
    /**
     * The model whose mapper and sendMessage the pipeline calls; it is set once in the
     * constructor.
     */
    public final ScanDocumentPM pm;

    public ShowErrorAction(ScanDocumentPM scanDocumentPM) {
        this.pm = scanDocumentPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ScanDocumentPM scanDocumentPM = this.pm;
        // throttleFirst keeps the first value in each 300 ms window and drops the rest, so values
        // at 0, 100 and 350 ms let through only 0 and 350.
        Observable mapped = new ObservableMap<>(observable.throttleFirst(300L, unit), new IndexedActionWrapper(24, new PmMapper(scanDocumentPM, 0)));
        // sendMessage takes a NavigationMessage, so PmMapper must produce one for every value.
        ScanDocumentPM$showErrorAction$1$2 scanDocumentPM$showErrorAction$1$2 = new ScanDocumentPM$showErrorAction$1$2(1, scanDocumentPM, ScanDocumentPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // doOnNext sends each message as a side effect and passes it on unchanged, so the returned
        // stream still emits the mapped values.
        return mapped.doOnNext(new IndexedConsumer(2, scanDocumentPM$showErrorAction$1$2));
    }
}
