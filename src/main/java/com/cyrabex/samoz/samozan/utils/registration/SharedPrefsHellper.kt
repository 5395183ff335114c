/*
 * Persists app state in one private SharedPreferences file through paired save and read functions
 * for each value. Flags and counters are stored as primitives. Server models, tips and profile
 * data are turned into JSON strings with Gson and parsed back on read, and most readers return
 * null or a fresh default when the key is absent or empty. Every call reopens the same preferences
 * file by name, so a value written through any function is visible to all the others. saveUser
 * spreads one profile over several keys that the single-value readers also use, while resetPrefs
 * and clearRegistrationInfo each remove a fixed set of keys in a single commit.
 */
package com.cyrabex.samoz.samozan.utils.registration

import android.content.Context

import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.PassportData
import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.PaymentBindings
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.GetPaymentsResponse
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.utils.main.tip.InnTips
import com.cyrabex.samoz.samozan.utils.main.tip.NameTips
import com.cyrabex.samoz.samozan.utils.main.tip.OrgTips
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

/**
 * Stateless singleton: each function takes the Context it needs and keeps nothing between calls
 * beyond the preferences instance that Android caches per file name.
 */
object SharedPrefsHellper {

    /**
     * Name of the single preferences file that every function here opens in MODE_PRIVATE; changing
     * it would leave all previously saved values unreachable.
     */
    private const val PREF_NAME = "selfemployed"
    private const val NEW_SELL_FIRST_VISIT = "NEW_SELL_FIRST_VISIT"
    private const val IS_CANCELED_INCOMES_VISIBLE = "IS_CANCELED_INCOMES_VISIBLE"
    private const val ACQUIRERS_CONFIG_INFO = "ACQUIRERS_CONFIG_INFO"

    /**
     * Key for the JSON of the TotalTaxInfo written by saveTotalTaxInfo; resetPrefs removes it.
     */
    private const val TOTAL_TASK_INFO_KEY = "total_tax_info"

    /**
     * Key for the count of succeeded checks, read by readSucceededBillCount and changed by
     * incrementSucceededCheckCount and resetSucceededCheckCount.
     */
    private const val SUCC_CHECK_KEY = "SUCCEEDED_CHECK"
    /**
     * The rating keys hold two flags and a timestamp, with defaults of true, true and 0, so a
     * fresh install reads as should-rate, first ask and never postponed.
     */
    private const val SHOULD_RATE_KEY = "SHOULD_RATED"
    private const val FIRST_RATE_KEY = "FIRST_RATE"
    private const val RATE_LATER_KEY = "LATE_RATE_DATE"

    /**
     * Read with a default of false, so unlike most flags here it is off until explicitly set.
     */
    private const val SHOULD_SHOW_SOFT_UPDATE_KEY = "SHOULD_SHOW_SOFT_UPDATE_KEY"

    /**
     * Uses a literal key rather than a constant, so readIsFirstVisit must use the exact same
     * string.
     */
    fun updateIsFirstVisit(context: Context, isFirstVisit: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        prefs.edit().putBoolean("VISIT_KEY", isFirstVisit).apply()
    }

    fun readIsFirstVisit(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns true until a value has been written, so a fresh install counts as a first visit.
        return prefs.getBoolean("VISIT_KEY", true)
    }

    fun updateIsCanceledIncomesVisible(context: Context, isCanceledIncomesVisible: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(IS_CANCELED_INCOMES_VISIBLE, isCanceledIncomesVisible).apply()
    }

    fun readIsCanceledIncomesVisible(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Defaults to true; saveUser also writes this key as the negation of the profile's
        // hideCancelledReceipt.
        return prefs.getBoolean(IS_CANCELED_INCOMES_VISIBLE, true)
    }

    fun saveAcquirersConfigInfo(context: Context, acquirersConfigInfo: AcquirersConfigInfo) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The whole config is stored as one JSON string, so each save fully replaces the previous
        // one.
        prefs.edit().putString(ACQUIRERS_CONFIG_INFO, Gson().toJson(acquirersConfigInfo)).apply()
    }

    fun readAcquirersConfigInfo(context: Context): AcquirersConfigInfo? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val string = prefs.getString(ACQUIRERS_CONFIG_INFO, "")

        // A missing key (default empty string) and a stored empty string both map to null;
        // malformed JSON is not caught, so a Gson parse exception reaches the caller.
        return if (string.isNullOrEmpty()) null else Gson().fromJson(string, AcquirersConfigInfo::class.java)
    }

    fun updateNewSellIsFirstVisit(context: Context, isFirstVisit: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(NEW_SELL_FIRST_VISIT, isFirstVisit).apply()
    }

    fun readNewSellIsFirstVisit(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(NEW_SELL_FIRST_VISIT, true)
    }

    fun saveTaxPayer(context: Context, taxPayer: TaxPayer) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // Stored under taxPayer, which resetPrefs removes. commit writes synchronously on the
        // calling thread and its success result is ignored; on the main thread it blocks until the
        // file is written.
        editor.putString("taxPayer", g.toJson(taxPayer))
        editor.commit()
    }

    fun readTaxPayer(context: Context): TaxPayer? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("taxPayer", "")
        return if (string.isNullOrEmpty()) null else g.fromJson(
            string,
            TaxPayer::class.java
        )
    }

    fun saveIncomesResponse(context: Context, response: GetIncomesResponse) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val gson = Gson()
        // INCOMES_KEY is declared at the bottom of the object, but as a compile-time constant it
        // can be used here.
        editor.putString(INCOMES_KEY, gson.toJson(response))
        editor.commit()
    }

    fun readIncomesResponse(context: Context): GetIncomesResponse? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        // The null default lets a missing cache return null right away, before any parsing.
        val json = prefs.getString(INCOMES_KEY, null) ?: return null

        // Unlike the other JSON readers here, any failure while parsing is swallowed and reported
        // as null, so a cache that no longer parses behaves like an empty one.
        return try {
            Gson().fromJson(json, GetIncomesResponse::class.java)
        } catch (t: Throwable) {
            null
        }
    }

    fun saveIncomesSummary(context: Context, summary: IncomesSummary) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        editor.putString("incomesSummary", g.toJson(summary))
        editor.commit()
    }

    fun readIncomesSummary(context: Context): IncomesSummary? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("incomesSummary", "")
        return if (string.isNullOrEmpty()) null else g.fromJson(
            string,
            IncomesSummary::class.java
        )
    }

    fun saveJobsText(context: Context, jobsText: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Plain text under jobsText, which resetPrefs removes; the JSON list from saveJobsInfo is
        // kept under a different key and survives a reset.
        prefs.edit().putString("jobsText", jobsText).commit()
    }

    fun saveJobsInfo(context: Context, jobInfoArray: List<JobInfo>) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // The list is written as a JSON array of JobItem objects, imported here under the alias
        // JobInfo.
        editor.putString("jobsInfo", g.toJson(jobInfoArray))
        editor.commit()
    }

    fun readJobsInfo(context: Context): ArrayList<JobInfo> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("jobsInfo", "")
        // Never returns null: an unset key yields a new empty list. The TypeToken keeps the
        // element type at runtime; without it Gson would build generic maps instead of JobInfo
        // elements.
        return if (string.isNullOrEmpty()) ArrayList() else g.fromJson(
            string,
            object : TypeToken<ArrayList<JobInfo>>() {}.type
        )

    }

    fun saveUriPhoto(context: Context, text: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The string is stored as given, with no check that it is a valid URI.
        editor.putString("uriphoto", text)
        editor.commit()
    }

    fun readUriPhoto(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("uriphoto", null)
    }

    fun saveBalance(context: Context, text: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The balance is kept as text, so no number formatting or parsing happens here.
        editor.putString("balance", text)
        editor.commit()
    }

    fun readBalance(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("balance", null)
    }

    fun shouldRateAfterRegistration(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Defaults to true under the literal key rate, which is separate from SHOULD_RATE_KEY, the
        // key read by readShouldBeRated.
        return prefs.getBoolean("rate", true)
    }

    fun saveShouldRateAfterRegistration(context: Context, flag: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("rate", flag)
        editor.commit()
    }

    fun readShouldBeRated(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(SHOULD_RATE_KEY, true)
    }

    fun saveShouldBeRated(context: Context, shouldRated: Boolean) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // with runs both calls on one editor, so the put is persisted by that same editor's apply.
        with(sharedPref.edit()) {
            putBoolean(SHOULD_RATE_KEY, shouldRated)
            apply()
        }
    }

    fun readIsFirstAskToRate(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(FIRST_RATE_KEY, true)
    }

    fun saveIsFirstAskToRate(context: Context, isFirstAsk: Boolean) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean(FIRST_RATE_KEY, isFirstAsk)
            apply()
        }
    }

    fun readSucceededBillCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Zero until the first increment, and again after resetSucceededCheckCount.
        return prefs.getInt(SUCC_CHECK_KEY, 0)
    }

    fun incrementSucceededCheckCount(context: Context) {
        // Reads the current count and writes it plus one, for example a stored 4 becomes 5; apply
        // makes the new value visible to the next read at once.
        val newValue = readSucceededBillCount(context) + 1
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putInt(SUCC_CHECK_KEY, newValue).apply()
    }

    fun resetSucceededCheckCount(context: Context) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putInt(SUCC_CHECK_KEY, 0).apply()
    }

    fun updateRateLaterDate(context: Context) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Stores wall-clock milliseconds since the epoch at the moment of the call.
        sharedPref.edit().putLong(RATE_LATER_KEY, System.currentTimeMillis()).apply()
    }

    fun readRateLaterDate(context: Context): Long {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns 0 when no postponement was ever recorded.
        return sharedPref.getLong(RATE_LATER_KEY, 0)
    }

    fun readNeedShowSoftUpdate(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(SHOULD_SHOW_SOFT_UPDATE_KEY, false)
    }

    fun updateNeedShowSoftUpdate(context: Context, needShow: Boolean) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(SHOULD_SHOW_SOFT_UPDATE_KEY, needShow).apply()
    }

    fun selfieCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Number of selfie attempts recorded by incrSelfieCount, starting at 0; resetPrefs does
        // not remove it.
        return prefs.getInt("selfieCount", 0)
    }

    fun incrSelfieCount(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val current = prefs.getInt("selfieCount", 0)
        // Caps the counter at 3: starting from 0, successive calls store 1, 2 and 3, and once it
        // holds 3 the check 3 > 2 returns without writing.
        if (current > 2) {
            return
        }
        val editor = prefs.edit()
        editor.putInt("selfieCount", current+1)
        editor.commit()
    }

    fun passportScanCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt("passportCount", 0)
    }

    fun incrPassportScanCount(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val current = prefs.getInt("passportCount", 0)
        // Same cap as the selfie counter, so this function never stores a value above 3;
        // resetPrefs leaves this count in place too.
        if (current > 2) {
            return
        }
        val editor = prefs.edit()
        editor.putInt("passportCount", current+1)
        editor.commit()
    }

    fun saveUserStatus(context: Context, status: TokenHelper.UserStatus?) {
        // A null status is ignored, so an earlier stored status stays in place instead of being
        // cleared.
        if (status == null) return

        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // saveUser writes the same key from a Profile's status, so whichever of the two calls runs
        // last wins.
        editor.putString("user_status", g.toJson(status))
        editor.commit()
    }

    fun readUserStatus(context: Context): TokenHelper.UserStatus? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("user_status", "")
        return if (string.isNullOrEmpty()) null else g.fromJson(
            string,
            TokenHelper.UserStatus::class.java
        )
    }

    fun saveUserRegistrationDate(context: Context, date: String?) {
        // A null date leaves any earlier date untouched; saveUser also writes this key.
        if (date == null) return

        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("registration_date", date)
        editor.commit()
    }

    fun readUserRegistrationDate(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("registration_date", null)
    }

    fun saveUserInitialRegistrationDate(context: Context, date: String?) {
        // Same null rule as the registration date; saveUser writes this key as well.
        if (date == null) return

        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("initial_registration_date", date)
        editor.commit()
    }

    fun readUserInitialRegistrationDate(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("initial_registration_date", null)
    }

    fun savePassportDataForInn(context: Context, data: PassportDataForInn) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // Kept under passport_data, separate from registration_passport_data, which
        // saveRegistrationPassportData uses for the PassportData model.
        editor.putString("passport_data", g.toJson(data))
        editor.commit()
    }

    fun readPassportDataForInn(context: Context): PassportDataForInn? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("passport_data", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, PassportDataForInn::class.java)
    }

    fun saveBonus(context: Context, getBonusResponse: GetBonusResponse) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // The whole bonus response is stored as JSON under bonus_data, which resetPrefs removes.
        editor.putString("bonus_data", g.toJson(getBonusResponse))
        editor.commit()
    }

    fun readBonus(context: Context): GetBonusResponse? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("bonus_data", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, GetBonusResponse::class.java)
    }

    /**
     * Removes the listed keys with one editor and one synchronous commit, so they disappear
     * together. Keys not listed are kept: the first-visit and rating flags, the selfie and
     * passport counters, payment data, tips, conflicts, regnum, regtoken, inninn, jobsInfo and the
     * draft entries cleared by clearRegistrationInfo.
     */
    fun resetPrefs(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove("taxPayer")
        editor.remove("incomesSummary")
        editor.remove("jobsText")
        editor.remove("balance")
        editor.remove("user_status")
        editor.remove("registration_date")
        editor.remove("initial_registration_date")
        editor.remove("passport_data")
        // The three registration flags are cleared here too, so after a reset their readers return
        // their false defaults.
        editor.remove("registration_pending_state")
        editor.remove("photos_sent")
        editor.remove("registration_inn_pending_state")
        // Some removed keys, such as offlineKeys and token, are not written by any function in
        // this object; removing a key that is absent has no effect.
        editor.remove("offlineKeys")
        editor.remove("incomes")
        editor.remove("name")
        editor.remove("fatherName")
        editor.remove("surname")
        editor.remove("token")
        editor.remove("refreshToken")
        editor.remove("tokenExpiresIn")
        editor.remove("refreshTokenExpiresIn")
        editor.remove("uriphoto")
        editor.remove("bonus_data")
        editor.remove(ACQUIRERS_CONFIG_INFO)
        editor.remove(TOTAL_TASK_INFO_KEY)
        // These two constants clear the profile and the cached incomes written by saveUser and
        // saveIncomesResponse.
        editor.remove(USER_KEY)
        editor.remove(INCOMES_KEY)
        editor.commit()
    }

    fun saveRegistrationPendingState(context: Context, pendingState: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("registration_pending_state", pendingState)
        editor.commit()

        // Logs each change at debug level through Timber; the message wording sets this flag apart
        // from the INN pending flag below.
        Timber.d("setting registration NOT INN pending state to " + pendingState)
    }

    fun readRegistrationPendingState(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // False until set, so a fresh install has no pending registration.
        return prefs.getBoolean("registration_pending_state", false)
    }

    fun saveRegistrationPhotosSent(context: Context, photosSent: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("photos_sent", photosSent)
        editor.commit()
    }

    fun readRegistrationPhotosSent(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Defaults to false; resetPrefs removes the key, which brings this default back.
        return prefs.getBoolean("photos_sent", false)
    }

    fun saveRegistrationInnPendingState(context: Context, pendingState: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("registration_inn_pending_state", pendingState)
        editor.commit()

        // Logged the same way as the other pending flag, but under its own key, so the two states
        // change independently.
        Timber.d("setting registration inn pending state to = " + pendingState)
    }

    fun readRegistrationInnPendingState(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean("registration_inn_pending_state", false)
    }

    fun savePaymentBindings(context: Context, data: PaymentBindings) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // Stored under payment_bindings; resetPrefs does not remove this key.
        editor.putString("payment_bindings", g.toJson(data))
        editor.commit()
    }

    fun readPaymentBindings(context: Context): PaymentBindings? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("payment_bindings", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, PaymentBindings::class.java)
    }

    fun saveGetPaymentsResponse(context: Context, resp: GetPaymentsResponse) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // Paired with readPaymentsResponse under the payments key; the auto payment pair uses its
        // own key, auto_payment.
        editor.putString("payments", g.toJson(resp))
        editor.commit()
    }

    fun readAutoPayment(context: Context): PaymentsAutoResponse? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        // Missing or empty data gives null; resetPrefs does not clear this key.
        val string = prefs.getString("auto_payment", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, PaymentsAutoResponse::class.java)
    }

    fun saveAutoPayment(context: Context, data: PaymentsAutoResponse) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        editor.putString("auto_payment", g.toJson(data))
        editor.commit()
    }

    fun readPaymentsResponse(context: Context): GetPaymentsResponse? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("payments", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, GetPaymentsResponse::class.java)
    }

    /**
     * Removes only the five registration draft keys written by the save and read pairs below, in
     * one commit; the pending-state and photos-sent flags are not touched.
     */
    fun clearRegistrationInfo(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove("registration_oktmo")
        editor.remove("registration_passport_data")
        editor.remove("registration_selfie_name")
        editor.remove("registration_passport_photo_name")
        editor.remove("registration_descriptor")
        editor.commit()
    }

    fun saveRegistrationRegion(context: Context, region: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("registration_oktmo", region)
        editor.commit()
    }

    fun readRegistrationRegion(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("registration_oktmo", null)
    }

    fun saveRegistrationPassportData(context: Context, data: PassportData) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // The passport model is stored as JSON and cleared by clearRegistrationInfo rather than by
        // resetPrefs.
        editor.putString("registration_passport_data", g.toJson(data))
        editor.commit()
    }

    fun readRegistrationPassportData(context: Context): PassportData? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("registration_passport_data", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, PassportData::class.java)
    }

    fun saveRegistrationPassportPhotoName(context: Context, name: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("registration_passport_photo_name", name)
        editor.commit()
    }

    fun readRegistrationPassportPhotoName(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("registration_passport_photo_name", null)
    }

    fun saveRegistrationSelfieName(context: Context, name: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("registration_selfie_name", name)
        editor.commit()
    }

    fun readRegistrationSelfieName(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("registration_selfie_name", null)
    }

    fun saveRegistrationPassportPhotoDescriptor(context: Context, name: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The value is stored verbatim under registration_descriptor and cleared by
        // clearRegistrationInfo.
        editor.putString("registration_descriptor", name)
        editor.commit()
    }

    fun readRegistrationPassportPhotoDescriptor(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("registration_descriptor", null)
    }

    fun saveNameTips(context: Context, data: NameTips) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        editor.putString("name_tips", g.toJson(data))
        editor.commit()
    }

    fun readNameTips(context: Context): NameTips {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("name_tips", "")
        // Never returns null: an unset key yields a default-constructed NameTips, so callers
        // always get an object they can update and save back.
        return if (string.isNullOrEmpty())
            NameTips()
        else
            g.fromJson(string, NameTips::class.java)
    }

    fun saveInnTips(context: Context, data: InnTips) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        editor.putString("inn_tips", g.toJson(data))
        editor.commit()
    }

    fun readInnTips(context: Context): InnTips {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("inn_tips", "")
        // Same fallback as readNameTips: an unset key yields a new InnTips.
        return if (string.isNullOrEmpty())
            InnTips()
        else
            g.fromJson(string, InnTips::class.java)
    }

    fun saveOrgTips(context: Context, data: OrgTips) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        editor.putString("org_tips", g.toJson(data))
        editor.commit()
    }

    fun readOrgTips(context: Context): OrgTips {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("org_tips", "")
        // Same fallback: an unset key yields a new OrgTips.
        return if (string.isNullOrEmpty())
            OrgTips()
        else
            g.fromJson(string, OrgTips::class.java)
    }

    fun saveKitKatShown(context: Context, wasShown: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("kitKatNotificationWasShown", wasShown)
        editor.commit()
    }

    fun readKitKatShown(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Defaults to false, so the notification counts as not shown until saveKitKatShown stores
        // true.
        return prefs.getBoolean("kitKatNotificationWasShown", false)
    }

    fun saveConflicts(context: Context, conflicts: ConflictHolder) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val g = Gson()
        // ConflictHolder is stored whole as JSON; readConflicts returns null when nothing was
        // saved.
        editor.putString("conflicts", g.toJson(conflicts))
        editor.commit()
    }

    fun readConflicts(context: Context): ConflictHolder? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val g = Gson()
        val string = prefs.getString("conflicts", "")
        return if (string.isNullOrEmpty())
            null
        else
            g.fromJson(string, ConflictHolder::class.java)
    }

    fun saveRegNum(context: Context, regnum: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("regnum", regnum)
        editor.commit()
    }

    fun readRegNum(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("regnum", null)
    }

    fun saveRegToken(context: Context, regnum: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The value passed, though its parameter is named regnum, is stored under regtoken, not
        // under the regnum key used by saveRegNum.
        editor.putString("regtoken", regnum)
        editor.commit()
    }

    fun readRegToken(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("regtoken", null)
    }

    /**
     * Takes the INN before the context, the reverse of the argument order most functions here use.
     */
    fun saveInn(inn: String, context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("inninn", inn)
        editor.commit()
    }

    fun readInn(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString("inninn", null)
    }

    fun readCounterNewBill(context: Context) : Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns 0 until saveCounterNewBill has stored a value.
        return prefs.getInt("counterNewBill", 0)
    }

    // The stored counter wraps back to 1 once it reaches 6
    fun saveCounterNewBill(counter: Int, context: Context){
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // For example, passing 5 stores 5 and passing 6 stores 1; any other value, including 0 or
        // 7, is stored unchanged.
        editor.putInt("counterNewBill", if (counter == 6) 1 else counter)
        editor.commit()
    }

    fun saveTime(context: Context, time: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("timeconf", time)
        editor.commit()
    }

    fun readTime(context: Context) : String {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // getString with a non-null default returns that default when the key is missing, and
        // putString never leaves a null value stored, so the assertion yields an empty string
        // instead of throwing.
        return prefs.getString("timeconf", "")!!
    }

    fun saveTotalTaxInfo(context: Context, item: TotalTaxInfo) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(TOTAL_TASK_INFO_KEY, Gson().toJson(item))
        editor.commit()
    }

    fun readTotalTaxInfo(context: Context): TotalTaxInfo? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The null default makes let skip parsing, so a missing entry returns null; a malformed
        // entry makes Gson throw to the caller.
        return prefs.getString(TOTAL_TASK_INFO_KEY, null)?.let {
            Gson().fromJson(it, TotalTaxInfo::class.java)
        }
    }

    /**
     * Writes the profile and four values derived from it in one commit, so readers of user_status,
     * the two registration dates and the canceled-incomes flag stay consistent with the stored
     * profile.
     */
    fun saveUser(context: Context, profile: Profile) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        // Gson writes a null status as the text null, which readUserStatus then parses back to
        // null.
        editor.putString("user_status", Gson().toJson(profile.status))
        // On Android, putString with a null value removes the key, so a null date in the profile
        // clears the earlier one, unlike saveUserRegistrationDate, which ignores null.
        editor.putString("registration_date", profile.registrationDate)
        editor.putString("initial_registration_date", profile.initialRegistrationDate)
        // Inverted: a profile with hideCancelledReceipt true stores false, so
        // readIsCanceledIncomesVisible then returns false.
        editor.putBoolean(IS_CANCELED_INCOMES_VISIBLE, !profile.hideCancelledReceipt)
        editor.putString(USER_KEY, Gson().toJson(profile))

        editor.commit()
    }

    fun readUser(context: Context): Profile? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing profile returns null; malformed JSON is not caught and reaches the caller as a
        // Gson exception.
        return prefs.getString(USER_KEY, null)?.let {
            Gson().fromJson(it, Profile::class.java)
        }
    }

    /**
     * Compile-time constants are inlined, so declaring them after the functions that use them is
     * fine.
     */
    private const val USER_KEY = "user_profile"
    private const val INCOMES_KEY = "remote_incomes"

}
