/*
 * Holds a customer name, an optional email and an optional phone, and tracks which contact to
 * show.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString

data class CheckTip(val customerName: String = "", val customerPhone: String? = null, val customerEmail: String? = null) {
    var infoType: NewCustomerInfoType = NewCustomerInfoType.EMAIL

    // Falls back to the other contact kind when the selected one is missing
    val currentInfo: String? get() {
        val newInfo = if (infoType == NewCustomerInfoType.EMAIL) {
            customerEmail ?: run {
                infoType = NewCustomerInfoType.PHONE
                customerPhone?.toFormattedPhoneString()
            }
        } else {
            customerPhone?.toFormattedPhoneString() ?: run {
                infoType = NewCustomerInfoType.EMAIL
                customerEmail
            }
        }
        return newInfo
    }
}
