/*
 * Formats a date as a two-digit day, abbreviated month name and two-digit year in the default
 * locale.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectedDateFormatter : Function1<Date, String> {
    override fun invoke(date: Date): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return SimpleDateFormat("dd MMM yy", Locale.getDefault())
                .format(date)
    }
}
