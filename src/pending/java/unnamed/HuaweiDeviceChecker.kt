/*
 * Reports Huawei Mobile Services availability and reads an EMUI API level system property for
 * DeviceChecker.
 */
package unnamed

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability

class HuaweiDeviceChecker(private val context: Context) : DeviceChecker {

    override fun isEnabled(): Boolean {
        // An HMS install that is present but needs an update still counts as enabled.
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
            .let { it == ConnectionResult.SUCCESS || ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == it }
    }

    override fun getCount(): Int {
        val systemProperties = Class.forName("android.os.SystemProperties")

        // The call goes through reflection because SystemProperties is hidden from the SDK, and -1
        // is returned when the property is unset.
        return systemProperties.getMethod(
            "getInt",
            String::class.java,
            Int::class.javaPrimitiveType
        ).invoke(systemProperties, "ro.build.hw_emui_api_level", -1) as Int
    }
}
