/*
 * Analytics event named "event_AlreadyNPD"; its parameters are fixed at construction from today's
 * date and the auth type.
 */
package com.cyrabex.samoz.samozan.analytics;

import java.time.LocalDate;

import java.util.Map;

import unnamed.AnalyticsEvent3;
import unnamed.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class AlreadyNpdEvent implements AnalyticsEvent3 {

    public final Map<String, Object> params;

    public AlreadyNpdEvent(AnalyticsConstants.AuthType authType) {
        // Today's date is taken at construction. mapOf receives it with "type = " plus the type's
        // value; for example, value "x" gives "type = x".
        String date = AnalyticsConstants.DATE_FORMATTER.format(LocalDate.now());
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
        this.params = Formatter.mapOf(date, "type = ".concat(authType.value));
    }

    @Override
    public final String getName() {
        return "event_AlreadyNPD";
    }

    @Override
    public final Map<String, Object> getParams() {
        return this.params;
    }

}
