/*
 * Shared through the single INSTANCE, since nothing varies between uses; getParams returns
 * Kotlin's empty map on every call.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.AnalyticsEvents;

import java.util.Map;

/** The face liveness check failed (AnalyticsEvents.LIVENESS_FAILED); it has no parameters. */
public final class LivenessFailedEvent implements AnalyticsEvent3 {
    public static final LivenessFailedEvent INSTANCE = new LivenessFailedEvent();

    @Override
    public final String getName() {
        return AnalyticsEvents.LIVENESS_FAILED.getValue();
    }

    @Override
    public final Map<String, Object> getParams() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
