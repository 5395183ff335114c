/*
 * Click listener that dismisses a ClickResult-typed DialogControl on every tap without sending
 * either ClickResult value, so the tap yields no result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ClickResult;
import kotlin.Unit;

public final class UnitCallbackClickListener implements View.OnClickListener {
    public final DialogControl<Unit, ClickResult> receiver;

    public UnitCallbackClickListener(DialogControl<Unit, ClickResult> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.dismiss();
    }
}
