/*
 * Implements the storage contract by forwarding each call to the static SharedPrefsHellper,
 * passing along the Context captured at construction. Offline keys go to OfflineHelper instead.
 * The class keeps no state except that context, so values written through one instance can be read
 * only as far as the helpers themselves store them. Some interface names differ from the helper
 * names they map to, so a reader needs the mapping below to find the backing entry.
 */
package com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper

import android.content.Context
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
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper

/**
 * Whatever Context is supplied is kept for the object's whole lifetime and handed to every helper
 * call.
 */
class LegacySharedPrefsHelper(private val context: Context) : ILegacySharedPrefsHelper {

    override fun saveUriPhoto(path: String) = SharedPrefsHellper.saveUriPhoto(context, path)

    override fun readUriPhoto(): String? = SharedPrefsHellper.readUriPhoto(context)

    /**
     * Passport data maps onto the helper's PassportDataForInn entry.
     */
    override fun saveUserPassportData(data: PassportDataForInn) = SharedPrefsHellper.savePassportDataForInn(context, data)

    override fun readUserPassportData(): PassportDataForInn? = SharedPrefsHellper.readPassportDataForInn(context)

    override fun saveIncomesSummary(incomesSummary: IncomesSummary) = SharedPrefsHellper.saveIncomesSummary(context, incomesSummary)

    override fun readIncomesSummary(): IncomesSummary? = SharedPrefsHellper.readIncomesSummary(context)

    /**
     * Reads the initial registration date, which is separate from the registration date read by
     * getUserRegDate. Neither date has a setter in this class.
     */
    override fun getUserInitRegDate(): String? = SharedPrefsHellper.readUserInitialRegistrationDate(context)

    override fun getUserRegDate(): String? = SharedPrefsHellper.readUserRegistrationDate(context)

    override fun readIsCanceledIncomesVisible(): Boolean = SharedPrefsHellper.readIsCanceledIncomesVisible(context)

    override fun saveTaxPayer(taxPayer: TaxPayer) = SharedPrefsHellper.saveTaxPayer(context, taxPayer)

    override fun readTaxPayer(): TaxPayer? = SharedPrefsHellper.readTaxPayer(context)

    /**
     * PFRRegInfo is split into two separate writes, the registration number first and then the
     * token, so the two values are not stored as one unit.
     */
    override fun saveRegInfo(it: PFRRegInfo) = SharedPrefsHellper.run {
        saveRegNum(context, it.regnum)
        saveRegToken(context, it.token)
    }

    override fun saveTotalTaxInfo(item: TotalTaxInfo) = SharedPrefsHellper.saveTotalTaxInfo(context, item)

    override fun readTotalTaxInfo(): TotalTaxInfo? = SharedPrefsHellper.readTotalTaxInfo(context)

    /**
     * The server date maps onto the helper's time entry rather than a date-specific one.
     * saveServerDate writes through the same entry.
     */
    override fun readServerDate(): String? = SharedPrefsHellper.readTime(context)

    override fun saveServerDate(time: String) = SharedPrefsHellper.saveTime(context, time)

    override fun readAutoPayment(): PaymentsAutoResponse? = SharedPrefsHellper.readAutoPayment(context)

    override fun saveAutoPayment(response: PaymentsAutoResponse) = SharedPrefsHellper.saveAutoPayment(context, response)

    override fun saveBonus(bonus: GetBonusResponse) = SharedPrefsHellper.saveBonus(context, bonus)

    override fun readBonus(): GetBonusResponse? = SharedPrefsHellper.readBonus(context)

    override fun saveUser(profile: Profile) = SharedPrefsHellper.saveUser(context, profile)

    override fun readUser(): Profile? = SharedPrefsHellper.readUser(context)

    /**
     * User status is read-only here, with no matching save in this class.
     */
    override fun readUserStatus(): TokenHelper.UserStatus? = SharedPrefsHellper.readUserStatus(context)

    /**
     * This is the only write routed to OfflineHelper rather than SharedPrefsHellper, and the class
     * exposes no matching read for the keys.
     */
    override fun saveKeys(keys: List<OfflineKey>) = OfflineHelper.saveKeys(context, keys)

    override fun saveAcquirersConfigInfo(acquirersConfigInfo: AcquirersConfigInfo) = SharedPrefsHellper.saveAcquirersConfigInfo(context, acquirersConfigInfo)

    override fun readAcquirersConfigInfo(): AcquirersConfigInfo? = SharedPrefsHellper.readAcquirersConfigInfo(context)

    /**
     * Pairs with updateNeedShowSoftUpdate, which writes this flag.
     */
    override fun readNeedShowSoftUpdate(): Boolean = SharedPrefsHellper.readNeedShowSoftUpdate(context)

    override fun updateNeedShowSoftUpdate(visible: Boolean) = SharedPrefsHellper.updateNeedShowSoftUpdate(context, visible)

    // The onboarding is tied to the first-visit flag, which is always cleared here
    override fun updateOperationsOnboardingVisibility(visible: Boolean) =
        SharedPrefsHellper.updateIsFirstVisit(context, false)

    /**
     * Reads the same first-visit flag that updateOperationsOnboardingVisibility writes.
     */
    override fun canShowOperationsOnboarding(): Boolean = SharedPrefsHellper.readIsFirstVisit(context)

    override fun readJobsInfo(): List<JobInfo>? = SharedPrefsHellper.readJobsInfo(context)

    /**
     * Writes the flag that readIsCanceledIncomesVisible reads.
     */
    override fun updateIsCanceledIncomesVisible(visible: Boolean) = SharedPrefsHellper.updateIsCanceledIncomesVisible(context, visible)

    /**
     * Maps to the helper's saveJobsInfo, and readJobsInfo reads the result back.
     */
    override fun saveJobs(jobs: List<JobInfo>) = SharedPrefsHellper.saveJobsInfo(context, jobs)
}
