/*
 * Toggles the options menu by pushing the opposite of its current value, and throws if the state
 * holds no value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

internal class CheckPmOptionsClick(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        with(presenter) {
            optionsVisibleState.consumer.accept(!optionsVisibleState.value!!)
        }
    }
}
