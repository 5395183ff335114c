/*
 * Treats a LocalDateTime as UTC, moves it to the same instant in the device's default zone, and
 * formats it.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime.setZonedDateTime(dateTimeFormatter: DateTimeFormatter): String = this
    .atOffset(ZoneOffset.UTC)
    .atZoneSameInstant(ZoneId.systemDefault())
    .format(dateTimeFormatter)
