package unnamed

import com.cyrabex.samoz.samozan.server.request.InfoIncomesExtendedRequest
import com.cyrabex.samoz.samozan.server.request.InfoRegistrationRequestExtended

/** A report the server made: the PDF's bytes. */
class ReportFile(val data: ByteArray)

/** The registration certificate for the year (ReportsRepositoryImpl). */
suspend fun ApiService.getInfoRegistrationExtended(year: Int): ReportFile =
    ReportFile(getInfoRegistrationExtended(InfoRegistrationRequestExtended().also { it.year = year.toString() }).use { it.bytes() })

/** The income statement for the year (ReportsRepositoryImpl). */
suspend fun ApiService.getInfoIncomesExtended(year: Int): ReportFile =
    ReportFile(getInfoIncomesExtended(InfoIncomesExtendedRequest().also { it.year = year.toString() }).use { it.bytes() })
