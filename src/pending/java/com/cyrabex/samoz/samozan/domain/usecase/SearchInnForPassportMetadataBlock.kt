/*
 * Reads the stored passport metadata, parses it using the session and passport metadata stores,
 * and saves the parsed name, series, number and due date through the passport store. The result of
 * that save is returned.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import java.time.LocalDate
import unnamed.parseMetadata

/**
 * Holds no state of its own, and every store comes from owner.
 */
private class SearchInnForPassportMetadataBlock(
    private val owner: SearchInnForPassportMetadataUseCase
) {

    suspend operator fun invoke(): Any? {
        // Missing metadata throws IllegalStateException before any parsing.
        val metadata = owner.profileStore.getPassportInfo()
            ?: error("unable to read passport metadata")
        val parser = owner.passportMetadataStore
        // Each parsed field is read through .value when it is passed to save below.
        val name = metadata.parseMetadata(owner.sessionStore, parser)
        // dueDate must match DATE_FORMATTER, or LocalDate.parse throws DateTimeParseException and
        // nothing is saved.
        return owner.passportStore.save(
            firstName = name.firstName.value,
            secondName = name.secondName.value,
            patronymic = name.patronymic.value,
            passportSeries = name.passportSeries.value,
            passportNumber = name.passportNumber.value,
            dueDate = LocalDate.parse(
                name.dueDate.value,
                SearchInnForPassportMetadataUseCase.DATE_FORMATTER
            )
        )
    }
}
