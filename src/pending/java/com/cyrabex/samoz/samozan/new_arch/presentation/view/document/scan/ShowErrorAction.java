package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan;

import java.util.concurrent.TimeUnit;

import unnamed.IndexedActionWrapper;
import unnamed.IndexedConsumer;
import unnamed.PmMapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WT;
import kotlin.jvm.functions.Function1;
import unnamed.mU;
import unnamed.yz;

/**
 * Builds the show-error action of ScanDocumentPM. Each value is mapped by PmMapper and then handed
 * to sendMessage.
 */
public final class ShowErrorAction implements Function1 {
    public final ScanDocumentPM pm;

    public ShowErrorAction(ScanDocumentPM scanDocumentPM) {
        this.pm = scanDocumentPM;
    }

    @Override
    public final Object invoke(Object obj) {
        WT observable = (WT) obj;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ScanDocumentPM scanDocumentPM = this.pm;
        WT mapped = new mU<>(observable.z(), new IndexedActionWrapper(24, new PmMapper(scanDocumentPM, 0)));
        // sendMessage takes a NavigationMessage, so PmMapper must produce one for every value.
        ScanDocumentPM$showErrorAction$1$2 scanDocumentPM$showErrorAction$1$2 = new ScanDocumentPM$showErrorAction$1$2(1, scanDocumentPM, ScanDocumentPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.k(new IndexedConsumer(2, scanDocumentPM$showErrorAction$1$2), yz.d, yz.c);
    }
}
