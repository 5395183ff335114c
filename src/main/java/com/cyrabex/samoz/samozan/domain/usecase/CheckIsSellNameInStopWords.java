/*
 * Tells whether a sale name is one of the stop words held by IStopWordsRepository. The answer
 * comes from CheckIsSellNameInStopWordsUseCase as an RxJava Single computed on the dispatcher's
 * default context, with a new use case made per subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckIsSellNameInStopWords {

    public final DispatcherProvider dispatcher;
    public final IStopWordsRepository stopWordsRepository;

    public CheckIsSellNameInStopWords(IStopWordsRepository stopWordsRepository, DispatcherProvider dispatcher) {
        this.stopWordsRepository = stopWordsRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Возвращает `true`, если наименование продажи является специальным словом
     * Иначе `false`
     */
    public io.reactivex.Single execute(String name) {
        // A null name throws here at call time, before the Single is built.
        Intrinsics.checkNotNullParameter(name, "name");
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CheckIsSellNameInStopWordsUseCase(stopWordsRepository).invoke(name, continuation));
    }
}
