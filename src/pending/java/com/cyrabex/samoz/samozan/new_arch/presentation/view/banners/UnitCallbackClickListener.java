package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import unnamed.ActionRelay;
import unnamed.ClickResult;
import kotlin.Unit;

/**
 * Any click dismisses the relay without sending a result, whichever view was clicked.
 */
public final class UnitCallbackClickListener implements View.OnClickListener {
    public final ActionRelay<Unit, ClickResult> receiver;

    public UnitCallbackClickListener(ActionRelay<Unit, ClickResult> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.dismiss();
    }
}
