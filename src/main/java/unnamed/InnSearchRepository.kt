package unnamed

import java.time.LocalDate

/**
 * The INN search of the tax service: the INNs that match a person's passport data, and the name
 * registered under an INN. data.repository.InnSearchRepository implements it on IdentApi.
 */
interface InnSearchRepository {

    suspend fun searchInnBy(
        passportSeries: String,
        passportNumber: String,
        firstName: String,
        secondName: String,
        patronymic: String,
        dueDate: LocalDate
    ): List<String>

    suspend fun searchNameByInn(inn: String): String
}
