/*
 * Makes the fifth slot of a decoro mask turn a typed '8' or '7' into a space, while null and every
 * other character pass through unchanged.
 */
package com.cyrabex.samoz.samozan.view.phoneEditText

import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.ValueInterpreter

class PhoneEditTextInputBehaviour {
    fun setSlots(slots: Array<Slot>) {
        // Index 4 is the fifth slot, so the array needs at least five slots or this line throws.
        val exitSlot = slots[4]
        exitSlot.setValueInterpreter(ValueInterpreter { c ->
            if (c == null) {
                null
            } else when (c) {
                '8',
                '7' -> " "[0]
                else -> c
            }
        })
    }
}
