/*
 * Adds a draw listener to the decor view of each created activity, at most once per activity and
 * only while attached is false. Activities are kept in a weak-keyed set, so an activity can be
 * garbage-collected without being removed here.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityDrawListenerRegistry implements ActivityCallbacks {

    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public volatile boolean attached;

    @Override
    public void onActivityCreated(ResponseHolder activity) {

        // add returns false for an activity already seen, so a repeated callback does not stack a
        // second listener.
        if (attached || !activities.add(activity)) {
            return;
        }

        View rootView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();

        viewTreeObserver.addOnDrawListener(new DrawListenerOwner(this, rootView));
    }
}
