/*
 * Reformats a money amount as the user types it into one EditText: thousands are grouped with
 * spaces, at most two fraction digits are kept, and the currencySymbol suffix is appended.
 * onTextChanged records whether the text has a decimal separator, and afterTextChanged reads that
 * flag to choose the output pattern. afterTextChanged also reports through Listener whether the
 * amount is usable and which limit it broke. While it rewrites the text, the watcher detaches
 * itself from the field.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.gnivts.selfemployed.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.min

class PfrSumTextWatcher(
    private val editText: EditText,
    private val listener: Listener
): TextWatcher {

    private val currencySymbol = "\u20BD"

    /**
     * Formats whole amounts with space grouping and no fraction, so 1234567 becomes "1 234 567".
     */
    private val formatter: DecimalFormat = (NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat).apply {
        applyPattern("#,##0")
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    /**
     * Holds the last amount that passed the 999999.99 limit. A larger entry is not stored, so the
     * field redisplays this previous amount.
     */
    private var lastValue: Number = 0
    /**
     * Set in onTextChanged and read in afterTextChanged, which runs later for the same edit.
     */
    private var hasDecimalSeparator = false
    /**
     * Parses the input and formats fractional amounts. The decimal branch rewrites its pattern,
     * and that pattern stays in place for later parses.
     */
    private val inputFormat: DecimalFormat = (NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat).apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable) {
        val inputString = editText.text.toString()
        val inputNumber = try {
            inputFormat.parse(parseMoneyValue(inputString))
        } catch (e: ParseException) {
            null
        }
        // Reports enabled only if the parse succeeded, text remains after stripping the symbol,
        // spaces and dots, and the value is at least 1.
        inputNumber
            ?.takeIf { !inputString.replace(currencySymbol, "").replace(" ", "")
                .replace(".", "").isEmpty() && it.toDouble() >= 1 }
            .also { listener.onEnabledChanged(it != null) }

        //added to have cursor before currencySymbol
        if (editable.toString().length < currencySymbol.length) {
            // An empty field or a lone symbol is reset to " symbol" with the cursor at position 0,
            // ahead of the suffix.
            editText.setText(" $currencySymbol")
            editText.setSelection(0)
            return
        } else if (editable.toString() == currencySymbol) {
            editText.setText(" $currencySymbol")
            editText.setSelection(0)
            return
        }

        // Detaching stops the setText calls below from re-entering this method. Every path after
        // this point reaches the re-attach at the end, including a parse failure.
        editText.removeTextChangedListener(this)
        // This is the length before reformatting, used to shift the cursor by the growth or
        // shrinkage of the text.
        val inputLength: Int = editText.text.length
        try {
            var valToDisplay = parseMoneyValue(editable.toString())
            if (hasDecimalSeparator) {
                // Keeps at most two digits after the separator, so "12.345" becomes "12.34".
                if (valToDisplay.length - valToDisplay.indexOf(formatter.decimalFormatSymbols.decimalSeparator) - 1 > 2) {
                    valToDisplay = valToDisplay.dropLastDigit()
                }
            }
            val result = inputFormat.parse(valToDisplay)
            result!!.let { res ->
                when (res.toDouble() <= 999999.99) {
                    true -> lastValue = res
                    false -> {
                        listener.onError(editText.context.getString(R.string.maximum_pfr_sum_error))
                    }
                }
            }

            val cl = editText.selectionStart

            if (hasDecimalSeparator) {
                // One zero per fraction digit, capped at two. "12.5" gives the pattern "#,##0.0"
                // and "12." gives "#,##0.", which still shows "12." because the separator is
                // always shown.
                val patternNumbers = "0".repeat(
                    min((valToDisplay.length - valToDisplay
                        .indexOf(formatter.decimalFormatSymbols.decimalSeparator) - 1), 2)
                )
                inputFormat.applyPattern("#,##0.$patternNumbers")

                // An amount below 1 clears the field to the bare suffix and reports the minimum
                // error.
                if (lastValue.toDouble() < 1.0) {
                    listener.onError(editText.context.getString(R.string.minimum_pfr_sum_error))
                    editText.setText(" $currencySymbol")
                } else {
                    editText.setText("${inputFormat.format(lastValue)} $currencySymbol")
                }
            } else {
                if (lastValue.toDouble() < 1.0) {
                    listener.onError(editText.context.getString(R.string.minimum_pfr_sum_error))
                    editText.setText(" $currencySymbol")
                } else {
                    editText.setText("${formatter.format(lastValue)} $currencySymbol")
                }
            }

            // If "1234 symbol" becomes "1 234 symbol", the offset is 1, so a cursor at 4 moves to
            // 5.
            val offset: Int = editText.text.length - inputLength
            if (cl + offset > 0 && cl + offset < editText.text.length - 1) {
                editText.setSelection(cl + offset)
            } else {
                // Out-of-range positions fall back to just before the space and symbol that close
                // the text.
                editText.setSelection(editText.text.length - 2)
            }

        } catch (nfe: ParseException) {
            editText.setText(" $currencySymbol")
            editText.setSelection(0)
        }

        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Keeps a trailing separator, as in "12.", when the fractional pattern formats a whole
        // value.
        inputFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val sSeq = charSequence.toString()

        // Compared against formatter's separator, which is '.' under Locale.ROOT.
        hasDecimalSeparator =
            (sSeq.contains(formatter.decimalFormatSymbols.decimalSeparator.toString()))
    }

    private fun String.dropLastDigit(): String = dropLast(1)

    /**
     * onEnabledChanged runs on every edit; onError only runs when a limit is broken.
     */
    interface Listener {
        fun onEnabledChanged(isEnable: Boolean)
        fun onError(message: String)
    }
}
