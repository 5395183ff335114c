/*
 * Click listener that answers the held DialogControl with ClickResult.First on every tap. This
 * distinguishes its button from the listener that sends ClickResult.Second. The view argument is
 * ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ClickResult;
import kotlin.Unit;

public final class FirstResultClickListener implements View.OnClickListener {
    public final DialogControl<Unit, ClickResult> receiver;

    public FirstResultClickListener(DialogControl<Unit, ClickResult> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.sendResult(ClickResult.First.INSTANCE);
    }
}
