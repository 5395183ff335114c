package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.DialogFactory;
import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

public final class ItemSelectCallback implements Xy {
    public final DialogControl<Ii0, String> callback;
    /**
     * The items must be in the same order as the list in the dialog, because they are looked up by
     * position.
     */
    public final String[] items;

    public ItemSelectCallback(DialogControl<Ii0, String> callback, String[] items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        androidx.appcompat.app.b dialog = (androidx.appcompat.app.b) input;
        VI.f(dialog, "dialog");
        // The position must lie in 0..items.length-1 or the lookup throws
        // ArrayIndexOutOfBoundsException; for example, items {"A","B"} with position 1 sends "B".
        String invoke = items[DialogFactory.checkedItemPosition(dialog)];
        DialogControl<Ii0, String> actionRelay = callback;
        actionRelay.sendResult(invoke);
        return Ii0.a;
    }
}
