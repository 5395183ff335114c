/*
 * Insets callback for a RecyclerView. It sets the bottom padding to a dimension resource plus the
 * bottom inset and keeps the other three paddings.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class InsetsPaddingListener2 implements Function4 {

    /**
     * true selects margin_228 and false selects margin_168 as the base bottom padding.
     */
    public final boolean useLargeMargin;

    public InsetsPaddingListener2(boolean useLargeMargin) {
        this.useLargeMargin = useLargeMargin;
    }

    @Override
    public final Object invoke(Object viewArg, Object insetsArg, Object firstRectArg, Object secondRectArg) {
        RecyclerView recyclerView = (RecyclerView) viewArg;
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) insetsArg;
        Rect rect = (Rect) firstRectArg;
        Rect rect2 = (Rect) secondRectArg;
        PartnerInfoScreen.Factory factory = PartnerInfoScreen.factory;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$setOnApplyWindowInsetsListenerCompat");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // Bottom inset in pixels, computed by InsetChecks from both rects and the window insets.
        int bottomInset = InsetChecks.bottomInset(rect, "<unused var>", rect2, "<unused var>", windowInsets);
        // If the chosen dimension resolves to 500 px and the inset is 60 px, the bottom padding
        // becomes 560 px.
        int bottomPadding = recyclerView.getResources()
                .getDimensionPixelSize(useLargeMargin ? com.gnivts.selfemployed.R.dimen.margin_228
                : com.gnivts.selfemployed.R.dimen.margin_168) + bottomInset;
        // The padding is replaced rather than added to, so repeated inset dispatches do not stack
        // up.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
        return Unit.INSTANCE;
    }
}
