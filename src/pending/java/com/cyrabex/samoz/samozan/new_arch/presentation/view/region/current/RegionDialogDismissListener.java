/*
 * Dismiss listener for a region dialog. On dismissal it calls only getRouter on the stored
 * callback's presentation model; the dialog argument goes unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current;

import android.content.DialogInterface;

public final class RegionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final RegionOfActivityScreen$DialogCallback screen;

    public RegionDialogDismissListener(RegionOfActivityScreen$DialogCallback dialogCallback) {
        this.screen = dialogCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.pm.getRouter();
    }
}
