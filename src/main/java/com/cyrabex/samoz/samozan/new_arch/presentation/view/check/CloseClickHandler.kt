/*
 * Closes the check screen: a newly created check picks a navigation command from the name of the
 * previous screen, while an existing check simply triggers the back action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.NavCommand
import unnamed.NavOptions

internal class CloseClickHandler(
    private val pm: CheckPM
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        if (pm.isNewlyCreated) {
            // A previous screen name not listed here sends nothing, so the screen stays open.
            when (pm.previousActivityName) {
                "BottomNavigationActivity" -> {
                    pm.sendMessage(

                        NavCommand.ToggleWithOptions(false, NavOptions(9))
                    )
                }
                "ChecksListScreen" -> {
                    pm.sendMessage(

                        NavCommand.InvoiceFilterApplied(null, null, NavOptions(9), 6)
                    )
                }
                "OperationsActivity" -> {
                    pm.sendMessage(

                        NavCommand.OptionalNavigation(NavOptions(9), 1)
                    )
                }
                "CheckScreen" -> {
                    // CheckScreen gets the same command as ChecksListScreen.
                    pm.sendMessage(

                        NavCommand.InvoiceFilterApplied(null, null, NavOptions(9), 6)
                    )
                }
            }
        } else {
            pm.accept(pm.backAction, Unit)
        }
    }
}
