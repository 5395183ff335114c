/*
 * Analytics event "VL_Auth_Fail"; its parameters come from Formatter.mapOf with "reason" and the
 * verification reason's value, fixed at construction.
 */
package com.cyrabex.samoz.samozan.analytics;

import java.util.Map;

import unnamed.AnalyticsEvent3;
import unnamed.Formatter;

public final class AuthFailEvent implements AnalyticsEvent3 {

    public final Map<String, Object> params;

    public AuthFailEvent(AnalyticsConstants.VerificationReason verificationReason) {
        this.params = Formatter.mapOf("reason", verificationReason.value);
    }

    @Override
    public final String getName() {
        return "VL_Auth_Fail";
    }

    @Override
    public final Map<String, Object> getParams() {
        return this.params;
    }

}
