@file:JvmName("LastVisibleItemPositionObservableKt")

package com.cyrabex.samoz.samozan.paging.recyclerview

import androidx.annotation.CheckResult
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * Create an observable of the last visible item position in
 * the [RecyclerView]. Only a LinearLayoutManager is supported.
 *
 */
@CheckResult
fun RecyclerView.lastVisibleItemPosition(): Observable<Int> {
    // Emits only changed positions and must be subscribed on the main thread, otherwise it errors.
    return LastVisibleItemPositionObservable(this)
}
