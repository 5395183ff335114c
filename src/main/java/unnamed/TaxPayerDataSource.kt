package unnamed

import java.io.File

/**
 * Uploads a new avatar of the taxpayer (DefaultTaxPayerRepository).
 */
interface TaxPayerDataSource {

    suspend fun updateAvatar(imgFile: File)
}
