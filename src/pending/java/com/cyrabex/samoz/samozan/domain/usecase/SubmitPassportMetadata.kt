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
    // Any missing value or failed read in this block is rethrown as one IllegalStateException that
    // keeps the original cause.
    try {
        decodedMetadata = requireNotNull(profileStore.getPassportInfo()).decode(
            sessionStore,
            passportMetadataStore
        )
        number = requireNotNull(registrationStore.passportNumber())
        amount = requireNotNull(registrationStore.amount()).toDouble()
        issuer = requireNotNull(registrationStore.issuer())
        region = requireNotNull(registrationStore.state())
    } catch (ex: Throwable) {
        throw IllegalStateException("Unable to read registration state", ex)
    }
    // The cast runs outside the try, so a wrong type fails with ClassCastException and is not
    // wrapped.
    val passportMetadata = decodedMetadata as FullName

    registrationStore.submitPassportMetadata(
        lastName = passportMetadata.lastName.value,
        firstName = passportMetadata.firstName.value,
        middleName = passportMetadata.middleName.value,
        gender = passportMetadata.gender.value,
        citizenship = passportMetadata.citizenship.value,
        birthDate = LocalDate.parse(passportMetadata.birthDate.value, SubmitPassportMetadata.DATE_FORMATTER),
        birthPlace = passportMetadata.birthPlace.value,
        issueDate = LocalDate.parse(passportMetadata.issueDate.value, SubmitPassportMetadata.DATE_FORMATTER),
        passportNumber = number,
        passportIssuer = issuer,
        passportRegionCode = region,
        passportSeries = amount
    )
}
