/*
 * Holds a statistics payload: income and tax maps keyed by string, a tax period string and a
 * total, which Gson fills from JSON through the serialized names. Callers read income, taxes and
 * total through getters, while equals, hashCode and toString cover all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Statistics payload mapped from JSON by the names in the annotations.
 */
public final class StatisticDataResponse {
    @SerializedName("income")
    private Map<String, StatisticItemResponse> income;
    @SerializedName("taxes")
    private Map<String, StatisticItemResponse> taxes;
    /**
     * No getter exists for this field, so only equals, hashCode and toString read it.
     */
    @SerializedName("taxPeriod")
    private String taxPeriod;
    @SerializedName("total")
    private StatisticTotalResponse total;

    /**
     * Returns the stored map itself, so a caller's changes to it show in this object.
     */
    public final Map<String, StatisticItemResponse> getIncome() {
        return this.income;
    }

    public final Map<String, StatisticItemResponse> getTaxes() {
        return this.taxes;
    }

    public final StatisticTotalResponse getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for a null argument.
        if (!(obj instanceof StatisticDataResponse)) {
            return false;
        }
        StatisticDataResponse statisticDataResponse = (StatisticDataResponse) obj;
        // Fields are compared null-safely.
        if (Intrinsics.areEqual(this.taxPeriod, statisticDataResponse.taxPeriod) && Intrinsics.areEqual(this.total, statisticDataResponse.total) && Intrinsics.areEqual(this.income, statisticDataResponse.income) && Intrinsics.areEqual(this.taxes, statisticDataResponse.taxes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on every field, so all four must be non-null. Fields
        // are folded with 31 in the order taxPeriod, total, income, taxes.
        return this.taxes.hashCode() + ((this.income.hashCode() + ((this.total.hashCode() + (this.taxPeriod.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.taxPeriod;
        StatisticTotalResponse totalResponse = this.total;
        Map<String, StatisticItemResponse> map = this.income;
        Map<String, StatisticItemResponse> map2 = this.taxes;
        // A null field prints as "null" here, while hashCode on the same object would throw.
        return "StatisticDataResponse(taxPeriod=" + str + ", total=" + totalResponse + ", income=" + map + ", taxes=" + map2 + ")";
    }
}
