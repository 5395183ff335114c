/*
 * Restricts typed input to digits and one decimal point with no sign, and rejects any edit that
 * would leave more than two digits after the point.
 */
package com.cyrabex.samoz.samozan.view.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class DecimalFilter : DigitsKeyListener(false, true) {

    companion object {
        private const val DIGITS_AFTER_ZERO = 2
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val filtered = super.filter(source, start, end, dest, dstart, dend)
        // when the base listener changed the input, continue with its result
        val newSource = filtered ?: source
        val newStart = if (filtered != null) 0 else start
        val newEnd = filtered?.length ?: end
        val inputLength = newEnd - newStart
        // An edit that inserts nothing, such as a deletion, is always accepted.
        if (inputLength == 0) return newSource
        val destLength = dest.length
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // The point is already left of the edit, so this counts the digits after it once
                // the replaced range is removed and the input is added. Appending "4" to "1.23"
                // gives 4 - 0 - 2 + 1 = 3 > 2, so returning "" rejects it.
                return if (destLength - (dend - dstart) - (i + 1) + inputLength > DIGITS_AFTER_ZERO) {
                    ""
                } else {
                    SpannableStringBuilder(newSource, newStart, newEnd)
                }
            }
        }

        for (i in newStart until newEnd) {
            if (newSource[i] == '.') {
                // The input itself carries the point, so the text after the edit plus the input
                // after the point must fit in two digits. Typing "." at the start of "123" gives 3
                // + 0 > 2, so it is rejected.
                if (destLength - dend + (newEnd - (i + 1)) > DIGITS_AFTER_ZERO) return ""
                break
            }
        }
        return SpannableStringBuilder(newSource, newStart, newEnd)
    }
}
