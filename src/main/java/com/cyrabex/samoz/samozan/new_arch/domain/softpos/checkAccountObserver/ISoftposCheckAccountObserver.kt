/*
 * Contract for waiting on one configuration outcome, either a success flag or a cancellation.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver

import io.reactivex.Maybe

interface ISoftposCheckAccountObserver {
    fun maybeConfigured(): Maybe<Boolean>

    fun onConfigured(isSuccess: Boolean)

    fun onCancel()
}
