package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Утилитный класс для проверки URL запросов PFR
 */
object PfrUrlChecker {

    private const val PFR_REG_INFO = "/api/v1/taxpayer/pfr/regInfo"
    private const val PFR_SUMMARY = "/api/v1/taxpayer/pfr/summary"
    private const val PFR_PAY = "/api/v1/taxpayer/pfr/pay"

    /**
     * Проверяет, является ли URL запросом к одному из PFR endpoints
     * 
     * @param url URL запроса для проверки
     * @return `true`, если URL соответствует одному из PFR endpoints, иначе `false`
     */
    fun isValidPfrUrlForEvent(url: String): Boolean {
        return url.contains(PFR_REG_INFO) ||
               url.contains(PFR_SUMMARY) ||
               url.contains(PFR_PAY)
    }
}
