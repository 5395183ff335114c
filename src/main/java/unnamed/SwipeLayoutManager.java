/*
 * Tracks SwipeLayout views by int position and records which positions are open, so that starting
 * to open one bound layout closes every other bound layout. bindLayout attaches one shared
 * listener per layout instance. That listener's callbacks find a layout's position key by
 * reference and add it to or remove it from openLayouts. closeLayout, removeLayout and closeAll
 * read and clear that set and close the views. A layout's swipe events are tracked only after
 * bindLayout has been called for it.
 */
package unnamed;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeLayoutManager {
    /**
     * Position to bound layout. A put under an existing key replaces the layout stored there.
     */
    public final HashMap<Integer, SwipeLayout> swipeLayouts = new HashMap<>();
    /**
     * Positions whose layout reported onOpen and has not since been closed through onClose or this
     * manager.
     */
    public final HashSet<Integer> openLayouts = new HashSet<>();
    /**
     * Shared by all bound layouts. Each callback works out which entry fired by comparing the
     * layout by reference, not by equals.
     */
    public final com.daimajia.swipe.SimpleSwipeListener swipeListener = new com.daimajia.swipe.SimpleSwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            HashMap hashMap;
            HashSet hashSet;
            hashMap = SwipeLayoutManager.this.swipeLayouts;
            Set<Map.Entry> entrySet = hashMap.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
            ArrayList arrayList = new ArrayList();
            // Collects the entries whose layout is not the one starting to open. For bound layouts
            // at 0, 1 and 2, with layout 1 opening, entries 0 and 2 are kept.
            for (Object obj : entrySet) {
                if (((Map.Entry) obj).getValue() != swipeLayout) {
                    arrayList.add(obj);
                }
            }
            // Each collected key is dropped from openLayouts before its layout is closed with
            // close(true, false), the same arguments closeLayout uses. The layout that is opening
            // is left alone.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                hashSet = SwipeLayoutManager.this.openLayouts;
                hashSet.remove(Integer.valueOf(((Number) entry.getKey()).intValue()));
                ((SwipeLayout) entry.getValue()).close(true, false);
            }
        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            HashMap hashMap;
            HashSet hashSet;
            HashMap hashMap2;
            hashMap = SwipeLayoutManager.this.swipeLayouts;
            Set<Map.Entry> entrySet = hashMap.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
            SwipeLayoutManager manager = SwipeLayoutManager.this;
            // find the position key under which this layout was bound
            Integer key = null;
            // A linear scan that stops at the first entry holding this instance. If one layout is
            // stored under two keys, only the key the HashMap iteration reaches first is recorded.
            for (Map.Entry entry : entrySet) {
                if (entry.getValue() == swipeLayout) {
                    key = (Integer) entry.getKey();
                    break;
                }
            }
            hashMap2 = manager.swipeLayouts;
            // A layout that was never bound leaves key null, so swipe events from it do not change
            // openLayouts.
            if (key != null && ((SwipeLayout) hashMap2.get(key)) != null) {
                hashSet = SwipeLayoutManager.this.openLayouts;
                hashSet.add(key);
            }
        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            HashMap hashMap;
            HashSet hashSet;
            HashMap hashMap2;
            hashMap = SwipeLayoutManager.this.swipeLayouts;
            Set<Map.Entry> entrySet = hashMap.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
            SwipeLayoutManager manager = SwipeLayoutManager.this;
            // find the position key under which this layout was bound
            Integer key = null;
            for (Map.Entry entry : entrySet) {
                if (entry.getValue() == swipeLayout) {
                    key = (Integer) entry.getKey();
                    break;
                }
            }
            hashMap2 = manager.swipeLayouts;
            // As in onOpen, a layout that is not bound leaves openLayouts untouched.
            if (key != null && ((SwipeLayout) hashMap2.get(key)) != null) {
                hashSet = SwipeLayoutManager.this.openLayouts;
                hashSet.remove(key);
            }
        }
    };

    /**
     * Every key is dropped from openLayouts and close(false, false) is called on each layout. The
     * layouts stay bound.
     */
    public final void closeAll() {
        Set entrySet = this.swipeLayouts.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.openLayouts.remove(Integer.valueOf(((Number) entry.getKey()).intValue()));
            ((SwipeLayout) entry.getValue()).close(false, false);
        }
    }

    /**
     * Acts only when the position was marked open, because remove returns true only then. An
     * unknown or already closed position does nothing. The open mark is cleared even if no layout
     * is bound at that position.
     */
    public final void closeLayout(int i) {
        if (this.openLayouts.remove(Integer.valueOf(i))) {
            SwipeLayout swipeLayout = this.swipeLayouts.get(Integer.valueOf(i));
            if (swipeLayout != null) {
                swipeLayout.close(true, false);
                return;
            }
            return;
        }
    }

    public final void removeLayout(int i) {
        // Unbinding detaches the shared listener. close(true, false) is called only when the key was
        // open.
        SwipeLayout remove = this.swipeLayouts.remove(Integer.valueOf(i));
        if (remove != null) {
            remove.removeSwipeListener(this.swipeListener);
            if (this.openLayouts.remove(Integer.valueOf(i))) {
                remove.close(true, false);
                return;
            }
            return;
        }
    }

    /**
     * A non-null layout is required; a null one makes the Intrinsics check throw.
     */
    public final void bindLayout(int i, SwipeLayout swipeLayout) {
        Intrinsics.checkNotNullParameter(swipeLayout, "layout");
        // The listener is added only when this instance is not bound under any key yet. Rebinding
        // a reused layout to a new position therefore does not stack a second listener.
        if (!this.swipeLayouts.containsValue(swipeLayout)) {
            swipeLayout.addSwipeListener(this.swipeListener);
        }
        // A layout bound earlier at the same position is replaced here but keeps the shared
        // listener, and openLayouts still holds the position if it was open.
        this.swipeLayouts.put(Integer.valueOf(i), swipeLayout);
    }
}
