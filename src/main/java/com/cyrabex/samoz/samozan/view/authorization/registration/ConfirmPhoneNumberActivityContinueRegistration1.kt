/*
 * Wraps the server API as a no-argument function; calling it returns getUser()'s result, typed as
 * Any.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient

internal class ConfirmPhoneNumberActivityContinueRegistration1(
	private  val receiver: HttpClient
) : () -> Any {
	override fun invoke(): Any = receiver.getUser()
}
