/*
 * Adapts an RxJava Consumer of date results into a Kotlin function, so doOnNext can forward each
 * result to it unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import unnamed.Result2
import io.reactivex.functions.Consumer
import java.util.Date

class ConfirmDateResultFunction(
        private val receiver: Consumer<Result2<Date>>
) : Function1<Result2<Date>, Unit> {
    override fun invoke(result: Result2<Date>) = receiver.accept(result)
}
