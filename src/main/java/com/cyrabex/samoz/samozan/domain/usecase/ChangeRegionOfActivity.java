/*
 * Saves the region of activity by id as an RxJava Completable and also exposes a stream of
 * region-saved events. The constructor builds regionStream from the repository's events. The same
 * repository therefore backs both that stream and each ChangeRegionOfActivityUseCase that execute
 * creates on the dispatcher's default context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.TaxPayerRepository;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import io.reactivex.internal.operators.observable.ObservableFilter;
import unnamed.ScreenEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class ChangeRegionOfActivity {

    public final TaxPayerRepository regionRepository;
    public final DispatcherProvider dispatcher;

    /**
     * The Flow from getEvents becomes an Observable on the default context, and only
     * ScreenEvent.RegionSaved instances pass the filter. Because the conversion is cold, each
     * subscriber collects the Flow on its own.
     */
    public final ObservableFilter<ScreenEvent> regionStream;

    public ChangeRegionOfActivity(DispatcherProvider dispatcher,
                                  TaxPayerRepository regionRepository) {
        this.regionRepository = regionRepository;
        this.dispatcher = dispatcher;
        this.regionStream = new ObservableFilter<>(RxConvertKt.asObservable(regionRepository.getEvents(), dispatcher.getDefault()), event -> event instanceof ScreenEvent.RegionSaved);
    }

    public io.reactivex.Completable execute(String regionId) {
        Intrinsics.checkNotNullParameter(regionId, "regionId");
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> new ChangeRegionOfActivityUseCase(regionRepository).invoke(regionId, continuation));
    }
}
