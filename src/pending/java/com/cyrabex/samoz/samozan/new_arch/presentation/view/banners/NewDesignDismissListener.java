/*
 * Dismiss listener that calls dismiss on the bottom-sheet observer's callback whenever the sheet
 * dialog closes, whether from a button or otherwise.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class NewDesignDismissListener implements DialogInterface.OnDismissListener {
    public final NewDesignBannerScreen.BottomSheetObserver receiver;

    public NewDesignDismissListener(NewDesignBannerScreen.BottomSheetObserver p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
