// Stands in for Huawei Mobile Services' logger (HMS is not served): writes to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
