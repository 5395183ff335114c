/*
 * Fetches backup report data by key and passes it to the file store under a time-stamped PDF name,
 * returning the File the store gives back.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import java.io.File
import java.util.Date
import javax.inject.Inject
import unnamed.ValueSource as ReportRepository
import unnamed.FileStore as UserRepository
import unnamed.sendWithHash

class GetReportOfIncomesUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(fKey: Int): File {
        val data = reportRepository.fetchBackupValue(fKey)
        // The name embeds epoch milliseconds, so a time of 1700000000000 gives
        // incomes_info_1700000000000.pdf.
        val host = String.format("incomes_info_%1\$d.pdf", Date().time)
        return userRepository.sendWithHash(host, data)
    }
}
