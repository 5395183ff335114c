// Stands in for the Rx helpers of the presentation-model library me.soldavio.rxpm (not served by
// any registry); written from its callers in this project.
package me.soldavio.rxpm

import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * Reports true to [progressConsumer] when the request is subscribed and false when it ends, with
 * a result, an error or a dispose.
 */
fun <T> Single<T>.bindProgress(progressConsumer: Consumer<Boolean>): Single<T> =
    this.doOnSubscribe { progressConsumer.accept(true) }
        .doFinally { progressConsumer.accept(false) }
