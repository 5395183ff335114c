/*
 * Watches touches on an anchor view and starts forwarding the gesture to the popup's list once a
 * drag leaves the anchor or a delayed long-press check passes, translating coordinates between the
 * two views. longPressHandled is the shared switch: onTouch or LongPressRunnable sets it when
 * forwarding begins, and while it is set, onTouch routes events to the list until the gesture ends
 * or the list rejects one. Subclasses supply the popup and decide in forwardToPopup whether
 * forwarding may start. The two runnables are posted on ACTION_DOWN and removed through
 * cancelScheduled.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

// Forwards touches from an anchor view to its popup list once a drag or long press starts.
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Scratch buffer reused for getLocationOnScreen, so a forwarded event allocates no array.
     */
    public final int[] location;
    /**
     * True while events are being forwarded to the popup list.
     */
    public boolean longPressHandled;
    /**
     * Pointer tracked since ACTION_DOWN; -1 after detach.
     */
    public int activePointerId;
    public DisallowInterceptRunnable disallowInterceptRunnable;
    public LongPressRunnable longPressRunnable;

    public ForwardingTouchListener(View view) {
        location = new int[2];
        this.view = view;
        this.view.setLongClickable(true);
        this.view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the mean of the system long-press and tap timeouts; with 500 ms
        // and 100 ms it is 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public abstract PopupMenu2 getPopup();

    public abstract boolean forwardToPopup();

    /**
     * The base version dismisses a showing popup and returns true; onTouch reads true as the end
     * of forwarding.
     */
    public boolean dismissPopup() {
        PopupMenu2 popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View p0) {
    }

    @Override
    public final void onViewDetachedFromWindow(View p0) {
        // Detaching ends any forwarding, forgets the pointer and removes a pending
        // disallow-intercept callback.
        this.longPressHandled = false;
        this.activePointerId = -1;
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowInterceptRunnable;
        if (disallowInterceptRunnable != null) {
            this.view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    @Override
    public final boolean onTouch(View p0, MotionEvent event) {
        boolean wasHandled = this.longPressHandled;
        boolean activelyDispatched;
        View view = this.view;
        // Forwarding is already active, so each event goes to the popup list. If the popup has
        // closed or the list is hidden, dismissPopup decides whether forwarding ends.
        if (wasHandled) {
            PopupMenu2 popup = this.getPopup();
            if (popup == null || !popup.isShowing()) {
                if (this.dismissPopup()) {
                    activelyDispatched = false;
                } else {
                    activelyDispatched = true;
                }
            } else {
                PopupListView popupList = popup.getListView();
                if (popupList != null && popupList.isShown()) {
                    MotionEvent virtualEvent = MotionEvent.obtainNoHistory(event);
                    int[] location = this.location;

                    int deltaX;
                    int deltaY;

                    // Converts anchor-local coordinates to list-local ones by adding the anchor's
                    // screen offset and then subtracting the list's. For example, a touch at
                    // (10,5) with the anchor at (100,200) and the list at (80,260) gives (30,-55).
                    view.getLocationOnScreen(location);
                    deltaX = location[0];
                    deltaY = location[1];
                    virtualEvent.offsetLocation(deltaX, deltaY);

                    popupList.getLocationOnScreen(location);
                    virtualEvent.offsetLocation(-location[0], -location[1]);

                    boolean dispatched = popupList.onForwardedEvent(virtualEvent, this.activePointerId);
                    virtualEvent.recycle();

                    int action = event.getActionMasked();
                    // Forwarding continues only while the list accepts the event and the action is
                    // not UP (1) or CANCEL (3); otherwise the popup is dismissed.
                    if (dispatched && action != 1 && action != 3) {
                        activelyDispatched = true;
                    } else if (this.dismissPopup()) {
                        activelyDispatched = false;
                    } else {
                        activelyDispatched = true;
                    }
                } else {
                    if (this.dismissPopup()) {
                        activelyDispatched = false;
                    } else {
                        activelyDispatched = true;
                    }
                }
            }
        } else {
            activelyDispatched = false;
            // Not yet forwarding: watch the gesture on an enabled anchor for the moment to start.
            if (view.isEnabled()) {

                int pointerIndex;
                float x;
                float y;
                switch (event.getActionMasked()) {
                    case 0:
                        // DOWN (0) records the first pointer and schedules both checks:
                        // disallow-intercept after the tap timeout, and long-press forwarding
                        // after the delay computed in the constructor.
                        this.activePointerId = event.getPointerId(0);
                        if (this.disallowInterceptRunnable == null) {
                            this.disallowInterceptRunnable = new DisallowInterceptRunnable();
                        }
                        view.postDelayed(this.disallowInterceptRunnable, this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new LongPressRunnable();
                        }

                        view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                        break;
                    // UP (1) or CANCEL (3) before either check has fired cancels both of them.
                    case 1:
                    case 3:
                        this.cancelScheduled();
                        break;
                    case 2:
                        // MOVE (2) follows only the pointer from DOWN; if that pointer is gone,
                        // findPointerIndex returns -1 and the event is ignored.
                        pointerIndex = event.findPointerIndex(this.activePointerId);
                        if (pointerIndex >= 0) {
                            x = event.getX(pointerIndex);
                            y = event.getY(pointerIndex);
                            // The bounds are the view's own size widened by touchSlop on every
                            // side, in view-local coordinates. With slop 8 and width 100, x from
                            // -8 up to but not including 108 counts as inside.
                            float exLeft = -this.touchSlop;
                            boolean inside = x >= exLeft && y >= exLeft
                                    && x < (float) (view.getRight() - view.getLeft()) + this.touchSlop
                                    && y < (float) (view.getBottom() - view.getTop()) + this.touchSlop;
                            // Moving out of the view (plus slop) starts forwarding to the popup.
                            if (!inside) {
                                this.cancelScheduled();
                                // Stops ancestors from intercepting the rest of the gesture.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                if (this.forwardToPopup()) {
                                    activelyDispatched = true;
                                }
                            }
                        }
                }

            }

            // Once forwarding starts, a CANCEL event (action 3) at (0,0) is fed to the anchor so
            // it drops its own handling of this gesture.
            if (activelyDispatched) {
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        // Returning true when forwarding was already active before this event means the event that
        // ends forwarding is consumed too.
        this.longPressHandled = activelyDispatched;
        return activelyDispatched || wasHandled;
    }

    /**
     * Removes both pending runnables, and does nothing for a runnable not yet created.
     */
    public final void cancelScheduled() {
        LongPressRunnable l = this.longPressRunnable;
        View view = this.view;
        if (l != null) {
            view.removeCallbacks(l);
        }

        DisallowInterceptRunnable d = this.disallowInterceptRunnable;
        if (d != null) {
            view.removeCallbacks(d);
        }
    }

    /**
     * Posted after the tap timeout, so a touch that is held still also stops ancestors from
     * intercepting.
     */
    public final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            ViewParent parent = ForwardingTouchListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }

        }
    }

    /**
     * Fires after the long-press delay. It first cancels the pending disallow callback, then
     * starts forwarding only if the anchor is enabled, not long-clickable and forwardToPopup
     * agrees. It cancels the anchor's own touch handling as onTouch does and sets
     * longPressHandled, so onTouch forwards the rest of the gesture.
     */
    public final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            ForwardingTouchListener parent = ForwardingTouchListener.this;
            parent.cancelScheduled();
            View view = parent.view;
            if (view.isEnabled() && !view.isLongClickable() && parent.forwardToPopup()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);

                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
                parent.longPressHandled = true;
            }
        }
    }
}
