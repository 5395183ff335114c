package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import java.util.concurrent.TimeUnit;

import unnamed.BranchMapper;
import unnamed.DispatchConsumer;
import unnamed.PmBranchFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WT;
import kotlin.jvm.functions.Function1;
import unnamed.mU;
import unnamed.yz;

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
        WT observable = (WT) obj;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        DossConnectPM dossConnectPM = this.pm;
        WT mapped = new mU<>(observable.z(), new BranchMapper(2, new PmBranchFunction(dossConnectPM, 1)));
        // sendMessage takes a NavigationMessage, so the BranchMapper stage must produce one.
        DossConnectPM$helpAction$1$2 dossConnectPM$helpAction$1$2 = new DossConnectPM$helpAction$1$2(1, dossConnectPM, DossConnectPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.k(new DispatchConsumer(5, dossConnectPM$helpAction$1$2), yz.d, yz.c);
    }
}
