/*
 * Bottom navigation menu that sizes its item views in onMeasure and places them edge to edge in
 * onLayout. onMeasure fills itemWidths with one width per child, either widening the selected item
 * in shifting mode or splitting the space evenly. It then measures each child exactly at that
 * width and at the full height. onLayout uses those measured widths. The four width limits are
 * read from dimension resources at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomNavigationMenuView extends NavigationMenuBase {
    public boolean itemHorizontalTranslationEnabled;
    public final ArrayList<Integer> itemWidths = new ArrayList<>();
    public final int itemMaxWidth;
    public final int itemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;


    public BottomNavigationMenuView(Context context) {
        super(context);
        // Wraps its content in both directions and is centered in its parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.itemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.itemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeItemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final BottomNavigationMenu createItemView(Context context) {
        return new BottomNavigationMenu(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b2) {
        int childCount = getChildCount();
        int i6 = r - l;
        int i8 = b2 - t;
        int i11 = 0;
        for (int i12 = 0; i12 < childCount; i12++) {
            View childAt = getChildAt(i12);
            // Visibility 8 is View.GONE, and gone children take no space. Visible children follow
            // one another, starting from the right edge when the layout direction is right to
            // left, and each spans the full height.
            if (childAt.getVisibility() != 8) {
                WeakHashMap<View, PropertyAnimator> animators = ViewUtils.animators;
                if (getLayoutDirection() == 1) {
                    int right = i6 - i11;
                    childAt.layout(right - childAt.getMeasuredWidth(), 0, right, i8);
                } else {
                    childAt.layout(i11, 0, childAt.getMeasuredWidth() + i11, i8);
                }
                i11 += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = menu.getVisibleItems().size();
        int childCount = getChildCount();
        this.itemWidths.clear();
        int size3 = MeasureSpec.getSize(heightMeasureSpec);
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(size3, 1073741824);
        int labelVisibilityMode = getLabelVisibilityMode();
        int i2 = this.activeItemMaxWidth;
        int i4 = 0;
        // Shifting requires horizontal translation to be enabled, plus either label mode 0, or
        // mode -1 with more than three visible menu items.
        boolean z = (labelVisibilityMode == -1 ? size2 > 3 : labelVisibilityMode == 0)
                && this.itemHorizontalTranslationEnabled;
        if (z) {
            View childAt = getChildAt(getSelectedItemPosition());
            int i3 = this.activeItemMinWidth;
            if (childAt.getVisibility() != 8) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the selected item reports its
                // preferred width up to activeItemMaxWidth and is never narrower than
                // activeItemMinWidth.
                childAt.measure(MeasureSpec.makeMeasureSpec(i2, Integer.MIN_VALUE), makeMeasureSpec);
                i3 = Math.max(i3, childAt.getMeasuredWidth());
            }
            int visibility = childAt.getVisibility() != 8 ? 1 : 0;
            int i5 = size2 - visibility;
            // The selected width leaves itemMinWidth for every other item. The rest is split
            // evenly, capped at itemMaxWidth, and leftover pixels go one each to the first visible
            // children. Example: width 400, four items, selected prefers 120, itemMinWidth 56,
            // active max 168, item max 96. The selected item gets min(232, 120) = 120, the others
            // get min(280/3, 96) = 93, and the leftover 1 widens the first visible child.
            int min = Math.min(size - (this.itemMinWidth * i5), Math.min(i3, i2));
            int i6 = size - min;
            int min2 = Math.min(i6 / (i5 == 0 ? 1 : i5), this.itemMaxWidth);
            int i7 = i6 - (i5 * min2);
            for (int i8 = 0; i8 < childCount; i8++) {
                int width;
                if (getChildAt(i8).getVisibility() != 8) {
                    if (i8 == getSelectedItemPosition()) {
                        width = min;
                    } else {
                        width = min2;
                    }
                    if (i7 > 0) {
                        width++;
                        i7--;
                    }
                } else {
                    width = 0;
                }
                this.itemWidths.add(Integer.valueOf(width));
            }
        } else {
            // Even split capped at activeItemMaxWidth, with remainder pixels added one per visible
            // child from the start. For example, 400 across three items gives 134, 133, 133. With
            // no visible items the code divides by 1.
            int min3 = Math.min(size / (size2 == 0 ? 1 : size2), i2);
            int i9 = size - (size2 * min3);
            for (int i10 = 0; i10 < childCount; i10++) {
                int width;
                if (getChildAt(i10).getVisibility() != 8) {
                    if (i9 > 0) {
                        width = min3 + 1;
                        i9--;
                    } else {
                        width = min3;
                    }
                } else {
                    width = 0;
                }
                this.itemWidths.add(Integer.valueOf(width));
            }
        }
        for (int i11 = 0; i11 < childCount; i11++) {
            View childAt2 = getChildAt(i11);
            if (childAt2.getVisibility() != 8) {
                // 1073741824 is MeasureSpec.EXACTLY, so each child is forced to its computed width
                // and the full height, and its layout params keep that width. The view's own width
                // is the sum of the children, which can be less than the space offered.
                childAt2.measure(MeasureSpec.makeMeasureSpec(this.itemWidths.get(i11).intValue(), 1073741824), makeMeasureSpec);
                childAt2.getLayoutParams().width = childAt2.getMeasuredWidth();
                i4 += childAt2.getMeasuredWidth();
            }
        }
        setMeasuredDimension(i4, size3);
    }

    public void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }
}
