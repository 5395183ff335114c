package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import java.util.Date
import unnamed.ValueConsumer

class SelectDateFunction(
        private val receiver: ValueConsumer<Date>
) : Function1<Date, Unit> {
    /**
     * Passes each date unchanged to the wrapped consumer.
     */
    override fun invoke(param: Date) = receiver.accept(param)
}
