// Stands in for Huawei push's token client (HMS is not served): a token is issued only where the
// HMS Core package is installed, and is derived from this install's id, the app id and the scope.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** Blocking: must not run on the main thread. */
    public String getToken(String appId, String scope) throws ApiException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new ApiException(907122030, "operation in main thread prohibited");
        }
        int availability = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (availability != ConnectionResult.SUCCESS) {
            throw new ApiException(availability, "HMS Core is not available");
        }
        String key = getId() + "/" + appId + "/" + scope;
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private synchronized String getId() {
        SharedPreferences preferences = context.getSharedPreferences("aaid", Context.MODE_PRIVATE);
        String id = preferences.getString("aaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("aaid", id).apply();
        }
        return id;
    }
}
