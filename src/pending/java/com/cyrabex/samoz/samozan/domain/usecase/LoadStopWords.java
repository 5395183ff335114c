package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.CompletableFactory;
import unnamed.DispatcherProvider;
import unnamed.RemoteChatSource;

public final class LoadStopWords {

    public final DispatcherProvider dispatcher;
    public final RemoteChatSource stopWordsRepository;

    /**
     * The parameter is named repository but is stored in stopWordsRepository. The work runs only
     * on subscription.
     */
    public LoadStopWords(RemoteChatSource repository, DispatcherProvider dispatcher) {
        this.stopWordsRepository = repository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return CompletableFactory.createCompletable(dispatcher.getDefault(), new LoadStopWordsUseCase$invoke$1(this, null));
    }
}
