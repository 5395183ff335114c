/*
 * Resolves strings, drawables, colors and the month-name array from an Android Context for callers
 * that go through the ResourceProvider2 interface.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

import com.gnivts.selfemployed.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider implements ResourceProvider2 {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    @Override // unnamed.ResourceProvider2
    public String getString(int resId, Object... args) {
        // The varargs are copied before formatting, so the format call never holds the caller's
        // array. The result is then checked to be non-null.
        String string = this.context.getResources().getString(resId, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // unnamed.ResourceProvider2
    public Drawable getDrawable(int resId) {
        // AppCompatResources may return null. That case becomes an IllegalArgumentException naming
        // the id, so no null is ever returned.
        Drawable drawable = AppCompatResources.getDrawable(this.context, resId);
        if (drawable != null) {
            return drawable;
        }
        String message = "Resource not found. Check " + resId + " in resource folders";
        throw new IllegalArgumentException(message.toString());
    }

    @Override // unnamed.ResourceProvider2
    public int getColor(int resId) {
        return this.context.getColor(resId);
    }

    @Override // unnamed.ResourceProvider2
    public String[] getMonthNames() {
        // Month names come from a fixed string array in resources and keep that array's order.
        String[] stringArray = this.context.getResources().getStringArray(R.array.months_array);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        return stringArray;
    }
}
