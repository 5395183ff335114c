package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import unnamed.ActionRelay;
import unnamed.ClickResult;
import kotlin.Unit;

/**
 * Any click sends ClickResult.First as the relay's result; the clicked view is ignored.
 */
public final class FirstResultClickListener implements View.OnClickListener {
    public final ActionRelay<Unit, ClickResult> receiver;

    public FirstResultClickListener(ActionRelay<Unit, ClickResult> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.sendResult(ClickResult.First.INSTANCE);
    }
}
