/*
 * Creates an income for the check on the chosen date, stores the returned check through
 * CheckReceivedHandler and passes any error to the shared error consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import io.reactivex.SingleSource
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class CreateIncomeForDateHandler(
        private val pm: CheckPM
) : (LocalDate) -> SingleSource<out CheckResponse> {
    /**
     * The chosen date is sent as midnight in the device's zone and the second value as the current
     * moment, both as ISO offset date-time strings.
     */
    override fun invoke(
            localDate: LocalDate
    ): SingleSource<out CheckResponse> =
            pm.checkInteractor.createIncome(
                    pm.check.value.invoiceId,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                            localDate.atStartOfDay().atZone(ZoneId.systemDefault())
                    ),
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now())
            )
                    .doOnSuccess(
                            CheckReceivedHandler(pm)
                    )
                    .doOnError(pm.errorConsumer)
}
