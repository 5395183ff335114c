package com.cyrabex.samoz.samozan.view.authorization.registration

import unnamed.HttpClient

/**
 * Deferred call that loads the profile through the given client.
 */
internal class ConfirmPhoneNumberActivityContinueRegistration1(
	private  val receiver: HttpClient
) : () -> Any {
	override fun invoke(): Any = receiver.loadProfile()
}
