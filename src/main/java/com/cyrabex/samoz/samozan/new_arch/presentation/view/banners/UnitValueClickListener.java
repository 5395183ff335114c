/*
 * Click listener that sends Unit as the held DialogControl's result on every tap, rather than
 * dismissing without one; the view is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;

public final class UnitValueClickListener implements View.OnClickListener {
    public final DialogControl<Unit, Unit> receiver;

    public UnitValueClickListener(DialogControl<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.sendResult(Unit.INSTANCE);
    }
}
