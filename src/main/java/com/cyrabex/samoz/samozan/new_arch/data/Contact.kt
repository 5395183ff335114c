package com.cyrabex.samoz.samozan.new_arch.data

data class Contact(
    val displayName: String? = null,
    val phoneNumber: String? = null
) : Comparable<Contact>  {
    /**
     * Returns -1 whenever either displayName is null, whichever side the null is on.
     */
    override fun compareTo(other: Contact): Int {
        return if (displayName != null && other.displayName != null) {
            displayName.compareTo(other.displayName)
        } else {
            -1
        }
    }
}
