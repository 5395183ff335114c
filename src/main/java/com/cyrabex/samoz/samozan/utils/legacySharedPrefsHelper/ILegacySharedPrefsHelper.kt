/*
 * Declares the storage contract the app uses for data it keeps on the device: cached server models
 * such as the profile, tax payer, incomes summary and tax totals, plus a few boolean UI flags.
 * Most entries come as a save/read pair. Model reads return nullable types, while the flag reads
 * return a plain Boolean.
 */
package com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper

import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.OfflineKey
import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper

interface ILegacySharedPrefsHelper {
    fun saveUriPhoto(path: String)
    fun readUriPhoto(): String?
    fun saveUserPassportData(data: PassportDataForInn)
    fun readUserPassportData(): PassportDataForInn?
    fun saveIncomesSummary(incomesSummary: IncomesSummary)
    fun readIncomesSummary(): IncomesSummary?
    fun getUserInitRegDate(): String?
    fun getUserRegDate(): String?
    fun readIsCanceledIncomesVisible(): Boolean
    fun saveTaxPayer(taxPayer: TaxPayer)
    fun readTaxPayer(): TaxPayer?
    fun saveRegInfo(it: PFRRegInfo)
    fun saveTotalTaxInfo(item: TotalTaxInfo)
    fun readTotalTaxInfo(): TotalTaxInfo?
    fun readServerDate(): String?
    fun saveServerDate(time: String)
    fun readAutoPayment(): PaymentsAutoResponse?
    fun saveAutoPayment(response: PaymentsAutoResponse)
    fun saveBonus(bonus: GetBonusResponse)
    fun readBonus(): GetBonusResponse?
    fun saveUser(profile: Profile)
    fun readUser(): Profile?
    fun readUserStatus(): TokenHelper.UserStatus?
    fun saveKeys(keys: List<OfflineKey>)
    fun saveAcquirersConfigInfo(acquirersConfigInfo: AcquirersConfigInfo)
    fun readAcquirersConfigInfo(): AcquirersConfigInfo?
    fun readNeedShowSoftUpdate(): Boolean
    /**
     * Writes the flag that readNeedShowSoftUpdate returns.
     */
    fun updateNeedShowSoftUpdate(visible: Boolean)
    fun updateOperationsOnboardingVisibility(visible: Boolean)
    /**
     * Reads the flag that updateOperationsOnboardingVisibility writes, so the two calls act on one
     * stored value.
     */
    fun canShowOperationsOnboarding(): Boolean
    /**
     * Read side of saveJobs. JobInfo is an import alias for the server JobItem model, so both
     * methods use that same type.
     */
    fun readJobsInfo(): List<JobInfo>?
    fun updateIsCanceledIncomesVisible(visible: Boolean)
    fun saveJobs(jobs: List<JobInfo>)
}
