/*
 * Configures a RecyclerView divider whose color comes from a theme attribute and clears the base
 * class's drawLastDivider flag. Per adapter position it decides whether a divider is drawn and how
 * far it is inset. With firstOnly, only view type 0 gets dividers, and those are inset by the
 * activity horizontal margin. Otherwise every item gets a divider, and only view type 1 items are
 * inset.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;

public final class DividerDecoration extends BaseDividerDecoration {
    public final boolean firstOnly;
    // View type whose items get the horizontal margins
    public final int edgeViewType;
    public final int horizontalMargin;

    public DividerDecoration(androidx.appcompat.view.ContextThemeWrapper context, final boolean firstOnly) {
        super(
                context,
                ThemeResolver.resolveAttribute(
                        firstOnly ? R.attr.colorDividerOnSurface : R.attr.colorDividerOnBackground,
                        context
                ).data
        );
        this.firstOnly = firstOnly;
        // firstOnly true gives 0, so the only type that gets dividers is also the inset one; false
        // gives 1.
        this.edgeViewType = !firstOnly ? 1 : 0;
        super.drawLastDivider = false;
        this.horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
    }

    @Override
    public final Rect getDividerInsets(int position, RecyclerView.Adapter<?> adapter) {
        if (adapter.getItemViewType(position) == this.edgeViewType) {
            return new Rect(this.horizontalMargin, 0, this.horizontalMargin, 0);
        } else {
            return new Rect();
        }
    }

    @Override
    public final boolean shouldDrawDivider(int position, RecyclerView.Adapter<?> adapter) {
        return !firstOnly || adapter.getItemViewType(position) == 0;
    }
}
