/*
 * Click listener that dismisses the held DialogControl on every tap of its view, sending no
 * result; the tapped view is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;

public final class CancelClickListener implements View.OnClickListener {
    public final DialogControl<Unit, Unit> receiver;

    public CancelClickListener(DialogControl<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.dismiss();
    }
}
