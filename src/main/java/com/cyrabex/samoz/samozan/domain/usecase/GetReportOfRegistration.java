/*
 * Produces a registration report as a java.io.File for a report id through
 * GetReportOfRegistrationUseCase, which is built from reportRepository and userRepository. It has
 * the same shape as GetReportOfIncomes: a new use case per subscription, run as a coroutine on the
 * dispatcher's default context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.ValueSource;

public final class GetReportOfRegistration {

    public final DispatcherProvider dispatcher;
    public final FileStore userRepository;
    public final ValueSource reportRepository;

    public GetReportOfRegistration(ValueSource reportRepository, FileStore userRepository, DispatcherProvider dispatcher) {
        this.reportRepository = reportRepository;
        this.userRepository = userRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single<java.io.File> execute(int reportId) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new GetReportOfRegistrationUseCase(reportRepository, userRepository).invoke(reportId, continuation));
    }
}
