/*
 * Shows the stored taxpayer's passport data. onCreate fetches the data from passportApi, and
 * showPassport writes each field into its own screen state, reformatting dates and showing missing
 * values as empty. helpAction sends a fixed help tip as a message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.subscribeBy
import unnamed.DataStoreSource
import unnamed.ResourceProvider2
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.gnivts.selfemployed.R
import java.util.concurrent.TimeUnit
import unnamed.NavCommand
import unnamed.TaxPayerResponse

/**
 * Receives no identifier, so what it shows depends only on passportApi.getStoredTaxPayer().
 */
class PassportDetailPM(
    val passportRepository: ResourceProvider2,
    val passportApi: DataStoreSource) : ScreenPresentationModel() {

    val number = state<String>()
    val series = state<String>()

    val issueDate = state<String>()
    val issuer = state<String>()

    val birthDate = state<String>()
    val birthPlace = state<String>()

    val address = state<String>()

    /**
     * throttleFirst passes only the first tap in each 300 ms window, so rapid taps open one tip.
     * The title and text are fixed strings.
     */
    val helpAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.TipShown(passportRepository.getString(R.string.passport_data_title), passportRepository.getString(R.string.passport_data_helper_text), null) }.doOnNext(::sendMessage) }

    // Loads the stored passport data and keeps the subscription until the model is destroyed.
    override fun onCreate() {
        // Fetched on each onCreate; on an error no field state receives a value.
        val observer = passportApi.getStoredTaxPayer()
            .subscribeBy(onError = onErrorHandler::accept, onSuccess = { model ->
                showPassport(model)
            })
        disposables.add(observer)
    }

    // The stored dates are year-month-day and show day-month-year; a missing field shows empty.
    private fun showPassport(model: TaxPayerResponse) {
        series.accept(model.passportSeries.orEmpty())
        number.accept(model.passportNumber.orEmpty())
        issueDate.accept(dayMonthYear(model.passportIssuedDate))
        issuer.accept(model.passportIssuer.orEmpty())
        birthDate.accept(dayMonthYear(model.birthday))
        birthPlace.accept(model.birthdayAddress.orEmpty())
        address.accept(model.address.orEmpty())
    }

    /**
     * A null date, or one for which parseYearMonthDay yields null, becomes an empty string. Any
     * other date is reformatted from year-month-day to day-month-year.
     */
    private fun dayMonthYear(date: String?): String =
        date?.let { DateHelper.parseYearMonthDay(it) }?.let { DateHelper.formatToDayMonthYear(it) }.orEmpty()

}
