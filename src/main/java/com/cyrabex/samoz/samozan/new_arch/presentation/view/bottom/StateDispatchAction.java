/*
 * Dialog callback that picks an action from a DialogResult captured at construction: doing
 * nothing, dismissing the DialogControl, or sending BottomEvent.Acknowledge as its result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import kotlin.NoWhenBranchMatchedException;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateDispatchAction implements Function1 {
    public final DialogResult state;
    public final DialogControl<DialogResult, BottomEvent> callback;

    public StateDispatchAction(DialogResult dialogResult, DialogControl<DialogResult, BottomEvent> actionRelay) {
        this.state = dialogResult;
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        // Dismissed: nothing to do; Confirmed: close the relay; Declined: send Acknowledge
        DialogResult.Dismissed dismissed = DialogResult.Dismissed.INSTANCE;
        DialogResult currentState = this.state;
        // Cases are matched by equality against the DialogResult singletons, not by type, so the
        // state must be one of Dismissed, Confirmed or Declined.
        if (!Intrinsics.areEqual(currentState, dismissed)) {
            boolean areEqual = Intrinsics.areEqual(currentState, DialogResult.Confirmed.INSTANCE);
            DialogControl<DialogResult, BottomEvent> actionRelay = this.callback;
            if (areEqual) {
                actionRelay.dismiss();
            } else {
                if (!Intrinsics.areEqual(currentState, DialogResult.Declined.INSTANCE)) {
                    // Any other value ends in NoWhenBranchMatchedException when the dialog invokes
                    // this callback. That includes a null state, which fails all three
                    // comparisons.
                    throw new NoWhenBranchMatchedException();
                }
                actionRelay.sendResult(BottomEvent.Acknowledge.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
