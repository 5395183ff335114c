package unnamed

import android.text.InputFilter
import android.widget.TextView

/**
 * Keeps only digits in what is typed or pasted into the field (bank BIK and account numbers),
 * beside the filters it already has.
 */
fun TextView.addInputFilter() {
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val digits = source.subSequence(start, end).filter(Char::isDigit)
        // null keeps the input as it is; otherwise the digits replace it
        if (digits.length == end - start) null else digits
    }
}
