package com.cyrabex.samoz.samozan.new_arch.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of a ticket: an appeal (listed under the notifications' source) or a support request.
 * value is the type the server gives a ticket (lower-case name, as in its ticket paths). Handed between screens in a parcel (MainActivity.StartMode.TicketScreen).
 */
@Parcelize
enum class TicketType(val value: String) : Parcelable {
    APPEAL("appeal"),
    HELPDESK("helpdesk");

    companion object {
        fun fromValue(value: String): TicketType = values().first { it.value == value }
    }
}
