/*
 * Looks up a name for the given inn as a Single. Once subscribed, it runs a block given this
 * instance and the inn on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.InnSearchRepository;
import unnamed.DispatcherProvider;

public final class SearchNameByInn {

    public final InnSearchRepository passportStore;
    public final DispatcherProvider dispatchers;

    public SearchNameByInn(InnSearchRepository passportStore, DispatcherProvider dispatchers) {
        this.passportStore = passportStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single execute(String inn) {
        // inn is not null-checked, so a null value passes through to the block.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new SearchNameByInnBlock(this, inn).invoke(continuation));
    }
}
