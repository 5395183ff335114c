/*
 * One Softpos result: action name, success flag and error code.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos

data class SoftposOperationResult(
        val actionName: String,
        val isSuccess: Boolean,
        val errorCode: Int
) {
    companion object {
        /**
         * Uses errorCode 0, the same value onReceive reports when the extra is missing.
         */
        fun partnerAppIsNotInstalled(actionName: String) = SoftposOperationResult(actionName, false, 0)
    }
}
