package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import unnamed.ScreenStateData
import io.reactivex.functions.Consumer

/**
 * Adapts a Consumer to a Kotlin function; each state is passed on unchanged.
 */
class ScreenStateForwarder(private val receiver: Consumer<ScreenStateData>) : Function1<ScreenStateData, Unit> {
    override fun invoke(p1: ScreenStateData) {
        receiver.accept(p1)
    }
}
