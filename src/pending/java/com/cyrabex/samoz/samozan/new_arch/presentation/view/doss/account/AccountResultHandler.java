package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DossDialogData;
import unnamed.DossDialogResult;
import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;

/**
 * Sends Positive back through the account dialog relay. The dialog instance given to the callback
 * is ignored.
 */
public final class AccountResultHandler implements Xy {
    public final DialogControl<DossDialogData, DossDialogResult> resultCallback;

    public AccountResultHandler(DialogControl<DossDialogData, DossDialogResult> actionRelay) {
        this.resultCallback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        VI.f((androidx.appcompat.app.b) obj, "<unused var>");
        this.resultCallback.sendResult(DossDialogResult.Positive.instance);
        return Ii0.a;
    }
}
