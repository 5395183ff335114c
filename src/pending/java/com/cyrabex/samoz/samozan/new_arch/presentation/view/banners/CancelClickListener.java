package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import unnamed.ActionRelay;
import kotlin.Unit;

/**
 * On the cancel path, a click dismisses the relay and sends no result.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final ActionRelay<Unit, Unit> receiver;

    public CancelClickListener(ActionRelay<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.dismiss();
    }
}
