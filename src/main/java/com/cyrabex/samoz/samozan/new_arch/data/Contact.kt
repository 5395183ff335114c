package com.cyrabex.samoz.samozan.new_arch.data

data class Contact(
    val displayName: String? = null,
    val phoneNumber: String? = null
) : Comparable<Contact>  {
    /**
     * A null displayName sorts before any other, and two null ones are equal.
     */
    override fun compareTo(other: Contact): Int {
        return if (displayName != null && other.displayName != null) {
            displayName.compareTo(other.displayName)
        } else {
            compareValues(displayName, other.displayName)
        }
    }
}
