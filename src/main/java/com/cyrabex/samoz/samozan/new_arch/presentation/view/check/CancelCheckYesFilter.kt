/*
 * Predicate that lets only a YES dialog answer through; every other result yields false.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

object CancelCheckYesFilter : (CheckPM.DialogResult) -> Boolean {
    override fun invoke(it: CheckPM.DialogResult) = it == CheckPM.DialogResult.YES
}
