package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.TaxPayerRepository;
import unnamed.CompletableFactory;
import unnamed.DispatcherProvider;
import io.reactivex.internal.operators.observable.ObservableFilter;
import unnamed.ModuleDefinitionLambda;
import unnamed.MultiplexedAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class ChangeRegionOfActivity {

    public final TaxPayerRepository regionRepository;
    public final DispatcherProvider dispatcher;

    public final ObservableFilter regionStream;

    public ChangeRegionOfActivity(DispatcherProvider dispatcher,
                                  TaxPayerRepository regionRepository) {
        this.regionRepository = regionRepository;
        this.dispatcher = dispatcher;
        // getRegions() and getDefault() are called only once, here in the constructor, so this
        // stream keeps that source and dispatcher for the life of the instance.
        this.regionStream = new ObservableFilter<>(RxConvertKt.asObservable(regionRepository.getEvents(), dispatcher.getDefault()), new MultiplexedAdapter(15, new ModuleDefinitionLambda(3)));
    }

    public io.reactivex.Completable execute(String regionId) {
        // Runs at call time, before the Completable exists.
        Intrinsics.checkNotNullParameter(regionId, "regionId");
        return CompletableFactory.createCompletable(dispatcher.getDefault(), new ChangeRegionOfActivityUseCase$invoke$1(this, regionId, null));
    }
}
