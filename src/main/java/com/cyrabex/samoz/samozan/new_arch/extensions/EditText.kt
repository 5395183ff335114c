/*
 * EditText helpers: focus changes paired with showing or hiding the soft keyboard, orange coloring
 * of the whole text with a background highlight on every occurrence of given substrings, and
 * adding a digit input filter.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.utils.DigitInputFilter

fun EditText.gotFocus() {
    requestFocus()
    context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.lostFocus() {
    clearFocus()
    context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.setHighlightedText(highlightList: List<String>) {
    val currentString = text.toString()
    // The orange foreground spans the whole text; highlights below only add background spans on
    // top of it.
    val spannableString = SpannableStringBuilder(text).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.orangeMain)),
            0,
            text.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    highlightList.forEach {
        var index = currentString.indexOf(it)
        var i = 0
        // Each pass searches from one past the last match, so overlapping matches count too; for
        // "ab" in "abab" it marks 0..2, then 2..4, then indexOf from 3 returns -1 and the loop
        // ends.
        while (i < text.length && index != -1) {
            index = currentString.indexOf(it, i)
            if (index != -1) {
                spannableString.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, R.color.color_highlight)),
                    index,
                    index + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            i = index + 1
        }
    }
    // Replaces the text with the spanned copy, so the cursor position may change.
    setText(spannableString)
}

fun EditText.addDigitFilter() {
    // Appends rather than replaces, so filters already set on the field stay active.
    filters += listOf(DigitInputFilter())
}
