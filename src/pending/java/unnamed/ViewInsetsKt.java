package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ViewInsetsKt {

    public static final int getNavigationBarBottomInset(WindowInsetsCompat windowInsets2) {
        Intrinsics.checkNotNullParameter(windowInsets2, "<this>");
        return windowInsets2.getInsets(2).bottom;
    }

    public static final int getImeBottomInset(WindowInsetsCompat windowInsets2) {
        Intrinsics.checkNotNullParameter(windowInsets2, "<this>");
        return windowInsets2.getInsets(8).bottom;
    }

    public static final int getSystemGestureLeftInset(WindowInsetsCompat windowInsets2) {
        Intrinsics.checkNotNullParameter(windowInsets2, "<this>");
        return windowInsets2.getInsets(129).top;
    }

    public static final void clearInsetListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, null);
    }

    /**
     * Captures the view's padding and margins once, before the listener is installed. The callback
     * therefore always gets the original values, not ones it has already enlarged on an earlier
     * pass.
     */
    public static final <T extends View> void applyInsetsPadding(T t, Function4<? super T, ? super WindowInsetsCompat, ? super Rect, ? super Rect, ?> quadFunction) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams2;
        ViewGroup.MarginLayoutParams marginLayoutParams3;
        ViewGroup.MarginLayoutParams marginLayoutParams4;
        Intrinsics.checkNotNullParameter(t, "<this>");
        int paddingLeft = t.getPaddingLeft();
        int paddingTop = t.getPaddingTop();
        int paddingRight = t.getPaddingRight();
        int paddingBottom = t.getPaddingBottom();
        // This Rect holds the four padding values (left, top, right, bottom), not a screen area.
        Rect rect = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
        ViewGroup.LayoutParams layoutParams = t.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = null;
        // Layout params without margins count as zero. The same check is repeated for each side,
        // so every side falls back independently.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        int i = 0;
        int i2 = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = t.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        } else {
            marginLayoutParams2 = null;
        }
        int i3 = marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0;
        ViewGroup.LayoutParams layoutParams3 = t.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
        } else {
            marginLayoutParams3 = null;
        }
        int i4 = marginLayoutParams3 != null ? marginLayoutParams3.rightMargin : 0;
        ViewGroup.LayoutParams layoutParams4 = t.getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
        } else {
            marginLayoutParams4 = null;
        }
        if (marginLayoutParams4 != null) {
            marginLayoutParams5 = marginLayoutParams4;
        }
        if (marginLayoutParams5 != null) {
            i = marginLayoutParams5.bottomMargin;
        }
        // Margins snapshot. For example, margins 16, 0, 16 and 8 give Rect(16, 0, 16, 8).
        Rect rect2 = new Rect(i2, i3, i4, i);
        // The listener carries the callback with both snapshots, so every insets pass sees the
        // same starting values.
        TaskWrapper listener = new TaskWrapper(quadFunction, rect, rect2, 5);
        ViewCompat.setOnApplyWindowInsetsListener(t, listener);
        // Insets are dispatched only through a window. A detached view leaves the request to the
        // attach-state listener.
        if (t.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(t);
        } else {
            t.addOnAttachStateChangeListener(new InsetsRequestOnAttachListener());
        }
    }
}
