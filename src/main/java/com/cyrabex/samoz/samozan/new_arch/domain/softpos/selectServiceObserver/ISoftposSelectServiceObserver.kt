/*
 * Contract for waiting on a service choice, which may instead end in cancellation with no value.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

import io.reactivex.Maybe

interface ISoftposSelectServiceObserver {
    fun maybeService(): Maybe<SoftposService>

    fun onSelect(service: SoftposService)

    fun onCancel()
}
