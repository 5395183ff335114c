/*
 * Feeds registration report requests into the model's shared createReport pipeline after
 * throttling them and running a model-bound side effect on each one. It mirrors the income report
 * action but binds the registration use case instead.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports;

import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfRegistration;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import unnamed.ReportsFunction;

public final class RegReportAction implements Function1 {
    public final ReportsPM pm;

    public RegReportAction(ReportsPM reportsPM) {
        this.pm = reportsPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        final Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Taps at 0 and 250 ms yield one event, because the second falls inside the first tap's
        // 300 ms window.
        Observable throttled = observable2.throttleFirst(300L, timeUnit);
        final ReportsPM reportsPM = this.pm;
        ReportsFunction reportsFunction = new ReportsFunction(reportsPM, 2);
        // According to its descriptor string, the bound use case method takes an int and returns a
        // Single.
        return reportsPM.createReport(throttled.doOnNext(new ConsumerAdapter(7, reportsFunction)), new ReportsPM$regReportAction$1$2(1, reportsPM.regReportUseCase, GetReportOfRegistration.class, "invoke", "invoke(I)Lio/reactivex/Single;", 0));
    }
}
