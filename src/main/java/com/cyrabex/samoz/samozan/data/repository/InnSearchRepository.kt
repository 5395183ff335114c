/*
 * Looks up INN data through IdentApi, switching to the IO context for each call. One method sends
 * passport and personal data and returns the matching INN list. The other resolves an INN to a
 * name. No state is kept between calls.
 */
package com.cyrabex.samoz.samozan.data.repository

import java.time.LocalDate
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.IdentApi
import unnamed.InnSearchRepository as InnSearchSource
import unnamed.PassportPersonalData

class InnSearchRepository(
    private val innApi: IdentApi,
    private val dispatcherProvider: DispatcherProvider
) : InnSearchSource {
    override suspend fun searchInnBy(
        seriesPassport: String,
        numPassport: String,
        name: String,
        surName: String,
        middleName: String,
        birthday: LocalDate
    ): List<String> {
        // The argument order must match PassportPersonalData's constructor; the name fields are
        // all strings, so a swapped argument would still compile.
        val request = PassportPersonalData(seriesPassport, numPassport, name, surName, middleName, birthday)
        val response = withContext(dispatcherProvider.ioContext()) {
            innApi.searchInn(request = request)
        }
        return response.innList
    }

    override suspend fun searchNameByInn(inn: String): String {
        val response = withContext(dispatcherProvider.ioContext()) {
            innApi.identByInn(inn = inn)
        }
        return response.name
    }
}
