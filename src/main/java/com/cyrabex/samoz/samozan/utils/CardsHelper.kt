/*
 * Picks a card brand icon and label from the first character of a masked card number, and builds a
 * short display string from that brand and the mask's last four characters.
 */
package com.cyrabex.samoz.samozan.utils

import com.cyrabex.samoz.samozan.R

object CardsHelper {
    fun getCardIconByMask(mask: String): Int? {

        if (mask.isEmpty()) {
            return null
        }

        return when(mask[0]) {
            '2' -> R.drawable.mir
            '5' -> R.drawable.master_card
            '4' -> R.drawable.visa
            else -> null
        }
    }

    fun getCardNumberWithTypeByMask(mask: String): String {

        val type = getCardTypeByMask(mask)
        val number = getCardNumberByMask(mask)

        // An empty mask or an unknown first digit leaves only the last four characters; for
        // example, a mask starting with 4 and ending in 1234 gives Visa - 1234.
        return if (type.isEmpty())
            number
        else
            "$type - $number"
    }

    fun getCardNumberByMask(mask: String) = mask.takeLast(4)

    private fun getCardTypeByMask(mask: String): String {

        if (mask.isEmpty()) {
            return ""
        }

        return when(mask[0]) {
            '2' -> "МИР"
            '5' -> "MasterCard"
            '4' -> "Visa"
            else -> ""
        }
    }
}
