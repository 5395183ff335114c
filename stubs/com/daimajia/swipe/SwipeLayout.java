// Stands in for the swipe-to-reveal row of the swipe-layout library (the library is not served):
// a FrameLayout whose last child (the surface) is dragged to the left to reveal its first child
// (the actions) at the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle, Open, Close
    }

    /** LayDown keeps the actions fixed under the sliding surface; PullOut slides them in with it. */
    public enum ShowMode {
        LayDown, PullOut
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private Status lastStatus = Status.Close;
    private boolean notifyListeners = true;
    /** 0 when closed, minus the actions' width when open. */
    private int surfaceOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only FrameLayout in this stub, so XML attributes have no effect here; the
     * library reads its show mode and drag edge from them.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void removeAllSwipeListener() {
        swipeListeners.clear();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public Status getOpenStatus() {
        int distance = getDragDistance();
        if (surfaceOffset == 0 || distance == 0) {
            return Status.Close;
        }
        return surfaceOffset == -distance ? Status.Open : Status.Middle;
    }

    public void open(boolean smooth, boolean notify) {
        moveTo(-getDragDistance(), smooth, notify);
    }

    public void close(boolean smooth, boolean notify) {
        moveTo(0, smooth, notify);
    }

    public void close(boolean smooth) {
        close(smooth, true);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private void moveTo(int offset, boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        notifyListeners = notify;
        if (smooth && dragHelper.smoothSlideViewTo(surface, getPaddingLeft() + offset, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        dragHelper.abort();
        surfaceOffset = offset;
        layoutChildren();
        dispatchSwipeEvent();
        notifyListeners = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutChildren();
    }

    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int distance = getDragDistance();
        surfaceOffset = Math.max(-distance, Math.min(0, surfaceOffset));
        int surfaceLeft = getPaddingLeft() + surfaceOffset;
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getBottom());
        View bottom = getBottomView();
        if (bottom != null) {
            int bottomLeft = showMode == ShowMode.LayDown ? getWidth() - getPaddingRight() - distance : surface.getRight();
            bottom.layout(bottomLeft, bottom.getTop(), bottomLeft + distance, bottom.getBottom());
            bottom.setVisibility(surfaceOffset == 0 ? INVISIBLE : VISIBLE);
        }
    }

    private void dispatchSwipeEvent() {
        Status status = getOpenStatus();
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(status == Status.Close ? INVISIBLE : VISIBLE);
        }
        if (notifyListeners) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onUpdate(this, surfaceOffset, 0);
                if (status != lastStatus) {
                    if (lastStatus == Status.Close) {
                        listener.onStartOpen(this);
                    } else if (lastStatus == Status.Open) {
                        listener.onStartClose(this);
                    }
                    if (status == Status.Open) {
                        listener.onOpen(this);
                    } else if (status == Status.Close) {
                        listener.onClose(this);
                    }
                }
            }
        }
        lastStatus = status;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(event);
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView() && getDragDistance() > 0;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            notifyListeners = true;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(getPaddingLeft() - getDragDistance(), Math.min(getPaddingLeft(), left));
        }

        /**
         * The surface never moves vertically in this stub; the library also drags it up or down
         * when a top or bottom drag edge is set.
         */
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            surfaceOffset = left - getPaddingLeft();
            View bottom = getBottomView();
            if (bottom != null && showMode == ShowMode.PullOut) {
                bottom.offsetLeftAndRight(dx);
            }
            dispatchSwipeEvent();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            int distance = getDragDistance();
            boolean open = xvel < -dragHelper.getMinVelocity()
                    || (xvel <= dragHelper.getMinVelocity() && surfaceOffset < -distance / 2);
            dragHelper.settleCapturedViewAt(getPaddingLeft() + (open ? -distance : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                notifyListeners = true;
            }
        }
    }
}
