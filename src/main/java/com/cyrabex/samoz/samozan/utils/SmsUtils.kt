package com.cyrabex.samoz.samozan.utils

object SmsUtils {
    /**
     * Retrieving 6 digit verification code in SMS
     */
    fun retrieveVerificationCode(smsText: String): String {
        // This takes the first six consecutive digits, even inside a longer number. It returns
        // empty when there are none.
        return "(\\d{6})".toRegex().find(smsText)?.value ?: ""
    }
}
