/*
 * Authorization methods, each paired with a short identifying string.
 */
package com.cyrabex.samoz.samozan.new_arch.data

enum class AuthType(val typeString: String) {
    BY_CELL_PHONE("byCell"),
    BY_ESIA("byESIA"),
    BY_INN("byINN")
}
