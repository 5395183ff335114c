package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;

import java.util.List;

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

    /*
     * The server's configuration as ConfigurationRepositoryImpl keeps it (SelfEmployedPrefs'
     * members of the same names).
     */

    Unit saveAcquirersConfig(PaymentAggregatorConfigResponse response);

    Unit saveOfflineKeys(List offlineKeys);

    /**
     * Saves the server's time and the photo thresholds and timeouts of the configuration.
     */
    Unit saveTimeConfig(ConfigurationResponse response);

    /**
     * The server's time as last saved; empty while none was.
     */
    String getTimeConfig();

    /**
     * Whether the operations' onboarding is still to be shown; clearVisitKey marks it shown.
     */
    Boolean getVisitKey();

    Unit clearVisitKey();

    /**
     * The similarity that the selfie and the passport photo must reach.
     */
    Double getDefaultPhotoRatio();

    /**
     * The quality that the passport photo must reach.
     */
    Double getPhotoRatio();
}
