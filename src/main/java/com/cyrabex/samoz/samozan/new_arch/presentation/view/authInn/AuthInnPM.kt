/*
 * Checks the INN login form before moving on. A throttled send-SMS click passes on only when
 * checkInputs accepts the INN and password fields, and then sends a TextWithFlag navigation
 * message. On failure the check shows a titled error dialog and sets focus on the field at fault.
 * The first failing check wins, so an INN error hides a password error.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.authInn

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.inputControl
import java.util.concurrent.TimeUnit

class AuthInnPM(
    private val resourceProvider: ResourceProvider
) : ScreenPresentationModel() {
    val innInput = inputControl()
    val passwordInput = inputControl()

    val sendSmsClick = action<Unit> { throttleFirst(300, TimeUnit.MILLISECONDS)
        .filter { checkInputs() }
        .doOnNext { sendMessage(NavCommand.TextWithFlag(
            "ok", false)
        ) } }

    /**
     * Returns true only if the INN text has 10 or 12 characters and the password is non-empty. For
     * example, an 11-character INN fails the first branch, and the password is never checked. Only
     * the length is tested, not which characters are used.
     */
    private fun checkInputs(): Boolean {
        return when {
            innInput.text.value.length != INN_INDIVIDUAL_LENGTH && innInput.text.value.length != INN_LEGAL_ENTITY_LENGTH -> {
                errorDialogWithTitle.show(
                    resourceProvider.getString(R.string.auth_inn_alert_incorrect_inn_title) to
                            resourceProvider.getString(R.string.auth_inn_alert_incorrect_inn_message)
                )
                // Sets the INN control's focus state to true so the bound field can be focused for
                // correction.
                innInput.focusChanges.consumer.accept(true)
                false
            }
            passwordInput.text.value.isEmpty() -> {
                errorDialogWithTitle.show(
                    resourceProvider.getString(R.string.auth_inn_alert_empty_password_title) to
                            resourceProvider.getString(R.string.auth_inn_alert_empty_password_message)
                )
                passwordInput.focusChanges.consumer.accept(true)
                false
            }
            else -> true
        }
    }

    companion object {
        /**
         * Any INN length other than these two constants is rejected by checkInputs.
         */
        private const val INN_INDIVIDUAL_LENGTH = 12
        private const val INN_LEGAL_ENTITY_LENGTH = 10
    }
}
