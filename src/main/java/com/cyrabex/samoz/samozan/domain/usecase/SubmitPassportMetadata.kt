/*
 * Reads the stored passport info and registration photo data, decodes the passport info into a
 * FullName, and submits its fields with parsed dates to registrationStore.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import java.time.LocalDate
import unnamed.FullName
import unnamed.decode

suspend fun SubmitPassportMetadata.execute() = run {
    val decodedMetadata: Any
    val number: String
    val amount: Double
    val issuer: String
    val region: String
    // Any missing value or decode failure becomes one IllegalStateException carrying the cause.
    // Here number holds the passport photo path, issuer the user photo path, and amount the
    // verification ratio.
    try {
        decodedMetadata = requireNotNull(profileStore.getPassportInfo()).decode(
            sessionStore,
            passportMetadataStore
        )
        number = requireNotNull(registrationStore.getPassportPhotoPath())
        amount = requireNotNull(registrationStore.getUserPhotosVerificationRatio()).toDouble()
        issuer = requireNotNull(registrationStore.getUserPhotoPath())
        region = requireNotNull(registrationStore.getRegistrationRegion())
    } catch (ex: Throwable) {
        throw IllegalStateException("Unable to read registration state", ex)
    }
    // This cast sits outside the try, so a non-FullName result throws ClassCastException
    // unwrapped.
    val passportMetadata = decodedMetadata as FullName

    registrationStore.submitPassport(
        lastName = passportMetadata.surname,
        firstName = passportMetadata.name,
        middleName = passportMetadata.fatherName,
        series = passportMetadata.passportSeries,
        number = passportMetadata.passportNumber,
        birthDate = LocalDate.parse(passportMetadata.dateOfBirth, SubmitPassportMetadata.DATE_FORMATTER),
        birthPosition = passportMetadata.placeOfBirth,
        issueDate = LocalDate.parse(passportMetadata.dateOfIssue, SubmitPassportMetadata.DATE_FORMATTER),
        passportPicture = number,
        personPicture = issuer,
        issuedBy = passportMetadata.issuerCode,
        picturesRatio = amount
    )
}
