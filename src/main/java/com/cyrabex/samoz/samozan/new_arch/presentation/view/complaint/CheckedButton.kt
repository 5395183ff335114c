/*
 * A sealed set of four singleton states: yes, no or other checked, or nothing checked.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

sealed class CheckedButton {
    object YesChecked : CheckedButton()
    object NoChecked : CheckedButton()
    object OtherChecked : CheckedButton()
    object Unchecked : CheckedButton()
}
