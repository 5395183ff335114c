/*
 * Holds one payment record that Gson fills from JSON using the annotated names, and exposes
 * several of its fields through plain getters. equals checks the fields one by one in declaration
 * order and stops at the first difference. hashCode folds the same fields in the same order, so
 * records that are equal under equals produce the same hash and behave consistently as map keys or
 * set members. toString renders every field for logging and debugging.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Payment record mapped by Gson from the JSON names. Equality and hashing cover all twelve fields.
 */
public final class PaymentRecordResponse {

    @SerializedName("sourceType")
    private String sourceType;

    @SerializedName("type")
    private String type;

    @SerializedName("documentIndex")
    private String documentIndex;

    /**
     * This is a primitive double, so a record whose JSON has no "amount" keeps 0.0 rather than
     * null. A decimal such as 100.10 is held as the nearest binary double value.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("krsbAcceptedDate")
    private LocalDate krsbAcceptedDate;

    @SerializedName("operationDate")
    private LocalDate operationDate;

    @SerializedName("oktmo")
    private String oktmo;

    @SerializedName("kbk")
    private String kbk;

    @SerializedName("status")
    private String status;

    /**
     * This is boxed, so an absent value stays null instead of becoming 0. equals, hashCode and
     * toString each accept null here.
     */
    @SerializedName("taxPeriodId")
    private Integer taxPeriodId;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("regionName")
    private String regionName;

    public final double getAmount() {
        return amount;
    }

    /**
     * The stored reference is returned as is. LocalDate is immutable, so callers cannot change the
     * record through it.
     */
    public final LocalDate getKrsbAcceptedDate() {
        return krsbAcceptedDate;
    }

    public final String getOktmo() {
        return oktmo;
    }

    public final LocalDate getOperationDate() {
        return operationDate;
    }

    public final String getRegionName() {
        return regionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test is as strict as comparing classes. It also
        // returns false for a null argument.
        if (!(obj instanceof PaymentRecordResponse)) {
            return false;
        }
        PaymentRecordResponse paymentRecordResponse = (PaymentRecordResponse) obj;
        // Intrinsics.areEqual is null-safe. Two null fields count as equal, while a null compared
        // with a non-null value does not.
        if (!Intrinsics.areEqual(this.sourceType, paymentRecordResponse.sourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, paymentRecordResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentIndex, paymentRecordResponse.documentIndex)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based amount hash, so equal records hash alike.
        if (Double.compare(this.amount, paymentRecordResponse.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.krsbAcceptedDate, paymentRecordResponse.krsbAcceptedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationDate, paymentRecordResponse.operationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oktmo, paymentRecordResponse.oktmo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kbk, paymentRecordResponse.kbk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, paymentRecordResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxPeriodId, paymentRecordResponse.taxPeriodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, paymentRecordResponse.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionName, paymentRecordResponse.regionName)) {
            return false;
        }
        return true;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getTaxPeriodId() {
        return this.taxPeriodId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, matching equals. Any field
        // added to equals must be added here too, or equal records may hash differently.
        int hash = HashUtils.hashCombine(HashUtils.hashCombine(this.sourceType.hashCode() * 31, 31, this.type), 31, this.documentIndex);
        // Folds the high and low 32 bits together, as Double.hashCode does. For example, 1.0 has
        // bits 0x3FF0000000000000 and folds to 0x3FF00000.
        long amountBits = Double.doubleToLongBits(this.amount);
        LocalDate krsbAcceptedDate = this.krsbAcceptedDate;
        // A null krsbAcceptedDate contributes 0. taxPeriodId and dueDate below follow the same
        // rule.
        int result = ((hash + (int) (amountBits ^ (amountBits >>> 32))) * 31 + (krsbAcceptedDate == null ? 0 : krsbAcceptedDate.hashCode())) * 31;
        // operationDate is dereferenced directly here, as sourceType is above and regionName is
        // below. hashCode therefore needs those three fields non-null, even though equals compares
        // them null-safely.
        int hash2 = HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine((this.operationDate.hashCode() + result) * 31, 31, this.oktmo), 31, this.kbk), 31, this.status);
        Integer taxPeriodId = this.taxPeriodId;
        int result2 = (hash2 + (taxPeriodId == null ? 0 : taxPeriodId.hashCode())) * 31;
        String dueDate = this.dueDate;
        int result3 = (result2 + (dueDate != null ? dueDate.hashCode() : 0)) * 31;
        // regionName is added last with no further multiply, so it changes the hash by exactly its
        // own hashCode.
        return this.regionName.hashCode() + result3;
    }

    @Override
    public final String toString() {
        String sourceType = this.sourceType;
        String type = this.type;
        String documentIndex = this.documentIndex;
        double amount = this.amount;
        LocalDate krsbAcceptedDate = this.krsbAcceptedDate;
        LocalDate operationDate = this.operationDate;
        String oktmo = this.oktmo;
        String kbk = this.kbk;
        String status = this.status;
        Integer taxPeriodId = this.taxPeriodId;
        String dueDate = this.dueDate;
        String regionName = this.regionName;
        // Output looks like "PaymentRecordResponse(sourceType=…, …, regionName=…)", with fields in
        // declaration order. Null fields print as "null".
        StringBuilder sb = TextBuilders.newBuilder("PaymentRecordResponse(sourceType=", sourceType, ", type=", type, ", documentIndex=");
        sb.append(documentIndex);
        sb.append(", amount=");
        // StringBuilder.append(double) uses Double.toString, so 1500 prints as "1500.0" and
        // 12000000 prints as "1.2E7".
        sb.append(amount);
        sb.append(", krsbAcceptedDate=");
        // A non-null LocalDate prints in ISO-8601 year-month-day form.
        sb.append(krsbAcceptedDate);
        sb.append(", operationDate=");
        sb.append(operationDate);
        TextAppender.append(sb, ", oktmo=", oktmo, ", kbk=", kbk);
        sb.append(", status=");
        sb.append(status);
        sb.append(", taxPeriodId=");
        sb.append(taxPeriodId);
        TextAppender.append(sb, ", dueDate=", dueDate, ", regionName=", regionName);
        sb.append(")");
        return sb.toString();
    }
}
