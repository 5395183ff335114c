/*
 * Indicator actions: Update carries a length, while Filled carries no data.
 */
package ru.obdetec.pinview.data

sealed class PinIndicatorAction {
    class Update(val length: Int) : PinIndicatorAction()
    object Filled : PinIndicatorAction()
}
