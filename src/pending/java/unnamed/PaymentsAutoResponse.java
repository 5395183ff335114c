/*
 * Holds the auto-payment settings read from a JSON response: two flags, an optional card
 * reference, and details of the last and the tax payment. Gson fills the fields by their
 * @SerializedName keys, starting from the no-argument constructor's values. Callers read the
 * fields through getters, and equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentsAutoResponse {
    /**
     * This instance has every value unset: both flags false and all references null.
     */
    public static final PaymentsAutoResponse EMPTY = new PaymentsAutoResponse();
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("autoPaymentPerformed")
    private final boolean autoPaymentPerformed;
    /**
     * Boxed, so a missing or null JSON value stays null and is told apart from 0.
     */
    @SerializedName("cardRef")
    private final Integer cardRef;
    @SerializedName("last")
    private final AutoPaymentInfoLastResponse last;
    @SerializedName("taxPayment")
    private final AutoPaymentTaxInfo taxPayment;

    /**
     * Any JSON key that is absent keeps the value set here: false for the flags and null for the
     * references.
     */
    public PaymentsAutoResponse() {
        this.enabled = false;
        this.autoPaymentPerformed = false;
        this.cardRef = null;
        this.last = null;
        this.taxPayment = null;
    }

    public final boolean getAutoPaymentPerformed() {
        return this.autoPaymentPerformed;
    }

    public final Integer getCardRef() {
        return this.cardRef;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final AutoPaymentTaxInfo getTaxPayment() {
        return this.taxPayment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this check too, because null is never an instance of a type.
        if (!(other instanceof PaymentsAutoResponse)) {
            return false;
        }
        PaymentsAutoResponse paymentsAutoResponse = (PaymentsAutoResponse) other;
        // All five fields take part. Keep this in step with hashCode and toString when a field is
        // added.
        if (this.enabled != paymentsAutoResponse.enabled || this.autoPaymentPerformed != paymentsAutoResponse.autoPaymentPerformed || !Intrinsics.areEqual(this.cardRef, paymentsAutoResponse.cardRef) || !Intrinsics.areEqual(this.last, paymentsAutoResponse.last) || !Intrinsics.areEqual(this.taxPayment, paymentsAutoResponse.taxPayment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination in field order. A null field adds 0.
        int result = ((Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.autoPaymentPerformed)) * 31;
        Integer cardRef = this.cardRef;
        result = (result + (cardRef == null ? 0 : cardRef.hashCode())) * 31;
        AutoPaymentInfoLastResponse last = this.last;
        result = (result + (last == null ? 0 : last.hashCode())) * 31;
        AutoPaymentTaxInfo taxPayment = this.taxPayment;
        // For EMPTY, both flags hash to 1237: (1237*31+1237)*31 = 1227104, then *31 = 38040224,
        // *31 = 1179246944, plus 0. Larger products wrap around in int arithmetic.
        return result + (taxPayment != null ? taxPayment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, and null fields print as "null".
        return "PaymentsAutoResponse(enabled=" + this.enabled + ", autoPaymentPerformed=" + this.autoPaymentPerformed + ", cardRef=" + this.cardRef + ", last=" + this.last + ", taxPayment=" + this.taxPayment + ")";
    }
}
