/*
 * Wraps a Consumer of dates as a Kotlin function, so doOnNext pushes each picked date into it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import java.util.Date
import io.reactivex.functions.Consumer

class SelectDateFunction(
        private val receiver: Consumer<Date>
) : Function1<Date, Unit> {
    override fun invoke(param: Date) = receiver.accept(param)
}
