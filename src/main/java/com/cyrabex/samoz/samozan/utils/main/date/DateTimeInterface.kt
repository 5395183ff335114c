/*
 * Abstraction for reading the current Date, letting another implementation be substituted.
 */
package com.cyrabex.samoz.samozan.utils.main.date

import java.util.Date

interface DateTimeInterface {
    fun getCurrent() : Date
}
