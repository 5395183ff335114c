package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse;

import java.util.List;

import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.server.model.IncomesSummary;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;

import kotlin.Unit;

/**
 * The data the repositories keep on the device (SelfEmployedPrefs, SharedPreferences
 * "selfemployed"). Getters give null while nothing is saved.
 */
public interface CheckRemoteSource {

    TaxPayerResponse getTaxPayer();

    Unit saveTaxPayer(TaxPayerResponse taxPayerResponse);

    AvailableIncome getBonusData();

    Unit saveBonusData(AvailableIncome getBonusResponse);

    Unit saveRegistration(PFRRegInfoResponse pFRRegInfoResponse);

    /**
     * The encrypted passport data of the taxpayer.
     */
    String getNationalId();

    Unit saveNationalId(String str);

    /**
     * Where the avatar's file is.
     */
    Unit saveUriPhoto(String uriString);

    /**
     * The profile's registration dates, its status and the cancelled-receipts flag go in one commit.
     */
    Unit saveProfile(ProfileResponse profileResponse);

    String getRegistrationDate();

    String getInitialRegistrationDate();

    TokenHelper.UserStatus getUserStatus();

    /**
     * Empty while nothing is saved.
     */
    List getJobsInfo();

    Unit saveJobsInfo(List list);

    Unit saveOfflineKeys(List offlineKeys);

    PaymentAggregatorConfigResponse getAcquirersConfig();

    Unit saveAcquirersConfig(PaymentAggregatorConfigResponse response);

    /**
     * The incomes summary saved for the period, or null.
     */
    IncomesSummary getSummary(String period);

    Unit saveSummary(String str, IncomesSummary summary);

    Boolean getCancelledIncomesVisible();

    Unit setCancelledIncomesVisible(boolean value);

    Boolean getShouldShowSoftUpdate();

    Unit setShouldShowSoftUpdate(boolean value);

    /**
     * True until clearVisitKey: the first visit.
     */
    Boolean getVisitKey();

    Unit clearVisitKey();

    /**
     * The photo-to-selfie similarity that the server requires (saveTimeConfig), 0.25 while unset.
     */
    Double getPhotoRatio();

    /**
     * The same stored ratio, 0.7 while unset.
     */
    Double getDefaultPhotoRatio();
}
