/*
 * Closed set of PIN input actions; only Digit carries data, a String value.
 */
package ru.obdetec.pinview.data

sealed class PinAction {
    class Digit(val value: String) : PinAction()
    object Erase : PinAction()
    object Fingerprint : PinAction()
    object Forgot : PinAction()
    object Exit : PinAction()
}
