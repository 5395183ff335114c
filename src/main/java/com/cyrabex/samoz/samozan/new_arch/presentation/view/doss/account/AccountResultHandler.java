/*
 * Turns a button click in the account dialog into a positive result. invoke checks that the
 * clicked AlertDialog is non-null and sends DossDialogResult.Positive to the DialogControl given
 * at construction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DossDialogData;
import unnamed.DossDialogResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AccountResultHandler implements Function1 {
    public final DialogControl<DossDialogData, DossDialogResult> resultCallback;

    public AccountResultHandler(DialogControl<DossDialogData, DossDialogResult> actionRelay) {
        this.resultCallback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        // Only the positive result is sent here, whatever data the control was shown with.
        this.resultCallback.sendResult(DossDialogResult.Positive.instance);
        return Unit.INSTANCE;
    }
}
