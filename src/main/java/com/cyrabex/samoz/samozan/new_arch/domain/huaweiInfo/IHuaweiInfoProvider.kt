package com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo

/**
 * Данный класс предоставляет информацию о сервисах Huawei
 */
interface IHuaweiInfoProvider {

    /**
     * Возвращает TRUE, если на устройстве доступны сервисы
     * Huawei, FALSE в противном случае;
     */
    fun isServicesAvailable(): Boolean

    /**
     * Версия EMUI, на которой запущено устройство
     */
    fun getEmuiVersion(): Int
}
