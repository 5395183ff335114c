/*
 * Declares one callback, handleBack, that answers its caller with a Boolean.
 */
package com.cyrabex.samoz.samozan.new_arch.base

interface BackHandler {
    fun handleBack(): Boolean
}
