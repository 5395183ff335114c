/*
 * Answers Huawei service queries: availability comes from HuaweiApiAvailability for the held
 * context, and the EMUI API level is read by reflection through the static
 * android.os.SystemProperties.getInt.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * @see [IHuaweiInfoProvider]
 */
class HuaweiInfoProvider(
    private val context: Context
) : IHuaweiInfoProvider {

    /**
     * Сервисы считаются доступными при коде результата 0 или 2
     */
    override fun isServicesAvailable(): Boolean {
        val result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
        return result == 0 || 2 == result
    }

    /**
     * Читает уровень API EMUI из системного свойства ro.build.hw_emui_api_level
     */
    override fun getEmuiVersion(): Int {
        var emuiVer = UNKNOWN_API_LEVEL
        try {
            val cls = Class.forName("android.os.SystemProperties")
            // javaPrimitiveType selects the getInt(String, int) overload, since getMethod matches
            // parameter types exactly.
            val getInt = cls.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            // Using HwEMUI method.
            emuiVer = getInt.invoke(cls, "ro.build.hw_emui_api_level", -1) as Int
        } catch (e: Throwable) {
            // Reflection failures are rethrown, so -1 comes back only as getInt's default when the
            // property is unset.
            throw e
        }
        return emuiVer
    }

    companion object {
        const val UNKNOWN_API_LEVEL = -1
    }
}
