/*
 * Singleton string callback that accepts any string and does nothing with it.
 */
package com.cyrabex.samoz.samozan.view.main

object CancelIgnoreString : Function1<String, Unit> {

    override fun invoke(it: String) {

    }
}
