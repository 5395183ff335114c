package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage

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

                        AppNavigationMessage.MainScreen()
                    )
                }
                "ChecksListScreen" -> {
                    pm.sendMessage(

                        AppNavigationMessage.ChecksList()
                    )
                }
                "OperationsActivity" -> {
                    pm.sendMessage(

                        AppNavigationMessage.OperationsScreen
                    )
                }
                "CheckScreen" -> {
                    pm.sendMessage(

                        AppNavigationMessage.ChecksList()
                    )
                }
            }
        } else {
            pm.accept(pm.backAction, Unit)
        }
    }
}
