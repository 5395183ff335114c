/*
 * Lifecycle-bound SMS code reader: call expectSmsFrom with the sender, then collect codes from
 * getCode.
 */
package com.cyrabex.samoz.samozan.new_arch.helper.sms

import androidx.lifecycle.DefaultLifecycleObserver
import io.reactivex.Observable

interface IReadSmsHelper : DefaultLifecycleObserver {
    fun expectSmsFrom(phone: String)
    fun getCode(): Observable<String>
}
