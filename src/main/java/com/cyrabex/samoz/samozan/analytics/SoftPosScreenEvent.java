/*
 * Analytics event whose name is chosen by the screen it is built for; its parameters are always an
 * empty map.
 */
package com.cyrabex.samoz.samozan.analytics;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AnalyticsEvent3;

public final class SoftPosScreenEvent implements AnalyticsEvent3 {

    public final String name;

    public final Map<String, Object> params;

    public SoftPosScreenEvent(AnalyticsConstants.Screen screen) {
        // The choice goes by ordinal: 0 gives the settings name, 1 the start name, and any other
        // constant throws NoWhenBranchMatchedException. Adding or reordering Screen constants
        // therefore changes the name sent or throws.
        int ordinal = screen.ordinal();
        String str;
        if (ordinal == 0) {
            str = "event_SoftPOSSettingsSetDefaultPartners";
        } else if (ordinal == 1) {
            str = "event_SoftPOSStartSetDefaultPartner";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        this.name = str;
        this.params = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Map<String, Object> getParams() {
        return this.params;
    }

}
