/*
 * Supplies the current Calendar through CalendarInterface, keeping callers off the static call.
 */
package com.cyrabex.samoz.samozan.utils.main.date

import java.util.Calendar

class CalendarImplementation : CalendarInterface {
    override fun getInstance(): Calendar = Calendar.getInstance()
}
