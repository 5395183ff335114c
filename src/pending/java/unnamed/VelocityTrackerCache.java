/*
 * Keeps a process-wide map from VelocityTracker to state, weakly keyed so unused trackers can be
 * collected and synchronized for use across threads. The nested reader forwards axis velocity
 * queries.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCache {

    public static final Map<VelocityTracker, VelocityTrackerState> velocityTrackers = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class AxisVelocityReader {
        public static float getAxisVelocity(VelocityTracker tracker, int axis) {
            return tracker.getAxisVelocity(axis);
        }
    }
}
