/*
 * Opens the check screen for a tapped check, showing the return layout, hiding the inform button
 * and passing the checks-list screen's simple class name as source.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage

class GoToCheckScreenHandler(private val presenter: ChecksListPM) : (CheckResponse) -> Unit {

    override fun invoke(check: CheckResponse) {
        presenter.sendMessage(
            AppNavigationMessage.ShowCheck(
                check = check,
                isVisibleReturnLayout = true,
                isVisibleInformButton = false,
                source = ChecksListScreen::class.java.simpleName,
            )
        )
    }
}
