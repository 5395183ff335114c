package unnamed;

import android.graphics.drawable.Drawable;

import com.gnivts.selfemployed.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider implements ResourceAccessor {
    public final AppContext context;

    public ResourceProvider(AppContext context) {
        this.context = context;
    }

    @Override // unnamed.ResourceAccessor
    public String getString(int resId, Object... args) {
        // copyOf passes the varargs on as a fresh array of the same length.
        String string = this.context.getResources().getString(resId, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // unnamed.ResourceAccessor
    public Drawable getDrawable(int resId) {
        // A missing drawable is never returned as null; it raises IllegalArgumentException that
        // names the resource id.
        Drawable drawable = CipherUtil.getDrawable(resId, this.context);
        if (drawable != null) {
            return drawable;
        }
        String message = CommonUtils.concat(resId, "Resource not found. Check ", " in resource folders");
        throw new IllegalArgumentException(message.toString());
    }

    @Override // unnamed.ResourceAccessor
    public int getColor(int resId) {
        return this.context.getColor(resId);
    }

    @Override // unnamed.ResourceAccessor
    public String[] getMonthNames() {
        // Returns the month names in the order the months_array resource defines them.
        String[] stringArray = this.context.getResources().getStringArray(R.array.months_array);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        return stringArray;
    }
}
