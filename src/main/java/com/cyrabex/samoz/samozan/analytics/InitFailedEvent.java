/*
 * Analytics event "VL_Init_Failed"; its parameters come from Formatter.mapOf with "reason" and the
 * initialization reason's value, fixed at construction.
 */
package com.cyrabex.samoz.samozan.analytics;

import java.util.Map;

import unnamed.AnalyticsEvent3;
import unnamed.Formatter;

public final class InitFailedEvent implements AnalyticsEvent3 {

    public final Map<String, Object> params;

    public InitFailedEvent(AnalyticsConstants.InitializationReason reason) {
        this.params = Formatter.mapOf("reason", reason.value);
    }

    @Override
    public final String getName() {
        return "VL_Init_Failed";
    }

    @Override
    public final Map<String, Object> getParams() {
        return this.params;
    }

}
