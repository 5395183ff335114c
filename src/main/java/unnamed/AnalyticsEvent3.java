package unnamed;

import java.util.Map;

/**
 * An analytics event: the name it is reported under and its parameters. Events name themselves
 * with either getName or getEventName; each reads the other, so an event overrides one of them.
 */
public interface AnalyticsEvent3 {

    default String getName() {
        return getEventName();
    }

    default String getEventName() {
        return getName();
    }

    Map<String, Object> getParams();
}
