/*
 * Builds the help action for DossConnectPM. Applied to the click stream, it lets through at most
 * one click per 300 ms and turns each one into a TipShown navigation command. The command carries
 * the DOSS title and the hint description from the PM's string repository and is sent through the
 * PM's sendMessage. Nothing happens until the returned Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import java.util.concurrent.TimeUnit;

import unnamed.NavCommand;
import unnamed.DispatchConsumer;
import me.soldavio.rxpm.navigation.NavigationMessage;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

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
        // The strings are looked up at each click, not when the action is built; the third
        // argument of TipShown is left null.
        Observable mapped = new ObservableMap<>(observable.throttleFirst(300L, unit), it -> new NavCommand.TipShown(dossConnectPM.getRepository().getString(com.gnivts.selfemployed.R.string.doss_text), dossConnectPM.getRepository().getString(com.gnivts.selfemployed.R.string.doss_connect_hind_description), null));
        Function1<Object, kotlin.Unit> dossConnectPM$helpAction$1$2 = message -> { dossConnectPM.sendMessage((NavigationMessage) message); return kotlin.Unit.INSTANCE; };
        return mapped.doOnNext(new DispatchConsumer(5, dossConnectPM$helpAction$1$2));
    }
}
