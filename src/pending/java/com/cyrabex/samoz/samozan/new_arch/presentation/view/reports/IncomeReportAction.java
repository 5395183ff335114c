/*
 * Turns a stream of income report requests into the presentation model's report pipeline. Events
 * are throttled, and each event that survives triggers a side effect built over the model. The
 * stream and a callable bound to the income use case then go to createReport, whose result is
 * returned.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports;

import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfIncomes;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import unnamed.ReportsFunction;

public final class IncomeReportAction implements Function1 {
    public final ReportsPM pm;

    public IncomeReportAction(ReportsPM reportsPM) {
        this.pm = reportsPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        final Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // throttleFirst keeps the first event and drops any that arrive within the next 300 ms, so
        // taps at 0, 120 and 350 ms let 0 and 350 through.
        Observable throttled = observable2.throttleFirst(300L, timeUnit);
        final ReportsPM reportsPM = this.pm;
        ReportsFunction reportsFunction = new ReportsFunction(reportsPM, 1);
        return reportsPM.createReport(throttled.doOnNext(new ConsumerAdapter(6, reportsFunction)), new ReportsPM$incomeReportAction$1$2(1, reportsPM.incomeReportUseCase, GetReportOfIncomes.class, "invoke", "invoke(I)Lio/reactivex/Single;", 0));
    }
}
