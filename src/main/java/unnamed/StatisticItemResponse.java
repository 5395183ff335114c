/*
 * Gson-mapped model for one statistic entry with an amount, an ordering number and a title. Gson
 * fills the fields through the SerializedName keys, the getters expose them read-only, and
 * equality compares all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticItemResponse {
    /**
     * BigDecimal keeps the exact decimal value read from JSON.
     */
    @SerializedName("amount")
    private BigDecimal amount;
    @SerializedName("order")
    private int order;
    @SerializedName("title")
    private String title;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticItemResponse)) {
            return false;
        }
        StatisticItemResponse statisticItemResponse = (StatisticItemResponse) obj;
        // The int comparison runs first, so entries with different orders return false before any
        // object comparison.
        if (this.order != statisticItemResponse.order) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise uses equals, so BigDecimal scale
        // matters: 1.0 and 1.00 are not equal.
        if (!Intrinsics.areEqual(this.amount, statisticItemResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, statisticItemResponse.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires non-null amount and title. For order 2 the first term is 62; the amount hash is
        // added, that sum is multiplied by 31, and the title hash is added last.
        return this.title.hashCode() + ((this.amount.hashCode() + (this.order * 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.order;
        BigDecimal bigDecimal = this.amount;
        String str = this.title;
        StringBuilder sb = new StringBuilder("StatisticItemResponse(order=");
        sb.append(i);
        sb.append(", amount=");
        sb.append(bigDecimal);
        sb.append(", title=");
        return MultiPurposeHandler.appendStrings(sb, str, ")");
    }
}
