/*
 * A second singleton string callback that also discards its argument with no effect.
 */
package com.cyrabex.samoz.samozan.view.main

object CancelIgnoreStringAgain : Function1<String, Unit> {

    override fun invoke(it: String) {

    }
}
