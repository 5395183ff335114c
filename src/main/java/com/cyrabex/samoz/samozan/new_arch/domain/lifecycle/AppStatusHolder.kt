/*
 * Relays AppStatus values; new subscribers to observable first receive the last sent status, then
 * each later one.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class AppStatusHolder {
    private val relay = BehaviorRelay.create<AppStatus>()
    val observable: Observable<AppStatus> = relay.hide()

    fun send(status: AppStatus) {
        relay.accept(status)
    }
}
