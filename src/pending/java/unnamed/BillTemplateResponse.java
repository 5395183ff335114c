/*
 * Carries a receipt template parsed from JSON as a value object: Gson sets the private field by
 * its JSON key, and callers read it through the getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the JSON field "receiptTemplate". Equality and toString depend on that single field only.
 */
public final class BillTemplateResponse {

    @SerializedName("receiptTemplate")
    private ReceiptTemplateResponse receiptTemplate;

    public final ReceiptTemplateResponse getReceiptTemplate() {
        // Returns null if the field was never set.
        return this.receiptTemplate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillTemplateResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.receiptTemplate, ((BillTemplateResponse) other).receiptTemplate);
    }

    @Override
    public final int hashCode() {
        // A null template hashes to 0, which stays consistent with equals, since areEqual treats
        // two nulls as equal.
        return this.receiptTemplate == null ? 0 : this.receiptTemplate.hashCode();
    }

    @Override
    public final String toString() {
        return "BillTemplateResponse(receiptTemplate=" + this.receiptTemplate + ")";
    }
}
