/*
 * Turns an HTML string into a Spanned, choosing the platform call by API level. From API 24 the
 * flags argument reaches Html.fromHtml; below that the one-argument form is used and the flags are
 * ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

@SuppressLint("InlinedApi")
public final class HtmlCompat {

    public static Spanned fromHtml(int i, String str) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.fromHtml(i, str);
        }
        return Html.fromHtml(str);
    }

    /**
     * Keeping the API 24 calls in a nested class means they are only reached after the version
     * check.
     */
    public static final class Api24Impl {
        public static Spanned fromHtml(int i, String str) {
            return Html.fromHtml(str, i);
        }

        public static String toHtml(SpannedString spannedString) {
            return Html.toHtml(spannedString, 1);
        }
    }
}
