/*
 * Loads the stop words as an RxJava Completable on the dispatcher's default context. The work is
 * done by LoadStopWordsExecuteKt.execute, which receives this instance and its
 * IStopWordsRepository. CheckIsSellNameInStopWords queries the same repository type.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository;

public final class LoadStopWords {

    public final DispatcherProvider dispatcher;
    public final IStopWordsRepository stopWordsRepository;

    public LoadStopWords(IStopWordsRepository repository, DispatcherProvider dispatcher) {
        this.stopWordsRepository = repository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> LoadStopWordsExecuteKt.execute(this, continuation));
    }
}
