/*
 * Resolves softpos payment error codes to localized strings through the ResourceProvider.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softposErrorMapper

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

class SoftposErrorMapper(
    private val resourceProvider: ResourceProvider,
) : ISoftposErrorMapper {
    /**
     * Codes 0 and 9023 through 9029 each get their own string. Any other value, such as 9030 or a
     * negative code, falls to the default message, so a new code needs both a branch here and a
     * matching resource.
     */
    override fun getMessage(code: Int): String = when (code) {
        0 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_0_code)

        9023 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9023_code)

        9024 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9024_code)

        9025 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9025_code)

        9026 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9026_code)

        9027 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9027_code)

        9028 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9028_code)

        9029 ->
            resourceProvider.getString(R.string.softpos_payment_error_message_for_9029_code)

        else ->
            resourceProvider.getString(R.string.softpos_payment_error_message_default)
    }
}
