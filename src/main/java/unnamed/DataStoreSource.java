/*
 * Declares the tax payer data operations: reading a stored or freshly fetched TaxPayerResponse,
 * unregistering with a reason and date, fetching PFR registration info, and clearing the user
 * synchronously.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse;

import java.util.Date;

/**
 * All but clearUser return RxJava Singles, which run only when subscribed.
 */
public interface DataStoreSource {
    io.reactivex.Single<TaxPayerResponse> getStoredTaxPayer();
    /**
     * Emits kotlin.Unit, so a subscriber learns only success or failure, not a payload.
     */
    io.reactivex.Single<kotlin.Unit> unregister(String reason, Date date);
    void clearUser();
    io.reactivex.Single<TaxPayerResponse> getTaxPayer();
    io.reactivex.Single<PFRRegInfoResponse> getPFRRegInfo();
}
