/*
 * Builds a reactive chain that turns a stream of action events into tip commands. Events are
 * thinned with throttleFirst, and each surviving event becomes a NavCommand.TipShown whose title
 * and message are string resources read through the presentation model's navigator. Each command
 * then goes, as a side effect, to a consumer wrapping the same presentation model before it is
 * emitted downstream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.NavCommand;
import unnamed.DispatchConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class SuccessfulConnectHelpAction implements Function1 {
    public final DossSuccessfulConnectPM presentationModel;

    public SuccessfulConnectHelpAction(DossSuccessfulConnectPM dossSuccessfulConnectPM) {
        this.presentationModel = dossSuccessfulConnectPM;
    }

    @Override
    public final Object invoke(Object o) {
        Observable actions = (Observable) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst keeps the first event and drops the rest for 300 ms: taps at 0, 100 and
        // 350 ms yield events at 0 and 350.
        io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
        DossSuccessfulConnectPM dossSuccessfulConnectPM;
        dossSuccessfulConnectPM = this.presentationModel;
        // The navigator is read once per invoke and captured by the mapper, so every command in
        // this chain uses that same instance.
        unnamed.ResourceProvider2 navigator = dossSuccessfulConnectPM.getNavigator();
        io.reactivex.functions.Function mapper = it -> new NavCommand.TipShown(navigator.getString(com.gnivts.selfemployed.R.string.success_send_pfr_helper_title), navigator.getString(com.gnivts.selfemployed.R.string.success_send_pfr_helper_message), null);
        Observable mapped = new ObservableMap<>(throttled, mapper);
        ShowMessageReference sendMessage = new ShowMessageReference(dossSuccessfulConnectPM);
        return mapped.doOnNext(new DispatchConsumer(13, sendMessage));
    }
}
