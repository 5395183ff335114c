/*
 * Gson request body with an amount, a return URL and an optional card reference; the
 * SerializedName values fix the JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.request.PaymentProviderRequest;

public final class PaymentRequest {
    @SerializedName("amount")
    private final String amount;

    @SerializedName("returnUrl")
    private final String returnUrl;

    @SerializedName("cardRef")
    private final Long cardRef;

    @SerializedName("provider")
    private final PaymentProviderRequest provider;

    public PaymentRequest(String amount, String returnUrl, Long cardRef) {
        this.amount = amount;
        this.returnUrl = returnUrl;
        this.cardRef = cardRef;
        // provider is always null here, and Gson leaves null fields out by default, so no provider
        // key is sent.
        this.provider = null;
    }
}
