/*
 * Returns the current time as a new Date through DateTimeInterface.
 */
package com.cyrabex.samoz.samozan.utils.main.date

import java.util.Date

class DateTimeImplementation : DateTimeInterface {

    override fun getCurrent(): Date = Date()
}
