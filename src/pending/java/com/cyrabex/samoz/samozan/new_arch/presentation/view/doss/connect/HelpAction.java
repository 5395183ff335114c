package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import java.util.concurrent.TimeUnit;

import unnamed.BranchMapper;
import unnamed.DispatchConsumer;
import unnamed.PmBranchFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

/**
 * Help action of DossConnectPM. Each value is mapped by BranchMapper and then sent as navigation.
 */
public final class HelpAction implements Function1 {
    public final DossConnectPM pm;

    public HelpAction(DossConnectPM dossConnectPM) {
        this.pm = dossConnectPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        DossConnectPM dossConnectPM = this.pm;
        Observable mapped = new ObservableMap<>(observable.throttleFirst(300L, unit), new BranchMapper(2, new PmBranchFunction(dossConnectPM, 1)));
        // sendMessage takes a NavigationMessage, so the BranchMapper stage must produce one.
        DossConnectPM$helpAction$1$2 dossConnectPM$helpAction$1$2 = new DossConnectPM$helpAction$1$2(1, dossConnectPM, DossConnectPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new DispatchConsumer(5, dossConnectPM$helpAction$1$2));
    }
}
