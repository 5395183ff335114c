/*
 * ViewGroup that places visible children left to right, or mirrored in RTL, and wraps to a new row
 * when a child would pass the right edge. Wrapping is suppressed when singleLine is set. onMeasure
 * runs the same wrapping walk to find the width and height it needs, and onLayout positions the
 * children. onLayout also tags each child with its zero-based row index and counts rows into
 * rowCount. itemSpacing is the gap between items in a row, and lineSpacing is the gap between
 * rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.gnivts.selfemployed.R;

import java.util.WeakHashMap;

public class FlowLayout extends ViewGroup {
    public int itemSpacing;
    public int lineSpacing;
    /**
     * Only onLayout updates this value, so it reflects the last layout pass.
     */
    public int rowCount;
    public boolean singleLine = false;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 1 of the styleable gives lineSpacing and index 0 gives itemSpacing. Both default
        // to 0 px.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableRes.flowLayout, 0, 0);
        this.lineSpacing = array.getDimensionPixelSize(1, 0);
        this.itemSpacing = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children, there are zero rows and nothing is placed.
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompatRegistry.animatorMap;
        // A layout direction of 1 is RTL, which swaps which padding counts as the start and the
        // end.
        boolean isRtl = getLayoutDirection() == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int paddingTop = getPaddingTop();
        int childLeft = paddingStart;
        int childTop = paddingTop;
        // Bottom edge of the last laid-out child; a new row starts below it
        int childBottom = paddingTop;
        // The limit for a child's right edge, measured from this view's own left.
        int width = (r - l) - paddingEnd;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // Visibility 8 is GONE. Such children take no space and are tagged with row -1.
            if (child.getVisibility() == 8) {
                child.setTag(R.id.row_index_key, -1);
            } else {
                LayoutParams lp = child.getLayoutParams();
                int startMargin = 0;
                int endMargin = 0;
                if (lp instanceof MarginLayoutParams) {
                    MarginLayoutParams mlp = (MarginLayoutParams) lp;
                    startMargin = mlp.getMarginStart();
                    endMargin = mlp.getMarginEnd();
                }

                // The end margin is not part of this test, and in single-line mode children simply
                // keep extending past the edge.
                if (!this.singleLine && (child.getMeasuredWidth() + childLeft) + startMargin > width) {
                    childLeft = paddingStart;
                    childTop = childBottom + this.lineSpacing;
                    this.rowCount++;
                }

                // Tags the child with a zero-based row number, so the first row is 0.
                child.setTag(R.id.row_index_key, this.rowCount - 1);

                int measuredWidth = childLeft + startMargin + child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                childBottom = childTop + measuredHeight;

                // RTL mirrors the LTR span within width. For example, width 500, childLeft 10,
                // startMargin 5 and child width 100 give 385..485, where LTR would give 15..115.
                if (isRtl) {
                    child.layout((width - measuredWidth), childTop, (width - childLeft - startMargin), childBottom);
                } else {
                    child.layout(childLeft + startMargin, childTop, measuredWidth, childBottom);
                }

                // Advances past this child's margins and width, plus the item gap.
                childLeft = startMargin + endMargin + childLeft + child.getMeasuredWidth() + this.itemSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int desiredWidth = 0;
        int desiredHeight = 0;
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // With UNSPECIFIED width the row limit is effectively unbounded, so nothing wraps.
        if (modeWidth == MeasureSpec.AT_MOST || modeWidth == MeasureSpec.EXACTLY) {
            width = sizeWidth;
        } else {
            width = Integer.MAX_VALUE;
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int rowTop = paddingTop;

        int childLeft = paddingLeft;
        int childTop = rowTop;
        int measuredWidth = width - getPaddingRight();

        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                // Children are measured against the parent's own specs, not specs reduced by
                // padding or by the space already used.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                LayoutParams lp = child.getLayoutParams();
                int startMargin = 0;
                int endMargin = 0;
                if (lp instanceof MarginLayoutParams) {
                    MarginLayoutParams mlp = (MarginLayoutParams) lp;
                    startMargin = mlp.leftMargin;
                    endMargin = mlp.rightMargin;
                }

                // Wraps by the same rule as onLayout, but left and right margins are used here,
                // and no rows are counted.
                if ((startMargin + childLeft) + child.getMeasuredWidth() > measuredWidth && !isSingleLine()) {
                    childLeft = getPaddingLeft();
                    childTop = rowTop + this.lineSpacing;
                }
                childLeft += startMargin;
                int right = childLeft + child.getMeasuredWidth();
                // rowTop ends up as the bottom of the most recently placed child. The next row
                // starts lineSpacing below it, and the final value sets the height.
                rowTop = childTop + child.getMeasuredHeight();
                desiredWidth = Math.max(right, desiredWidth);
                childLeft = right + endMargin + this.itemSpacing;
                if (index == getChildCount() - 1) {
                    // Only the last child's end margin is added to the desired width.
                    desiredWidth += endMargin;
                }
            }
        }
        desiredWidth += getPaddingRight();
        desiredHeight = rowTop + getPaddingBottom();
        int heightSize;
        // EXACTLY keeps the spec size. AT_MOST clamps to the content, so desired 300 with a limit
        // of 500 gives 300. UNSPECIFIED takes the content width.
        switch (modeWidth) {
            case MeasureSpec.UNSPECIFIED:
                width = desiredWidth;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(desiredWidth, width);
                break;
            default:
                break;
        }
        // Height follows the same three modes, starting from the content height plus the bottom
        // padding.
        switch (modeHeight) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = desiredHeight;
                break;
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(desiredHeight, sizeHeight);
                break;
            default:
                heightSize = sizeHeight;
                break;
        }
        setMeasuredDimension(width, heightSize);
    }
}
