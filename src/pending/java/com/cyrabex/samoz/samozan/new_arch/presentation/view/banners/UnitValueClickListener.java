package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import unnamed.ActionRelay;
import kotlin.Unit;

/**
 * A click sends Unit as the relay's result rather than dismissing it.
 */
public final class UnitValueClickListener implements View.OnClickListener {
    public final ActionRelay<Unit, Unit> receiver;

    public UnitValueClickListener(ActionRelay<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.sendResult(Unit.INSTANCE);
    }
}
