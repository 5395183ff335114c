/*
 * Configures a list divider whose color comes from a theme attribute picked by the onSurface flag,
 * with drawLastDivider set to false. Both the insets and the draw decision are made per adapter
 * position from the item's view type.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;

public final class DividerDecoration2 extends BaseDividerDecoration {
    public final int horizontalMargin;
    public final boolean onSurface;
    public final int viewType;

    public DividerDecoration2(Context2 context, boolean onSurface) {
        super(context, ThemeResolver.resolveAttribute(onSurface ? R.attr.colorDividerOnSurface : R.attr.colorDividerOnBackground, context).data);
        this.onSurface = onSurface;
        // The view type that gets horizontal insets: 0 on a surface, 1 on a background.
        this.viewType = onSurface ? 0 : 1;
        this.drawLastDivider = false;
        this.horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
    }

    @Override
    public final Rect getDividerInsets(int position, RecyclerView.Adapter<?> adapter) {
        if (adapter.getItemViewType(position) == this.viewType) {
            int margin = this.horizontalMargin;
            return new Rect(margin, 0, margin, 0);
        }
        return new Rect();
    }

    @Override
    public final boolean shouldDrawDivider(int position, RecyclerView.Adapter<?> adapter) {
        // On a background every position draws. On a surface only items of view type 0 draw.
        return !this.onSurface || adapter.getItemViewType(position) == 0;
    }
}
