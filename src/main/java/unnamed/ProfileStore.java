package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse;

import kotlin.Unit;

/**
 * The taxpayer's payment data kept on the device (SelfEmployedPrefs); null while nothing is saved.
 */
public interface ProfileStore {

    PaymentsAutoResponse getAutoPayment();

    Unit saveAutoPayment(PaymentsAutoResponse data);

    TotalTaxInfoResponse getTotalTaxInfo();

    Unit saveTotalTaxInfo(TotalTaxInfoResponse totalTaxInfoResponse);
}
