/*
 * Abstraction for obtaining a Calendar, so another implementation can be substituted.
 */
package com.cyrabex.samoz.samozan.utils.main.date

import java.util.Calendar

interface CalendarInterface {
    fun getInstance(): Calendar
}
