/*
 * Gson-mapped payment binding with an id, maskedPan, provider, and archived and default flags.
 * equals compares all five fields and accepts null for either string. hashCode mixes the same five
 * fields, so equal objects get equal hashes. toString prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentBindingResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("maskedPan")
    private String maskedPan;
    @SerializedName("provider")
    private String provider;
    /**
     * The JSON key is spelled "archieved", so the annotation must keep that spelling or the flag
     * will stay false after parsing.
     */
    @SerializedName("archieved")
    private boolean archived;
    @SerializedName("defaultBinding")
    private boolean defaultBinding;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentBindingResponse)) {
            return false;
        }
        PaymentBindingResponse paymentBindingResponse = (PaymentBindingResponse) obj;
        if (this.id != paymentBindingResponse.id || !Intrinsics.areEqual(this.maskedPan, paymentBindingResponse.maskedPan) || !Intrinsics.areEqual(this.provider, paymentBindingResponse.provider) || this.archived != paymentBindingResponse.archived || this.defaultBinding != paymentBindingResponse.defaultBinding) {
            return false;
        }
        return true;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final boolean getDefaultBinding() {
        return this.defaultBinding;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMaskedPan() {
        return this.maskedPan;
    }

    public final String getProvider() {
        return this.provider;
    }

    public int hashCode() {
        // Folds the long id into an int by XORing its high and low 32 bits. The result is then
        // chained through MultiPurposeHandler.combineHash with multiplier 31, first for maskedPan
        // and then for provider.
        int m = MultiPurposeHandler.combineHash(MultiPurposeHandler.combineHash(((int) (this.id ^ (this.id >>> 32))) * 31, 31, this.maskedPan), 31, this.provider);
        // The booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int i2 = (m + (this.archived ? 1231 : 1237)) * 31;
        return i2 + (this.defaultBinding ? 1231 : 1237);
    }

    public String toString() {
        long j = this.id;
        String str = this.maskedPan;
        String str2 = this.provider;
        boolean z = this.archived;
        boolean z2 = this.defaultBinding;
        StringBuilder sb = new StringBuilder("PaymentBindingResponse(id=");
        sb.append(j);
        sb.append(", maskedPan=");
        sb.append(str);
        sb.append(", provider=");
        sb.append(str2);
        // The label uses the JSON spelling "archieved", not the field name.
        sb.append(", archieved=");
        sb.append(z);
        sb.append(", defaultBinding=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
