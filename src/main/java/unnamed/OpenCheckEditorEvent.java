/*
 * Stateless analytics event singleton: the static block creates the one INSTANCE and fixes its
 * name and parameters, and both getters return those same shared values on every call.
 */
package unnamed;

import java.util.Map;

public final class OpenCheckEditorEvent implements AnalyticsEvent3 {

    public static final OpenCheckEditorEvent INSTANCE;
    public static final Map<String, Object> PARAMS;
    public static final String EVENT_NAME;

    static {
        OpenCheckEditorEvent instance = new OpenCheckEditorEvent();
        INSTANCE = instance;
        EVENT_NAME = "event_OpenCheckEditor";
        // Kotlin's emptyMap is read-only, so this event always reports no parameters.
        Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();
        PARAMS = params;
    }

    @Override
    public final String getEventName() {
        return OpenCheckEditorEvent.EVENT_NAME;
    }

    @Override
    public final Map<String, Object> getParams() {
        return OpenCheckEditorEvent.PARAMS;
    }
}
