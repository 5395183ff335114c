/*
 * Analytics event with a fixed name and no parameters, used through its INSTANCE singleton;
 * getParams returns one shared empty map.
 */
package unnamed;

import java.util.Map;

public final class NameByInnIncomeEvent implements AnalyticsEvent3 {
    public static final NameByInnIncomeEvent INSTANCE = new NameByInnIncomeEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public String getEventName() {
        return "event_GetNameByInnIncome";
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
