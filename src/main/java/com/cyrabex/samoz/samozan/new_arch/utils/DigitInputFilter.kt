package com.cyrabex.samoz.samozan.new_arch.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the digits of what is typed or pasted into a field.
 */
class DigitInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter(Char::isDigit)
        // null keeps the input as it is; otherwise the digits replace it
        return if (digits.length == end - start) null else digits
    }
}
