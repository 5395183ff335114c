/*
 * Converts phone strings with one shared Russian phone-number mask, cleared before each use so
 * text left from the previous call does not mix in.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

fun String.toUnformattedPhoneString(): String {
    phoneMask.clear()
    phoneMask.insertFront(this)
    // The leading plus sign is removed from the unformatted result.
    return phoneMask.toUnformattedString().replace("+", "")
}

fun String.toFormattedPhoneString(): String {
    phoneMask.clear()
    phoneMask.insertFront(this)
    return phoneMask.toString()
}

private val phoneMask by lazy {
    MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
}
