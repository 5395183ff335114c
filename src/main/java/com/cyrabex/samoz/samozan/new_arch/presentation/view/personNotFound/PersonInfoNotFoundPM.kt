/*
 * Turns each accepted goToLoginActivity action into one NavCommand.NavigateWithOptions message,
 * sent through the presentation model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.personNotFound

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import unnamed.NavOptions
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action

class PersonInfoNotFoundPM : ScreenPresentationModel() {

    val goToLoginActivity = action<Unit> {
        // Only the first event in each 300 ms window passes, so two taps 100 ms apart send one
        // navigation message.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(NavCommand.NavigateWithOptions(NavOptions(9)))
            }
    }
}
