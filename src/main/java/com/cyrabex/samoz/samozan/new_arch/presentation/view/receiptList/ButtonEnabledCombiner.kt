package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import unnamed.ConnectionState
import io.reactivex.functions.BiFunction as PairCombiner

/** Combines an enabled flag with the connection state; the result is false while offline. */
class ButtonEnabledCombiner<T1, T2, R> : PairCombiner<T1, T2, R> {
    /**
     * The casts assume t1 is a Boolean and t2 a ConnectionState; other types throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        val state = t2 as ConnectionState
        return ((t1 as Boolean) && state !is ConnectionState.OfflineState) as (R & Any)
    }
}
