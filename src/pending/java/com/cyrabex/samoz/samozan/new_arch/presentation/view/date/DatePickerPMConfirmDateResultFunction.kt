package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import unnamed.Result2
import io.reactivex.functions.Consumer

class ConfirmDateResultFunction(
        private val receiver: Consumer<Result2>
) : Function1<Result2, Unit> {
    /**
     * Passes each result unchanged to the wrapped consumer.
     */
    override fun invoke(result: Result2) = receiver.accept(result)
}
