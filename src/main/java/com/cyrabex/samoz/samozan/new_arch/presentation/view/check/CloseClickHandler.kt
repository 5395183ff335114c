package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.NavCommand

internal class CloseClickHandler(
    private val pm: CheckPM
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // A newly created check closes to a screen picked by previousActivityName, and
        // "CheckScreen" also leads to the checks list. An unmatched name sends nothing. Otherwise
        // this is a plain back action.
        if (pm.isNewlyCreated) {
            when (pm.previousActivityName) {
                "BottomNavigationActivity" -> {
                    pm.sendMessage(

                        NavCommand.ToggleWithOptions()
                    )
                }
                "ChecksListScreen" -> {
                    pm.sendMessage(

                        NavCommand.InvoiceFilterApplied()
                    )
                }
                "OperationsActivity" -> {
                    pm.sendMessage(

                        NavCommand.OptionalNavigation()
                    )
                }
                "CheckScreen" -> {
                    pm.sendMessage(

                        NavCommand.InvoiceFilterApplied()
                    )
                }
            }
        } else {
            pm.accept(pm.backAction, Unit)
        }
    }
}
