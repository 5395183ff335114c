package com.cyrabex.samoz.samozan.data.repository

import java.time.LocalDate
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider

class InnSearchRepository(
    private val innApi: IdentApi,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Returns the API result untyped, so callers must inspect or cast it themselves.
     */
    suspend fun searchInnBy(
        passportSeries: String,
        passportNumber: String,
        firstName: String,
        lastName: String,
        patronymic: String,
        birthday: LocalDate
    ): Any? {
        val personalData = PassportPersonalData(
            passportSeries,
            passportNumber,
            firstName,
            lastName,
            patronymic,
            birthday
        )
        return withContext(dispatcherProvider.io()) {
            innApi.searchInn(personalData = personalData)
        }
    }

    /**
     * Runs on the IO dispatcher like searchInnBy, so callers can use it from the main thread.
     */
    suspend fun searchNameByInn(inn: String) = withContext(dispatcherProvider.io()) {
        innApi.identByInn(inn)
    }
}
