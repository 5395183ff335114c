/*
 * Returns a new editor of the named SharedPreferences file; its edits persist only once the caller
 * applies or commits them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens an editor of the named SharedPreferences file.
 */
public final class PrefsHelper {

    public static SharedPreferences.Editor openEditor(Context context, String name, String expression, int mode) {
        SharedPreferences prefs = context.getSharedPreferences(name, mode);
        // expression only labels the NullPointerException thrown when prefs is null.
        Intrinsics.checkNotNullExpressionValue(prefs, expression);
        return prefs.edit();
    }
}
