/*
 * Analytics event with the fixed name VL_Init_Success and an empty parameter map shared by every
 * call, exposed as one shared INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class VlInitSuccessEvent implements AnalyticsEvent3 {
    public static final VlInitSuccessEvent INSTANCE = new VlInitSuccessEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "VL_Init_Success";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
