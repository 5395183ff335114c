/*
 * Produces an income report as a java.io.File for a report id through GetReportOfIncomesUseCase,
 * which is built from reportRepository and userRepository. The Single runs that use case as a
 * coroutine on the dispatcher's default context. Each subscription creates a new use case and
 * repeats the work.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.ValueSource;

public final class GetReportOfIncomes {

    public final DispatcherProvider dispatcher;
    public final FileStore userRepository;
    public final ValueSource reportRepository;

    public GetReportOfIncomes(ValueSource reportRepository, FileStore userRepository, DispatcherProvider dispatcher) {
        this.reportRepository = reportRepository;
        this.userRepository = userRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single<java.io.File> execute(int reportId) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new GetReportOfIncomesUseCase(reportRepository, userRepository).invoke(reportId, continuation));
    }
}
