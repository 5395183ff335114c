/*
 * Forwards the phone, the nullable country code and both display flags unchanged to
 * registrationStore.submitPhone.
 */
package com.cyrabex.samoz.samozan.domain.usecase

suspend inline fun SubmitPhone.execute(
    phone: String,
    countryCode: String?,
    showInvalid: Boolean,
    showAlreadyRegistered: Boolean
) {
    registrationStore.submitPhone(phone, countryCode, showInvalid, showAlreadyRegistered)
}
