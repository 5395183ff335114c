/*
 * Searches FAQ entries as a Single. At subscription time it hands the search text to a use case
 * built on the FAQ store, running on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.RecordFetcher;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;

public final class GetFaq {

    public final RecordFetcher faqStore;
    public final DispatcherProvider dispatchers;

    public GetFaq(RecordFetcher faqStore, DispatcherProvider dispatchers) {
        this.faqStore = faqStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single execute(String searchText) {
        // searchText is not null-checked here and reaches the use case as given.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetFaqUseCase(faqStore).invoke(searchText, continuation));
    }
}
