package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse;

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
}
