/*
 * Rewrites an EditText after every edit as a ruble amount with space-grouped thousands, at most
 * two decimals and a trailing ruble sign. It reports validity and range errors to an
 * InputListener. onTextChanged records whether a decimal separator is present. afterTextChanged
 * then strips the sign and spaces, drops a third decimal digit, parses, and keeps the previous
 * number when the new one exceeds the maximum. It then rewrites the text with the whole or
 * fraction format. The watcher detaches itself while rewriting and restores the caret by the
 * change in text length.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.cyrabex.samoz.samozan.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.min

class CurrencyTextWatcher(
    private val editText: EditText,
    private val listener: InputListener
) : TextWatcher {

    companion object {

        private const val MAX_NO_OF_DECIMAL_PLACES = 2
        private const val FRACTION_FORMAT_PATTERN_PREFIX = "#,##0."
        private const val MINIMUM_VALUE = 1.0
        private const val MAXIMUM_VALUE = 999999.99
    }

    /**
     * Locale.ROOT gives '.' as the decimal separator, the same '.' that isInputAValidCurrency
     * strips.
     */
    private val locale = Locale.ROOT
    private val currencySymbol = "₽"

    /**
     * Last accepted amount. It is kept when a new value exceeds MAXIMUM_VALUE, so the field
     * reverts to it.
     */
    private var currentNumber: Number = 0
    private var hasDecimalPoint = false

    private val decimalFormatSymbols: DecimalFormatSymbols
        get() = wholeNumberDecimalFormat.decimalFormatSymbols
    /**
     * Formats amounts typed without a separator, e.g. 12345 -> "12 345". The symbols getter
     * returns a copy, so the edited symbols must be assigned back for the space to apply.
     */
    private val wholeNumberDecimalFormat = (
        NumberFormat.getNumberInstance(locale) as DecimalFormat
            ).apply {
            applyPattern("#,##0")
            decimalFormatSymbols = decimalFormatSymbols.apply {
                groupingSeparator = ' '
            }
        }
    /**
     * Parses every input. After applyPattern in afterTextChanged it also formats amounts that
     * contain a separator, so its pattern changes from edit to edit.
     */
    private val fractionDecimalFormat = (
        NumberFormat.getNumberInstance(locale) as DecimalFormat
            ).apply {
            decimalFormatSymbols = decimalFormatSymbols.apply {
                groupingSeparator = ' '
            }
        }

    override fun beforeTextChanged(input: CharSequence, start: Int, count: Int, after: Int) {

        // Re-enabled before each edit so that a just-typed separator with no digits after it stays
        // visible when formatted.
        fractionDecimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {

        hasDecimalPoint = input.toString().contains(decimalFormatSymbols.decimalSeparator.toString())
    }

    override fun afterTextChanged(input: Editable) {

        // Validity is judged on the text as it arrived, before reformatting.
        listener.onChangeValidityOfInput(isInputAValidCurrency(editText.text))

        val inputAsString = input.toString()
        when {
            // Text shorter than the sign, or the sign alone, becomes a space plus the sign, with
            // the caret at 0 ahead of the sign.
            inputAsString.length < currencySymbol.length || inputAsString == currencySymbol -> {
                editText.setText(" $currencySymbol")
                editText.setSelection(0)
            }
            else -> {

                // Detached so the setText calls below do not re-enter this method. It is
                // re-attached after the try/catch.
                editText.removeTextChangedListener(this)
                val oldLength = editText.text.length
                try {

                    val inputWithMsgSeparatorsRemoved = parseMoneyValue(inputAsString)

                    // Drop the last typed digit when it exceeds the allowed decimal places
                    val inputTrimmed = when {
                        // Example: "12.345" has 6 - 2 - 1 = 3 decimals, which is more than 2, so
                        // it becomes "12.34".
                        hasDecimalPoint && isExtraDecimal(inputWithMsgSeparatorsRemoved) ->
                            inputWithMsgSeparatorsRemoved.dropLast(1)
                        else -> inputWithMsgSeparatorsRemoved
                    }

                    // An empty string left after stripping throws ParseException, which the catch
                    // below handles.
                    val parsedNumber = fractionDecimalFormat.parse(inputTrimmed)

                    currentNumber = when {

                        parsedNumber.toDouble() <= MAXIMUM_VALUE -> parsedNumber
                        else -> {
                            listener.onError(editText.context.getString(R.string.maximum_pfr_sum_error))
                            currentNumber
                        }
                    }

                    val selectionIndex = editText.selectionStart

                    if (hasDecimalPoint) {

                        // The pattern gets one '0' per typed decimal, up to two: "5." -> "#,##0.",
                        // and "5.3" -> "#,##0.0".
                        fractionDecimalFormat.applyPattern(FRACTION_FORMAT_PATTERN_PREFIX +
                            getFormatSequenceAfterDecimalSeparator(inputTrimmed))

                        when {

                            // Amounts below 1, such as "0.", clear the field and raise the minimum
                            // error.
                            currentNumber.toDouble() < MINIMUM_VALUE -> {
                                listener.onError(editText.context.getString(R.string.minimum_pfr_sum_error))
                                editText.setText(" $currencySymbol")
                            }

                            else -> editText.setText("${fractionDecimalFormat.format(currentNumber)} $currencySymbol")
                        }
                    } else {

                        when {

                            currentNumber.toDouble() < MINIMUM_VALUE -> {
                                listener.onError(editText.context.getString(R.string.minimum_pfr_sum_error))
                                editText.setText(" $currencySymbol")
                            }

                            else -> editText.setText("${wholeNumberDecimalFormat.format(currentNumber)} $currencySymbol")
                        }
                    }

                    // Example: "999 ₽" with '9' typed at index 3 gives "9999 ₽" (length 6, caret
                    // 4). That is reformatted to "9 999 ₽" (length 7), so the caret moves to 4 + 1
                    // = 5.
                    val newLength = editText.text.length
                    val lengthChange = newLength - oldLength
                    val selectionPosition = selectionIndex + lengthChange

                    when {
                        // Positions outside 1 until length - 1 put the caret two from the end,
                        // just before " ₽".
                        selectionPosition in 1 until editText.text.length - 1 -> editText.setSelection(selectionPosition)
                        else -> editText.setSelection(editText.text.length - 2)
                    }
                } catch (ex: ParseException) {
                    editText.setText(" $currencySymbol")
                    editText.setSelection(0)
                }

                editText.addTextChangedListener(this)
            }
        }
    }

    /**
     * Returns a pattern of zeros as long as the fraction part,
     * at most MAX_NO_OF_DECIMAL_PLACES
     */
    private fun getFormatSequenceAfterDecimalSeparator(number: String): String {

        // Example: "12.3" gives 4 - 2 - 1 = 1, so the pattern gets "0". Called only when a
        // separator is present.
        val numberOfDecimals =
            number.length - number.indexOf(decimalFormatSymbols.decimalSeparator) - 1
        return "0".repeat(min(numberOfDecimals, MAX_NO_OF_DECIMAL_PLACES))
    }

    /**
     * Checks whether there are more than the max no. of decimal places
     * after the decimal separator
     */
    private fun isExtraDecimal(number: String): Boolean {

        // Without a separator, indexOf returns -1 and this counts the whole string. The
        // hasDecimalPoint guard keeps that case from reaching here.
        val numberOfDecimals =
            number.length - number.indexOf(decimalFormatSymbols.decimalSeparator) - 1
        return numberOfDecimals > MAX_NO_OF_DECIMAL_PLACES
    }

    /**
     * Valid only when the stripped text parses to at least 1 and something other than the sign,
     * spaces and dots remains.
     */
    private fun isInputAValidCurrency(input: Editable): Boolean {

        val input = input.toString()
        val number = try {
            val ibanInputTrimmed = parseMoneyValue(input)
            fractionDecimalFormat.parse(ibanInputTrimmed)
        } catch (e: ParseException) {
            null
        }?.toDouble()

        return number != null &&
            number >= MINIMUM_VALUE &&
            !input.replace("₽", "")
                .replace(" ", "").replace(".", "")
                .isBlank()
    }

    /**
     * Gets validity after each edit and user-facing messages for amounts out of range.
     */
    interface InputListener {

        fun onChangeValidityOfInput(isValid: Boolean)
        fun onError(message: String)
    }
}
