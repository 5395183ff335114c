/*
 * Keeps the app's self-employment data in one SharedPreferences file named "selfemployed", which
 * backs all three store interfaces. Objects such as the profile, tax payer, auto payment and tax
 * info are turned into JSON with Gson when saved and parsed back when read. Flags, counters,
 * ratios and timeouts are stored as plain values. Every setter opens an editor, writes and calls
 * commit, and every getter re-reads the file and falls back to a fixed default when a key is
 * absent. Several keys are shared between methods; for example, saveProfile fills the keys that
 * getRegistrationDate and getCancelledIncomesVisible read.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrabex.samoz.samozan.server.model.IncomesSummary;
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SelfEmployedPrefs implements CheckRemoteSource, ProfileStore, PreferencesStore
{
	/**
	 * Used only to open the preferences file on each call; this object caches no preference
	 * values.
	 */
	public final Context context;

	public SelfEmployedPrefs(Context context)
	{
		this.context = context;
	}

	/* ---------------------------------------------------
        *  LOCAL  (SharedPreferences)
        * --------------------------------------------------- */

	@Override
	public final PaymentsAutoResponse getAutoPayment()
	{
		// The empty-string default makes a missing key look the same as an empty value, so both
		// cases return null below and never reach the JSON parser.
		String json = context
				.getSharedPreferences("selfemployed", 0)
				.getString("auto_payment", "");

		if(json != null && json.length() == 0)
			return null;

		Gson gson = new Gson();
		// Parsing is handed to MultiPurposeHandler with the target class, and the result is cast
		// to the type that saveAutoPayment wrote.
		return (PaymentsAutoResponse) MultiPurposeHandler.fromJsonWithType(
				PaymentsAutoResponse.class,
				gson,
				json);
	}

	/**
	 * Returns null until saveProfile has stored a registration date.
	 */
	@Override
	public final String getRegistrationDate()
	{
		return context.getSharedPreferences("selfemployed", 0)
				.getString("registration_date", null);
	}

	/**
	 * Replaces the stored offline keys. The old entry is removed and the list is written inside a
	 * KeysArrayHolder, so the JSON is an object around the list rather than a bare array. A null
	 * list throws before any preference is touched.
	 */
	@Override
	public final Unit saveOfflineKeys(List offlineKeys)
	{
		Intrinsics.checkNotNullParameter(offlineKeys, "offlineKeys");
		Context context = this.context;
		SharedPreferences prefs = context.getSharedPreferences("selfemployed", 0);
		Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("offlineKeys");
		KeysArrayHolder localKeysArrayHolder = new KeysArrayHolder(offlineKeys);

		Gson gson = new Gson();

		editor.putString("offlineKeys", gson.toJson(localKeysArrayHolder));
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Uses the same key that saveProfile fills from the inverted hide flag, so whichever call
	 * commits last decides the value.
	 */
	@Override
	public final Unit setCancelledIncomesVisible(boolean value)
	{
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putBoolean("IS_CANCELED_INCOMES_VISIBLE", value);
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Returns 0 until resetLateRate has stored a timestamp, which separates the never-reset state
	 * from a real time.
	 */
	@Override
	public final Long getLateRateDate()
	{
		return context
				.getSharedPreferences("selfemployed", 0)
				.getLong("LATE_RATE_DATE", 0L);
	}

	/**
	 * Looks up one period's summary in the map saved by saveSummary. Returns null when no map is
	 * stored, when the JSON parses to null, or when the period has no entry.
	 */
	@Override
	public final IncomesSummary getSummary(String period)
	{
		Intrinsics.checkNotNullParameter(period, "period");

		// SharedPreferences
		String jsonStr = context
				.getSharedPreferences("selfemployed", 0)
				.getString("summary", null);

		if(jsonStr == null)
			return null;

		// flagState is the constant true, so complex map key serialization is always enabled here.
		GsonBuilder factory = new GsonBuilder();
		boolean flagState = true;
		if (flagState) factory.enableComplexMapKeySerialization();
		Gson gson = factory.create();

		// The Type taken from MapTypeToken is the generic type Gson parses the stored JSON into.
		MapTypeToken thisObj = new MapTypeToken();
		Type typeToken = thisObj.getType();
		TypeToken classTypeRef = TypeToken.get(typeToken);

		Object parsed = gson.fromJson(jsonStr, classTypeRef);
		Object map = parsed;

		if(map == null)
			return null;

		return (IncomesSummary) ((Map) map).get(period);
	}

	/**
	 * Copies server configuration values into separate keys and commits after each one, so a
	 * failure partway through leaves the earlier values already saved. A null time string throws
	 * before any write.
	 */
	@Override
	public final Unit saveTimeConfig(ConfigurationResponse response)
	{
		String value = response.getTime();
		Intrinsics.checkNotNullParameter(value, "time");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("timeconf", value);
		editor.commit();

		// The ratios arrive as double but are stored as float, and getPhotoRatio widens them back.
		// A value can therefore return slightly changed; for example, 0.1 reads back as about
		// 0.10000000149.
		double photoRatio = response.getSelfieCheckRatio();

		SharedPreferences.Editor editor2 = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor2.putFloat("photo_ratio", (float)photoRatio);
		editor2.commit();

		double docQuality = response.getPassportQuality();

		SharedPreferences.Editor editor3 = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor3.putFloat("doc_threshold", (float)docQuality);
		editor3.commit();

		Number timeout = response.getMobileAppOfflineTimeout();

		// The timeout and poll delay are written only when present. A missing value keeps the
		// earlier one, or the default of 60 used by getRestTimeout and getHealthDelay.
		if(timeout != null)
		{
			long timeoutSec = timeout.longValue();
			SharedPreferences.Editor timeoutEditor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
			timeoutEditor.putLong("rest_timeout", timeoutSec);
			timeoutEditor.commit();
		}

		Number pollDelay = response.getMobileAppHealthPollDelay();
		if(pollDelay != null)
		{
			long delaySec = pollDelay.longValue();
			SharedPreferences.Editor delayEditor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
			delayEditor.putLong("health_delay", delaySec);
			delayEditor.commit();
		}

		return Unit.INSTANCE;
	}

	@Override
	public final String getNationalId()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getString("national_id", null);
	}

	/**
	 * getVisitKey reads true until this has run, because its default is true.
	 */
	@Override
	public final Unit clearVisitKey()
	{
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putBoolean("VISIT_KEY", false);
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Uses the same empty-default check as getAutoPayment; the JSON comes from saveTaxPayer.
	 */
	@Override
	public final TaxPayerResponse getTaxPayer()
	{
		String json = context
				.getSharedPreferences("selfemployed", 0)
				.getString("taxPayer", "");

		if(json != null && json.length() == 0)
			return null;

		Gson gson = new Gson();
		return (TaxPayerResponse) MultiPurposeHandler.fromJsonWithType(
				TaxPayerResponse.class,
				gson,
				json);
	}

	/**
	 * Writes the whole object as JSON under bonus_data, which getBonusData parses back.
	 */
	@Override
	public final Unit saveBonusData(AvailableIncome getBonusResponse)
	{
		Intrinsics.checkNotNullParameter(getBonusResponse, "getBonusResponse");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("bonus_data", new Gson().toJson(getBonusResponse));
		editor.commit();
		return Unit.INSTANCE;
	}

	@Override
	public final Unit saveTaxPayer(TaxPayerResponse taxPayerResponse)
	{
		Intrinsics.checkNotNullParameter(taxPayerResponse, "taxPayer");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("taxPayer", new Gson().toJson(taxPayerResponse));
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Defaults to true; clearShouldRated stores false.
	 */
	@Override
	public final Boolean getShouldRated()
	{
		return context
				.getSharedPreferences("selfemployed", 0)
				.getBoolean("SHOULD_RATED", true);
	}

	/**
	 * Defaults to false until setShouldShowSoftUpdate stores a value.
	 */
	@Override
	public final Boolean getShouldShowSoftUpdate()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getBoolean("SHOULD_SHOW_SOFT_UPDATE_KEY", false);
	}

	/**
	 * Falls back to 60 when saveTimeConfig has never received a poll delay.
	 */
	@Override
	public final Long getHealthDelay()
	{
		return context
				.getSharedPreferences("selfemployed", 0)
				.getLong("health_delay", 60L);
	}

	@Override
	public final Long getRestTimeout()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getLong("rest_timeout", 60L);
	}

	/**
	 * Shares the photo_ratio key with getDefaultPhotoRatio. The two differ only in the fallback
	 * used when the key is absent: 0.25 here and 0.7 there.
	 */
	@Override
	public final Double getPhotoRatio()
	{
		return (double) this.context
				.getSharedPreferences("selfemployed", 0)
				.getFloat("photo_ratio", 0.25f);
	}

	/**
	 * This counter is set to 0 by resetLateRate, and it also reads 0 when it was never stored.
	 */
	@Override
	public final Integer getSucceededCheck()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getInt("SUCCEEDED_CHECK", 0);
	}

	@Override
	public final Boolean getVisitKey()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getBoolean("VISIT_KEY", true);
	}

	/**
	 * Writes the JSON that getAutoPayment parses; throws if data is null.
	 */
	@Override
	public final Unit saveAutoPayment(PaymentsAutoResponse data)
	{
		Intrinsics.checkNotNullParameter(data, "data");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("auto_payment", new Gson().toJson(data));
		editor.commit();
		return Unit.INSTANCE;
	}

	@Override
	public final Unit saveTotalTaxInfo(TotalTaxInfoResponse totalTaxInfoResponse)
	{
		Intrinsics.checkNotNullParameter(totalTaxInfoResponse, "item");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("total_tax_info", new Gson().toJson(totalTaxInfoResponse));
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Stores the registration number and the token in two separate commits. If the token is null,
	 * the check throws after regnum has already been saved.
	 */
	@Override
	public final Unit saveRegistration(PFRRegInfoResponse pFRRegInfoResponse)
	{
		String value1 = pFRRegInfoResponse.getRegnum();
		Intrinsics.checkNotNullParameter(value1, "regnum");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("regnum", value1);
		editor.commit();

		value1 = pFRRegInfoResponse.getToken();
		Intrinsics.checkNotNullParameter(value1, "regnum");
		SharedPreferences.Editor editor2 = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor2.putString("regtoken", value1);
		editor2.commit();

		return Unit.INSTANCE;
	}

	/**
	 * str may be null. SharedPreferences treats putString with null as removing the key, so
	 * getNationalId then returns null.
	 */
	@Override
	public final Unit saveNationalId(String str)
	{
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("national_id", str);
		editor.commit();
		return Unit.INSTANCE;
	}

	@Override
	public final Unit setShouldShowSoftUpdate(boolean value)
	{
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putBoolean("SHOULD_SHOW_SOFT_UPDATE_KEY", value);
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Returns an empty Kotlin list when nothing is stored. Otherwise it parses the JSON written by
	 * saveJobsInfo into the generic list type from ListTypeToken, and throws if parsing gives
	 * null.
	 */
	@Override
	public final List getJobsInfo()
	{
		String json = this.context
				.getSharedPreferences("selfemployed", 0)
				.getString("jobsInfo", "");
		if(json != null && json.length() == 0)
		{
			return EmptyList.INSTANCE;
		}

		Gson gson = new Gson();

		ListTypeToken typeToken = new ListTypeToken();
		TypeToken thisObj = typeToken;
		Type t = thisObj.getType();
		TypeToken classTypeRef = TypeToken.get(t);

		Object received = gson.fromJson(json, classTypeRef);

		Intrinsics.checkNotNullExpressionValue(received, "fromJson(...)");
		return (List)received;
	}

	/**
	 * Restarts the rating cycle in three commits. The succeeded-check counter becomes 0,
	 * LATE_RATE_DATE becomes the current epoch milliseconds, and FIRST_RATE becomes false, so
	 * isFirstRate returns false afterwards.
	 */
	@Override
	public final Unit resetLateRate()
	{
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putInt("SUCCEEDED_CHECK", 0);
		editor.commit();
		SharedPreferences prefs = context.getSharedPreferences("selfemployed", 0);
		Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
		SharedPreferences.Editor editor2 = prefs.edit();
		editor2.putLong("LATE_RATE_DATE", System.currentTimeMillis());
		editor2.commit();
		SharedPreferences prefs2 = context.getSharedPreferences("selfemployed", 0);
		Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
		SharedPreferences.Editor editor3 = prefs2.edit();
		editor3.putBoolean("FIRST_RATE", false);
		editor3.commit();
		return Unit.INSTANCE;
	}

	@Override
	public final String getInitialRegistrationDate()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getString("initial_registration_date", null);
	}

	/**
	 * Unlike the other setters, this writes all five keys with one editor and one commit, so the
	 * status, dates, visibility flag and full profile JSON are saved together.
	 */
	@Override
	public final Unit saveProfile(ProfileResponse profileResponse)
	{

		Intrinsics.checkNotNullParameter(profileResponse, "profile");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		TokenHelper.UserStatus status = profileResponse.getStatus();
		editor.putString("user_status", new Gson().toJson(status));

		String value1 = profileResponse.getRegistrationDate();
		editor.putString("registration_date", value1);

		value1 = profileResponse.getInitialRegistrationDate();
		editor.putString("initial_registration_date", value1);

		// stored as visibility, so the hide flag is inverted
		boolean flagState = profileResponse.getHideCancelledReceipt();
		flagState = !flagState;
		editor.putBoolean("IS_CANCELED_INCOMES_VISIBLE", flagState);

		editor.putString("user_profile", new Gson().toJson(profileResponse));
		editor.commit();

		return Unit.INSTANCE;
	}

	/**
	 * Returns null both when the key is absent, because of the empty default, and when a null
	 * value is read.
	 */
	@Override
	public final PaymentAggregatorConfigResponse getAcquirersConfig()
	{
		String json = this.context
				.getSharedPreferences("selfemployed", 0)
				.getString("ACQUIRERS_CONFIG_INFO", "");

		if(json == null || json.length() == 0)
			return null;

		Gson gson = new Gson();

		return (PaymentAggregatorConfigResponse)
				MultiPurposeHandler.fromJsonWithType(
						PaymentAggregatorConfigResponse.class,
						gson,
						json);
	}

	/**
	 * Returns the empty string, not null, when saveTimeConfig has never run.
	 */
	@Override
	public final String getTimeConfig()
	{
		String result = context
				.getSharedPreferences("selfemployed", 0)
				.getString("timeconf", "");

		Intrinsics.checkNotNull(result);
		return result;
	}

	/**
	 * Reads, changes and writes back the period map. The stored map is parsed, or a new
	 * LinkedHashMap is used when none exists; the entry for str is put, and the whole map is
	 * written back. For example, with a stored map holding key "a", saveSummary("b", s) saves both
	 * entries, and saving "a" again replaces its value.
	 */
	@Override
	public final Unit saveSummary(String str, IncomesSummary summary)
	{
		Intrinsics.checkNotNullParameter(summary, "summary");

		Gson gson = new Gson();

		MapTypeToken typeToken = new MapTypeToken();
		Type type = typeToken.getType();

		SharedPreferences prefs = context.getSharedPreferences("selfemployed", 0);

		String json = prefs.getString("summary", null);
		Object result;

		if(json == null)
		{
			result = null;
		}
		else
		{
			TypeToken classTypeRef = TypeToken.get(type);

			Object parsed = gson.fromJson(json, classTypeRef);

			result = parsed;
		}

		Map map;
		if(result == null)
		{
			map = new LinkedHashMap();
		}
		else
		{
			map = (Map) result;
		}

		map.put(str, summary);

		SharedPreferences.Editor editor = prefs.edit();
		// Serializes with the same map Type that getSummary parses with.
		String newJson = gson.toJson(map, type);
		editor.putString("summary", newJson);
		editor.commit();

		return Unit.INSTANCE;
	}

	@Override
	public final Double getDefaultPhotoRatio()
	{
		return (double) this.context
				.getSharedPreferences("selfemployed", 0)
				.getFloat("photo_ratio", 0.7f);
	}

	/**
	 * Uses a null default, so only an absent key gives null.
	 */
	@Override
	public final TotalTaxInfoResponse getTotalTaxInfo()
	{
		String json = this.context
				.getSharedPreferences("selfemployed", 0)
				.getString("total_tax_info", null);

		if(json != null)
		{
			Gson gson = new Gson();
			return (TotalTaxInfoResponse) MultiPurposeHandler.fromJsonWithType(
					TotalTaxInfoResponse.class,
					gson,
					json);
		}

		return null;
	}

	/**
	 * Stores the list as a plain JSON array, the form that getJobsInfo parses.
	 */
	@Override
	public final Unit saveJobsInfo(List list)
	{

		Intrinsics.checkNotNullParameter(list, "jobInfoArray");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		Gson gson = new Gson();
		editor.putString("jobsInfo", gson.toJson(list));
		editor.commit();

		return Unit.INSTANCE;
	}

	/**
	 * Reads true until resetLateRate stores false.
	 */
	@Override
	public final Boolean isFirstRate()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getBoolean("FIRST_RATE", true);
	}

	/**
	 * The JSON written here is what getAcquirersConfig parses back.
	 */
	@Override
	public final Unit saveAcquirersConfig(PaymentAggregatorConfigResponse response)
	{
		Intrinsics.checkNotNullParameter(response, "acquirersConfigInfo");
		Gson gson = new Gson();
		String json = gson.toJson(response);

		String value = json;
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("ACQUIRERS_CONFIG_INFO", value);
		editor.commit();

		return Unit.INSTANCE;
	}

	/**
	 * A null uriString throws before any write.
	 */
	@Override
	public final Unit saveUriPhoto(String uriString)
	{
		Intrinsics.checkNotNullParameter(uriString, "uriString");
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putString("uriphoto", uriString);
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Reads the status JSON that saveProfile writes, and returns null when none is stored.
	 */
	@Override
	public final TokenHelper.UserStatus getUserStatus()
	{
		Context context = this.context;
		String json = context
				.getSharedPreferences("selfemployed", 0)
				.getString("user_status", "");

		if(json != null && json.length() == 0)
			return null;

		Gson gson = new Gson();

		TokenHelper.UserStatus intermediate = (TokenHelper.UserStatus)
				MultiPurposeHandler.fromJsonWithType(
						TokenHelper.UserStatus.class, gson, json);

		return intermediate;
	}

	@Override
	public final AvailableIncome getBonusData()
	{
		String json = this.context
				.getSharedPreferences("selfemployed", 0)
				.getString("bonus_data", "");

		if(json != null && json.length() == 0)
			return null;

		Gson gson = new Gson();

		return (AvailableIncome)
				MultiPurposeHandler.fromJsonWithType(
						AvailableIncome.class, gson, json);
	}

	/**
	 * After this call, getShouldRated returns false.
	 */
	@Override
	public final Unit clearShouldRated()
	{
		Context context = this.context;
		SharedPreferences.Editor editor = PrefsHelper.openEditor(context, "selfemployed", "getSharedPreferences(...)", 0);
		editor.putBoolean("SHOULD_RATED", false);
		editor.commit();
		return Unit.INSTANCE;
	}

	/**
	 * Defaults to true, so cancelled incomes count as visible until saveProfile or
	 * setCancelledIncomesVisible stores something else.
	 */
	@Override
	public final Boolean getCancelledIncomesVisible()
	{
		return this.context
				.getSharedPreferences("selfemployed", 0)
				.getBoolean("IS_CANCELED_INCOMES_VISIBLE", true);
	}
}
