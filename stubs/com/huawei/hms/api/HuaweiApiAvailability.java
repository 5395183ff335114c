// Stands in for Huawei Mobile Services' availability check (HMS is not served): the services
// count as available when the HMS Core package is installed on the device.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public final class HuaweiApiAvailability {
    static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
