package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import unnamed.ActionRelay;
import unnamed.ClickResult;
import kotlin.Unit;

/**
 * Any click sends ClickResult.Second as the relay's result; the clicked view is ignored.
 */
public final class SecondResultClickListener implements View.OnClickListener {
    public final ActionRelay<Unit, ClickResult> receiver;

    public SecondResultClickListener(ActionRelay<Unit, ClickResult> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.sendResult(ClickResult.Second.INSTANCE);
    }
}
