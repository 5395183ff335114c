/*
 * Parameterless analytics event named event_NPDRegistration, exposed as the shared INSTANCE;
 * getParams always returns the same static empty map.
 */
package unnamed;

import java.util.Map;

/**
 * Событие регистрации в НПД
 */
public final class NpdRegistrationEvent implements AnalyticsEvent3 {

    /**
     * Параметры события регистрации
     */
    public static final Map<String, Object> EMPTY_PARAMS = kotlin.collections.MapsKt.emptyMap();

    public static final NpdRegistrationEvent INSTANCE = new NpdRegistrationEvent();

    @Override
    public String getName() {
        return "event_NPDRegistration";
    }

    @Override
    public Map<String, Object> getParams() {
        return EMPTY_PARAMS;
    }
}
