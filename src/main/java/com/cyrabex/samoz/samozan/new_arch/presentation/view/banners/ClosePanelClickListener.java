/*
 * Click listener whose every tap closes the dialog behind the held DialogControl through dismiss,
 * with no result sent and the view argument unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.view.View;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;

public final class ClosePanelClickListener implements View.OnClickListener {
    public final DialogControl<Unit, Unit> receiver;

    public ClosePanelClickListener(DialogControl<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.dismiss();
    }
}
