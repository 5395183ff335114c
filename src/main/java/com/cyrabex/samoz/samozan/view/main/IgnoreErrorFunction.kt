/*
 * Error handler that accepts a message and discards it with no effect.
 */
package com.cyrabex.samoz.samozan.view.main

object IgnoreErrorFunction : (String) -> Unit {
    override fun invoke(text: String) {
        // do nothing
    }
}
