package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.cyrabex.samoz.samozan.server.model.IncomesSummary;
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;

import java.util.List;

import kotlin.Unit;

/**
 * The signed-in person's profile and payment data kept on the device (SelfEmployedPrefs); getters
 * give null while nothing is saved.
 */
public interface ProfileStore {

    /**
     * The registration dates, the status and the cancelled-receipts flag go in one commit.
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

    PaymentAggregatorConfigResponse getAcquirersConfig();

    /**
     * The incomes summary saved for the period.
     */
    IncomesSummary getSummary(String period);

    Unit saveSummary(String str, IncomesSummary summary);

    PaymentsAutoResponse getAutoPayment();

    Unit saveAutoPayment(PaymentsAutoResponse data);

    TotalTaxInfoResponse getTotalTaxInfo();

    Unit saveTotalTaxInfo(TotalTaxInfoResponse totalTaxInfoResponse);
}
