/*
 * Messages of the phone-change flow: open the update step, then confirmation carrying the phone
 * and a challenge token.
 */
package com.cyrabex.samoz.samozan.new_arch.navigation

import me.soldavio.rxpm.navigation.NavigationMessage

sealed class UpdatePhoneNumberFlow: NavigationMessage
{
	object OpenUpdatePhone : UpdatePhoneNumberFlow()
	data class OpenConfirmChangePhone(val phone: String, val challengeToken: String): UpdatePhoneNumberFlow()
}
