/*
 * On an error message, closes the loading dialog and shows the message in a dialog whose close
 * action does nothing.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

internal class ConfirmPhoneNumberActivityContinueRegistration4(
	private val receiver: ConfirmPhoneNumberActivity
) : (String) -> Unit {
	override fun invoke(msg: String) {
		receiver.dismissLoadingDialog()
		receiver.showMessageDialog(msg) { }
	}
}
