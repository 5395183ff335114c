/*
 * Turns a confirmed single-choice dialog into a result. It reads the dialog's checked position,
 * takes that entry from the stored choices, and sends it through the dialog control paired with
 * the stored key.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import kotlin.Pair;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChoiceDialogHandler implements Function1 {
    public final String[] choices;
    public final DialogControl<String, Pair<String, String>> callback;
    public final String key;

    public ChoiceDialogHandler(DialogControl actionRelay, String str, String[] strArr) {
        this.choices = strArr;
        this.callback = actionRelay;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The checked position indexes choices directly, so it must be within bounds. Example:
        // choices {"a","b","c"} with position 1 sends Pair(key, "b").
        this.callback.sendResult(new Pair(this.key, this.choices[DialogFactory.getCheckedItemPosition(dialog)]));
        return Unit.INSTANCE;
    }
}
